/*
 * Handles the GraphQL create, delete and update mutations for custom string metadata. Each handler
 * checks its input argument first, then fetches the DAO it needs from DaoHelper at call time and
 * performs the change through it. The outcome is wrapped in a DataFetcherResult. An unknown id or
 * a still-assigned entry is reported as a GraphQL error inside the result rather than thrown. The
 * returned entity is built from the persisted object by the shared helper.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.mutation.create.CreateCustomStringMetadataInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.mutation.create.CreateCustomStringMetadataOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.mutation.delete.DeleteCustomStringMetadataInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.mutation.delete.DeleteCustomStringMetadataOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.mutation.update.UpdateCustomStringMetadataInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.mutation.update.UpdateCustomStringMetadataOutput;
import de.telranix.gridvis.metadata.presentation.master.model.error.EntityNotFoundGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.EntityReferencedGraphQLError;
import de.telranix.pasw.metadata.api.entity.customMetadata.customStringMetadata.ICustomStringMetadataDao;
import de.telranix.pasw.metadata.api.entity.customMetadata.customStringMetadata.assignment.ICustomStringMetadataAssignmentDao;
import de.telranix.pasw.metadata.impl.entity.customMetadata.customStringMetadata.PersistedCustomStringMetadata;

import graphql.execution.DataFetcherResult;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class CustomStringMetadataMutationController {

    /**
     * Converter shared by all three handlers to turn persisted objects into the returned record.
     */
    private final static CustomStringMetadataHelper HELPER = new CustomStringMetadataHelper();

    @MutationMapping
    public DataFetcherResult<CreateCustomStringMetadataOutput> createCustomStringMetadata(@Argument final CreateCustomStringMetadataInput input) throws InputIsNullGraphQLException {
        // Checks the input before any DAO work; the method declares InputIsNullGraphQLException
        // for the null case.
        ArgumentHelper.nullCheckInput(input, CreateCustomStringMetadataInput.class);

        // The DAO is looked up on every call, not held in a field.
        var dao = DaoHelper.getDao(ICustomStringMetadataDao.class);

        // create entry for dao
        var entry = PersistedCustomStringMetadata.builder().name(input.name()).build();

        // create in dao
        dao.createEntry(entry);

        // return transformed entity
        CreateCustomStringMetadataOutput output = new CreateCustomStringMetadataOutput(HELPER.buildFromPersisted(entry));
        // The output is built from the same entry object passed to createEntry, so it shows
        // whatever that object holds once createEntry returns.
        return DataFetcherResult.<CreateCustomStringMetadataOutput>newResult().data(output).build();
    }

    @MutationMapping
    public DataFetcherResult<DeleteCustomStringMetadataOutput> deleteCustomStringMetadata(@Argument final DeleteCustomStringMetadataInput input) throws InputIsNullGraphQLException {
        ArgumentHelper.nullCheckInput(input, DeleteCustomStringMetadataInput.class);

        var dao = DaoHelper.getDao(ICustomStringMetadataDao.class);
        // The assignment DAO is needed only to check whether any assignment still refers to this
        // entry.
        var assignmentsDao = DaoHelper.getDao(ICustomStringMetadataAssignmentDao.class);

        // read entry from dao
        var entity = dao.readEntry(input.id());
        // An unknown id ends the mutation with an EntityNotFoundGraphQLError and no data, and
        // nothing is deleted.
        if (!entity.isPresent()) {
            return DataFetcherResult.<DeleteCustomStringMetadataOutput>newResult().error(new EntityNotFoundGraphQLError(input.id())).build();
        }

        var original = entity.get();

        // ensure no assignments exist
        if (assignmentsDao.readAllEntries()
                .stream()
                .anyMatch(it -> it.metadataId()
                        .equals(original.id())))
        {
            // Any assignment whose metadataId equals this entry's id blocks the delete. The check
            // reads every assignment entry, so its work grows with the total number of
            // assignments.
            return DataFetcherResult.<DeleteCustomStringMetadataOutput>newResult().error(new EntityReferencedGraphQLError(original.id())).build();
        }

        // perform delete in dao
        dao.deleteEntry(input.id());

        // return output (currently empty)
        var output = new DeleteCustomStringMetadataOutput();
        // The output is empty, but clients can still select customStringMetadatas on it; the query
        // controller resolves that field.
        return DataFetcherResult.<DeleteCustomStringMetadataOutput>newResult().data(output).build();
    }

    @MutationMapping
    public DataFetcherResult<UpdateCustomStringMetadataOutput> updateCustomStringMetadata(@Argument final UpdateCustomStringMetadataInput input) throws InputIsNullGraphQLException {
        ArgumentHelper.nullCheckInput(input, UpdateCustomStringMetadataInput.class);

        var dao = DaoHelper.getDao(ICustomStringMetadataDao.class);

        // read current entity
        var entity = dao.readEntry(input.id());
        // A missing id returns EntityNotFoundGraphQLError without ever calling updateEntry.
        if (!entity.isPresent()) {
            return DataFetcherResult.<UpdateCustomStringMetadataOutput>newResult().error(new EntityNotFoundGraphQLError(input.id())).build();
        }

        // The updated object copies every field from the stored entry and overrides only the name.
        // When the patch omits the name, the stored name is kept.
        var original = entity.get();

        // prepare updated entity
        var updated = PersistedCustomStringMetadata.builder()
                .from(original)
                .name(input.patch().name().orElse(original.name()))
                .build();

        // perform actual update
        dao.updateEntry(updated);

        // return output
        var output = new UpdateCustomStringMetadataOutput(HELPER.buildFromPersisted(updated));
        // The returned entity comes from the locally built object, not from a fresh read of the
        // DAO.
        return DataFetcherResult.<UpdateCustomStringMetadataOutput>newResult().data(output).build();
    }
}
