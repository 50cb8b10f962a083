/*
 * Handles the GraphQL create, delete and update mutations for number metadata. Each handler first
 * rejects a null input and then obtains the DAO it needs. Create and update return the
 * presentation record built by the shared helper. Delete and update report a missing id as a
 * GraphQL error in the result instead of throwing. Delete also refuses while any number metadata
 * assignment still points at the entry.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.mutation.create.CreateCustomNumberMetadataInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.mutation.create.CreateCustomNumberMetadataOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.mutation.delete.DeleteCustomNumberMetadataInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.mutation.delete.DeleteCustomNumberMetadataOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.mutation.update.UpdateCustomNumberMetadataInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.mutation.update.UpdateCustomNumberMetadataOutput;
import de.telranix.gridvis.metadata.presentation.master.model.error.EntityNotFoundGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.EntityReferencedGraphQLError;
import de.telranix.pasw.metadata.api.entity.customMetadata.customNumberMetadata.ICustomNumberMetadataDao;
import de.telranix.pasw.metadata.api.entity.customMetadata.customNumberMetadata.IPersistedCustomNumberMetadata;
import de.telranix.pasw.metadata.api.entity.customMetadata.customNumberMetadata.assignment.ICustomNumberMetadataAssignmentDao;
import de.telranix.pasw.metadata.impl.entity.customMetadata.customNumberMetadata.PersistedCustomNumberMetadata;

import graphql.execution.DataFetcherResult;

import java.util.Optional;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

/**
 * MutationController for {@link ICustomNumberMetadata}
 *
 *
 */
@Controller
public class CustomNumberMetadataMutationController {

    /**
     * A single helper instance is shared by all requests; it holds no fields of its own.
     */
    private static final CustomNumberMetadataHelper HELPER = new CustomNumberMetadataHelper();

    @MutationMapping
    public DataFetcherResult<CreateCustomNumberMetadataOutput> createCustomNumberMetadata(
            @Argument final CreateCustomNumberMetadataInput input) throws InputIsNullGraphQLException
    {
        // Runs before any DAO is fetched, so a null input never reaches the persistence layer.
        ArgumentHelper.nullCheckInput(input, CreateCustomNumberMetadataInput.class);
        ICustomNumberMetadataDao dao = DaoHelper.getDao(ICustomNumberMetadataDao.class);
        // Only the name comes from the input; the other fields are left to the builder and the
        // DAO.
        IPersistedCustomNumberMetadata entry = PersistedCustomNumberMetadata.builder()
            .name(input.name())
            .build();
        dao.createEntry(entry);
        // The output is built from the same entry object that was passed to createEntry, not from
        // a fresh read.
        CreateCustomNumberMetadataOutput output = new CreateCustomNumberMetadataOutput(
            HELPER.buildFromPersisted(entry));
        return DataFetcherResult.<CreateCustomNumberMetadataOutput> newResult()
            .data(output)
            .build();
    }

    /**
     * The steps run in a fixed order: check that the entry exists, check that nothing references
     * it, then delete. Either failing check returns an error result with no data.
     */
    @MutationMapping
    public DataFetcherResult<DeleteCustomNumberMetadataOutput> deleteCustomNumberMetadata(
            @Argument final DeleteCustomNumberMetadataInput input) throws InputIsNullGraphQLException
    {
        ArgumentHelper.nullCheckInput(input, DeleteCustomNumberMetadataInput.class);
        ICustomNumberMetadataDao dao = DaoHelper.getDao(ICustomNumberMetadataDao.class);
        ICustomNumberMetadataAssignmentDao assignmentsDao = DaoHelper
            .getDao(ICustomNumberMetadataAssignmentDao.class);
        Optional<IPersistedCustomNumberMetadata> entity = dao.readEntry(input.id());

        if (!entity.isPresent()) {
            return DataFetcherResult.<DeleteCustomNumberMetadataOutput> newResult()
                .error(new EntityNotFoundGraphQLError(input.id()))
                .build();
        }
        IPersistedCustomNumberMetadata original = entity.get();

        // Reads every assignment and compares its metadataId with this id, so the cost grows with
        // the total number of assignments.
        if (assignmentsDao.readAllEntries()
            .stream()
            .anyMatch(it -> it.metadataId()
                .equals(original.id())))
        {
            // Blocking the delete here keeps every assignment's metadataId pointing at an existing
            // entry.
            return DataFetcherResult.<DeleteCustomNumberMetadataOutput> newResult()
                .error(new EntityReferencedGraphQLError(original.id()))
                .build();
        }

        dao.deleteEntry(input.id());
        // Carries no fields; a client can still select the remaining list through the schema
        // mapping in the query controller.
        DeleteCustomNumberMetadataOutput output = new DeleteCustomNumberMetadataOutput();
        return DataFetcherResult.<DeleteCustomNumberMetadataOutput> newResult()
            .data(output)
            .build();
    }

    @MutationMapping
    public DataFetcherResult<UpdateCustomNumberMetadataOutput> updateCustomNumberMetadata(
            @Argument final UpdateCustomNumberMetadataInput input) throws InputIsNullGraphQLException
    {
        ArgumentHelper.nullCheckInput(input, UpdateCustomNumberMetadataInput.class);
        ICustomNumberMetadataDao dao = DaoHelper.getDao(ICustomNumberMetadataDao.class);
        Optional<IPersistedCustomNumberMetadata> entity = dao.readEntry(input.id());

        if (!entity.isPresent()) {
            return DataFetcherResult.<UpdateCustomNumberMetadataOutput> newResult()
                .error(new EntityNotFoundGraphQLError(input.id()))
                .build();
        }
        IPersistedCustomNumberMetadata original = entity.get();
        // Starts from a copy of the stored entry and overrides only the name. An empty patch name
        // keeps the stored one; for example, an empty patch with stored name "Load" leaves "Load".
        IPersistedCustomNumberMetadata updated = PersistedCustomNumberMetadata.builder()
            .from(original)
            .name(input.patch()
                .name()
                .orElse(original.name()))
            .build();
        dao.updateEntry(updated);

        // Built from the updated object in memory rather than re-read after updateEntry.
        UpdateCustomNumberMetadataOutput output = new UpdateCustomNumberMetadataOutput(
            HELPER.buildFromPersisted(updated));
        return DataFetcherResult.<UpdateCustomNumberMetadataOutput> newResult()
            .data(output)
            .build();
    }

}
