/*
 * Spring GraphQL mutation resolvers that create, delete and rename boolean custom metadata through
 * the DAO. Each resolver null-checks its input, fetches the DAO from DaoHelper, and wraps the
 * outcome in a DataFetcherResult. A missing entity or a blocked delete is reported as a GraphQL
 * error in that result rather than thrown. Persisted entries are converted for output through the
 * shared helper.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.mutation.create.CreateCustomBooleanMetadataInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.mutation.create.CreateCustomBooleanMetadataOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.mutation.delete.DeleteCustomBooleanMetadataInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.mutation.delete.DeleteCustomBooleanMetadataOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.mutation.update.UpdateCustomBooleanMetadataInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.mutation.update.UpdateCustomBooleanMetadataOutput;
import de.telranix.gridvis.metadata.presentation.master.model.error.EntityNotFoundGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.EntityReferencedGraphQLError;
import de.telranix.pasw.metadata.api.entity.customMetadata.customBooleanMetadata.ICustomBooleanMetadataDao;
import de.telranix.pasw.metadata.api.entity.customMetadata.customBooleanMetadata.IPersistedCustomBooleanMetadata;
import de.telranix.pasw.metadata.api.entity.customMetadata.customBooleanMetadata.assignment.ICustomBooleanMetadataAssignmentDao;
import de.telranix.pasw.metadata.impl.entity.customMetadata.customBooleanMetadata.PersistedCustomBooleanMetadata;

import graphql.execution.DataFetcherResult;

import java.util.Optional;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class CustomBooleanMetadataMutationController {

    /**
     * Shared across calls; the helper keeps no state, so a single static instance serves every
     * request.
     */
    private static final CustomBooleanMetadataHelper HELPER = new CustomBooleanMetadataHelper();


    /**
     * Resolves the createCustomBooleanMetadata mutation, matched by method name.
     */
    @MutationMapping
    public DataFetcherResult<CreateCustomBooleanMetadataOutput> createCustomBooleanMetadata(
        @Argument final CreateCustomBooleanMetadataInput input
    ) throws InputIsNullGraphQLException {

        // Rejects a null input before any DAO is fetched or anything is written.
        ArgumentHelper.nullCheckInput(input, CreateCustomBooleanMetadataInput.class);

        final ICustomBooleanMetadataDao dao = DaoHelper.getDao(ICustomBooleanMetadataDao.class);

        // Only the name is set on the builder; no id is supplied here.
        final IPersistedCustomBooleanMetadata entry = PersistedCustomBooleanMetadata.builder()
            .name(input.name())
            .build();
        dao.createEntry(entry);

        // The output is built from the same entry object passed to createEntry, so its id is
        // whatever that object reports after the call.
        final CreateCustomBooleanMetadataOutput output = new CreateCustomBooleanMetadataOutput(
            HELPER.buildFromPersisted(entry)
        );

        return DataFetcherResult.<CreateCustomBooleanMetadataOutput>newResult()
            .data(output)
            .build();
    }


    /**
     * Deletes only entries that exist and that no assignment points to. Otherwise it returns an
     * error result with no data.
     */
    @MutationMapping
    public DataFetcherResult<DeleteCustomBooleanMetadataOutput> deleteCustomBooleanMetadata(
        @Argument final DeleteCustomBooleanMetadataInput input
    ) throws InputIsNullGraphQLException {

        ArgumentHelper.nullCheckInput(input, DeleteCustomBooleanMetadataInput.class);

        final ICustomBooleanMetadataDao dao = DaoHelper.getDao(ICustomBooleanMetadataDao.class);
        final ICustomBooleanMetadataAssignmentDao assignmentsDao = DaoHelper.getDao(
            ICustomBooleanMetadataAssignmentDao.class
        );

        // The lookup comes first so that an unknown id is reported as not found rather than
        // checked against assignments.
        final Optional<IPersistedCustomBooleanMetadata> entity = dao.readEntry(input.id());

        if(entity.isPresent()) {
            final IPersistedCustomBooleanMetadata original = entity.get();

            // Scans every assignment and stops at the first one whose metadataId equals this
            // entry's id; the filter followed by anyMatch of true amounts to a single equality
            // match.
            final boolean isReferenced = assignmentsDao.readAllEntries().stream()
                .filter(it -> it.metadataId().equals(original.id()))
                .anyMatch(it -> true);

            if(!isReferenced){
                dao.deleteEntry(input.id());

                // The output carries no fields of its own. The query controller resolves a
                // customBooleanMetadatas field on it, so callers can read the remaining list after
                // a delete.
                final DeleteCustomBooleanMetadataOutput output = new DeleteCustomBooleanMetadataOutput();
                return DataFetcherResult.<DeleteCustomBooleanMetadataOutput>newResult()
                    .data(output)
                    .build();
            }else{
                // Referenced entries are left in place, and the error names the id of the entry
                // that is still in use.
                return DataFetcherResult.<DeleteCustomBooleanMetadataOutput>newResult()
                    .error(
                        new EntityReferencedGraphQLError(original.id())
                    ).build();
            }

        }else{
            // Uses the id from the input, because no entity was found to take it from.
            return DataFetcherResult.<DeleteCustomBooleanMetadataOutput>newResult()
                .error(
                    new EntityNotFoundGraphQLError(input.id())
                ).build();
        }

    }


    /**
     * Applies a partial patch to an existing entry. Currently only the name can be changed.
     */
    @MutationMapping
    public DataFetcherResult<UpdateCustomBooleanMetadataOutput> updateCustomBooleanMetadata(
        @Argument final UpdateCustomBooleanMetadataInput input
    ) throws InputIsNullGraphQLException {

        ArgumentHelper.nullCheckInput(input, UpdateCustomBooleanMetadataInput.class);

        final ICustomBooleanMetadataDao dao = DaoHelper.getDao(ICustomBooleanMetadataDao.class);

        final Optional<IPersistedCustomBooleanMetadata> entity = dao.readEntry(input.id());

        if(entity.isPresent()) {
            final IPersistedCustomBooleanMetadata original = entity.get();

            // Seeded from the original, then the name is overridden. If the patch omits the name,
            // the original name is written back unchanged.
            final IPersistedCustomBooleanMetadata updated = PersistedCustomBooleanMetadata.builder()
                .from(original)
                .name(input.patch().name().orElse(original.name()))
                .build();

            // Writes the rebuilt entry. The response below is built from this same object, not
            // from a fresh read.
            dao.updateEntry(updated);

            final UpdateCustomBooleanMetadataOutput output = new UpdateCustomBooleanMetadataOutput(
                HELPER.buildFromPersisted(updated)
            );
            return DataFetcherResult.<UpdateCustomBooleanMetadataOutput>newResult()
                .data(output)
                .build();
        }else{
            // A missing id yields an error result and no write is attempted.
            return DataFetcherResult.<UpdateCustomBooleanMetadataOutput>newResult()
                .error(
                    new EntityNotFoundGraphQLError(input.id())
                ).build();
        }

    }

}
