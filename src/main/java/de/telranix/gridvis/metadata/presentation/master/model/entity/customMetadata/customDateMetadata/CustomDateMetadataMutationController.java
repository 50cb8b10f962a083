/*
 * Handles the GraphQL mutations that create, delete and rename date metadata. Each method first
 * rejects a null input via ArgumentHelper, then fetches its data access objects from DaoHelper,
 * works on the persisted record and converts it to the API entity through the shared helper. A
 * missing record, or on delete a record still referenced by an assignment, is reported as a
 * GraphQL error in the result rather than thrown, and no data is changed in those cases.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.mutation.create.CreateCustomDateMetadataInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.mutation.create.CreateCustomDateMetadataOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.mutation.delete.DeleteCustomDateMetadataInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.mutation.delete.DeleteCustomDateMetadataOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.mutation.update.UpdateCustomDateMetadataInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.mutation.update.UpdateCustomDateMetadataOutput;
import de.telranix.gridvis.metadata.presentation.master.model.error.EntityNotFoundGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.EntityReferencedGraphQLError;
import de.telranix.pasw.metadata.api.entity.customMetadata.customDateMetadata.ICustomDateMetadataDao;
import de.telranix.pasw.metadata.api.entity.customMetadata.customDateMetadata.IPersistedCustomDateMetadata;
import de.telranix.pasw.metadata.api.entity.customMetadata.customDateMetadata.assignment.ICustomDateMetadataAssignmentDao;
import de.telranix.pasw.metadata.impl.entity.customMetadata.customDateMetadata.PersistedCustomDateMetadata;

import graphql.execution.DataFetcherResult;

import java.util.Optional;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class CustomDateMetadataMutationController {

    /**
     * Shared by all three mutations and used only to convert persisted records into output
     * entities.
     */
    private static final CustomDateMetadataHelper HELPER = new CustomDateMetadataHelper();

    /**
     * Builds a record from the input name alone, stores it, and returns that same record
     * converted, without reading it back from the store.
     */
    @MutationMapping
    public DataFetcherResult<CreateCustomDateMetadataOutput> createCustomDateMetadata(
            @Argument final CreateCustomDateMetadataInput input) throws InputIsNullGraphQLException {

        // check if input is present
        ArgumentHelper.nullCheckInput(input, CreateCustomDateMetadataInput.class);

        ICustomDateMetadataDao dao = DaoHelper.getDao(ICustomDateMetadataDao.class);

        // create & write to DB
        IPersistedCustomDateMetadata entry = PersistedCustomDateMetadata.builder()
                .name(input.name())
                .build();
        // The output below is built from this local entry, not from a fresh read, so it shows what
        // was sent to the store.
        dao.createEntry(entry);

        // create output
        CreateCustomDateMetadataOutput output = new CreateCustomDateMetadataOutput(HELPER.buildFromPersisted(entry));
        return DataFetcherResult.<CreateCustomDateMetadataOutput> newResult().data(output).build();

    }

    /**
     * Deletes one record by id, refusing when it does not exist or when any assignment still
     * points at it; deleteEntry is called only when both checks pass, and the output is then
     * empty.
     */
    @MutationMapping
    public DataFetcherResult<DeleteCustomDateMetadataOutput> deleteCustomDateMetadata(
            @Argument final DeleteCustomDateMetadataInput input) throws InputIsNullGraphQLException {

        // check if input is present
        ArgumentHelper.nullCheckInput(input, DeleteCustomDateMetadataInput.class);

        ICustomDateMetadataDao dao = DaoHelper.getDao(ICustomDateMetadataDao.class);
        // Assignment records are read so that references to this metadata can be found before
        // deletion.
        ICustomDateMetadataAssignmentDao assignmentsDao = DaoHelper.getDao(ICustomDateMetadataAssignmentDao.class);

        // A missing id yields an EntityNotFound error with no data, not an exception.
        Optional<IPersistedCustomDateMetadata> entity = dao.readEntry(input.id());
        if (!entity.isPresent()) {
            return DataFetcherResult
                    .<DeleteCustomDateMetadataOutput> newResult()
                    .error(new EntityNotFoundGraphQLError(input.id()))
                    .build();
        }
        IPersistedCustomDateMetadata original = entity.get();


        // if any of the elements exist in the assignments
        // and is referenced by such a thing
        // this delete operation has to fail
        if(assignmentsDao.readAllEntries().stream().anyMatch( it -> it.metadataId().equals(original.id()) )) {
            // The reference check scans every assignment and compares its metadataId to this id;
            // for example, one assignment with metadataId "x" blocks deleting "x" and returns an
            // EntityReferenced error.
            return DataFetcherResult
                    .<DeleteCustomDateMetadataOutput> newResult()
                    .error(new EntityReferencedGraphQLError(original.id()))
                    .build();
        }


        // finally delete from DB
        dao.deleteEntry(input.id());

        // create output
        DeleteCustomDateMetadataOutput output = new DeleteCustomDateMetadataOutput();
        return DataFetcherResult.<DeleteCustomDateMetadataOutput> newResult().data(output).build();

    }

    /**
     * Reads the record, copies it, replaces the name only when the patch supplies one, writes it
     * back and returns the written version.
     */
    @MutationMapping
    public DataFetcherResult<UpdateCustomDateMetadataOutput> updateCustomDateMetadata(
            @Argument final UpdateCustomDateMetadataInput input) throws InputIsNullGraphQLException {

        // check if input is present
        ArgumentHelper.nullCheckInput(input, UpdateCustomDateMetadataInput.class);

        ICustomDateMetadataDao dao = DaoHelper.getDao(ICustomDateMetadataDao.class);

        Optional<IPersistedCustomDateMetadata> entity = dao.readEntry(input.id());
        if (!entity.isPresent()) {
            return DataFetcherResult
                    .<UpdateCustomDateMetadataOutput> newResult()
                    .error(new EntityNotFoundGraphQLError(input.id()))
                    .build();
        }
        // With an empty patch name, orElse keeps the stored name, so such an update rewrites the
        // record unchanged; with name "Due" the stored name becomes "Due".
        IPersistedCustomDateMetadata original = entity.get();

        // based on patch update values
        IPersistedCustomDateMetadata updated = PersistedCustomDateMetadata.builder()
                .from(original)
                .name(input.patch().name().orElse(original.name()))
                .build();

        // finally update in DB
        dao.updateEntry(updated);

        // create output
        UpdateCustomDateMetadataOutput output = new UpdateCustomDateMetadataOutput(HELPER.buildFromPersisted(updated));
        // The output comes from the locally built record, not from a read after updateEntry.
        return DataFetcherResult.<UpdateCustomDateMetadataOutput> newResult().data(output).build();

    }

}
