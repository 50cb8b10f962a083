/*
 * Handles the GraphQL mutations that create, delete and update string metadata assignments. Each
 * resolver rejects a null input and gets its DAOs from DaoHelper. A missing entity or a duplicate
 * assignment is reported as an error inside the DataFetcherResult instead of being thrown.
 * Successful calls return the changed record, converted by the shared helper. Create checks, in
 * order, that the metadata exists, that the assignee exists, and that this metadata is not yet
 * assigned to this assignee.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.mutation.create.CreateCustomStringMetadataAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.mutation.create.CreateCustomStringMetadataAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.mutation.delete.DeleteCustomStringMetadataAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.mutation.delete.DeleteCustomStringMetadataAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.mutation.update.UpdateCustomStringMetadataAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.mutation.update.UpdateCustomStringMetadataAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.error.EntityNotFoundGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.UniqueEntityAssignmentGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.pasw.metadata.api.entity.customMetadata.customStringMetadata.ICustomStringMetadataDao;
import de.telranix.pasw.metadata.api.entity.customMetadata.customStringMetadata.IPersistedCustomStringMetadata;
import de.telranix.pasw.metadata.api.entity.customMetadata.customStringMetadata.assignment.ICustomStringMetadataAssignmentDao;
import de.telranix.pasw.metadata.api.entity.customMetadata.customStringMetadata.assignment.IPersistedCustomStringMetadataAssignment;
import de.telranix.pasw.metadata.impl.entity.customMetadata.customStringMetadata.assignment.PersistedCustomStringMetadataAssignment;

import graphql.execution.DataFetcherResult;

import java.util.Optional;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class CustomStringMetadataAssignmentMutationController {
    /**
     * One instance is shared by all three resolvers to convert persisted entries.
     */
    private static final CustomStringMetadataAssignmentHelper HELPER =
        new CustomStringMetadataAssignmentHelper();

    @MutationMapping
    public DataFetcherResult<CreateCustomStringMetadataAssignmentOutput> createCustomStringMetadataAssignment(
        @Argument final CreateCustomStringMetadataAssignmentInput input)
        throws InputIsNullGraphQLException {
        // Rejects a null input before any DAO is used.
        ArgumentHelper.nullCheckInput(input, CreateCustomStringMetadataAssignmentInput.class);
        var dao = DaoHelper.getDao(ICustomStringMetadataAssignmentDao.class);
        var metadataDao = DaoHelper.getDao(ICustomStringMetadataDao.class);

        // The metadata must exist first; an unknown metadataId ends the call with a not-found
        // error naming that id, and nothing is written.
        Optional<IPersistedCustomStringMetadata> metadata =
            metadataDao.readEntry(input.metadataId());

        // Errors go into the result, so the client gets a response carrying the error and no data
        // instead of an exception.
        if (metadata.isEmpty()) {
            return DataFetcherResult.<CreateCustomStringMetadataAssignmentOutput>newResult()
                .error(new EntityNotFoundGraphQLError(input.metadataId()))
                .build();
        }

        // Only DEVICE is handled; any other assignee type falls to the default branch, and a null
        // type makes the switch throw NullPointerException.
        switch (input.assigneeType()) {
            case DEVICE -> {
                // The device must be known to DeviceService; otherwise a not-found error names the
                // assigneeId.
                if (DeviceService.getById(input.assigneeId()).isEmpty()) {
                    return DataFetcherResult.<CreateCustomStringMetadataAssignmentOutput>newResult()
                        .error(new EntityNotFoundGraphQLError(input.assigneeId()))
                        .build();
                }

                // Enforces one assignment per metadata and assignee: it loads every assignment of
                // this metadata and keeps those with the same assignee type and id. For example,
                // if metadata M already holds a value for device D, a second create for M and D
                // returns the uniqueness error, while creating M for device E still passes.
                if (dao.readEntriesWhereColumnIs("metadataId", input.metadataId())
                    .stream()
                    .filter(it -> it.assigneeType().equals(input.assigneeType()))
                    .filter(it -> it.assigneeId().equals(input.assigneeId()))
                    .count() != 0
                ) {
                    return DataFetcherResult.<CreateCustomStringMetadataAssignmentOutput>newResult()
                        .error(new UniqueEntityAssignmentGraphQLError(
                            input.metadataId(),
                            input.assigneeId()
                        ))
                        .build();
                }

                // Built only from the input fields; no id is set in this chain.
                IPersistedCustomStringMetadataAssignment entry =
                    PersistedCustomStringMetadataAssignment.builder()
                        .metadataId(input.metadataId())
                        .assigneeType(input.assigneeType())
                        .assigneeId(input.assigneeId())
                        .value(input.value())
                        .build();
                dao.createEntry(entry);

                // Converted from the entry built above rather than from a fresh read, so the
                // output shows what was passed to createEntry.
                CreateCustomStringMetadataAssignmentOutput output =
                    new CreateCustomStringMetadataAssignmentOutput(
                        HELPER.buildFromPersisted(entry)
                    );
                return DataFetcherResult.<CreateCustomStringMetadataAssignmentOutput>newResult()
                    .data(output)
                    .build();
            }

            // Turns an assignee type that has no branch into an IllegalArgumentException rather
            // than a GraphQL error.
            default -> throw new IllegalArgumentException("Unknown assigneeType '" + input.assigneeType() + "'.");
        }
    }

    /**
     * Deletes the assignment with the given id; an unknown id returns a not-found error and
     * deletes nothing.
     */
    @MutationMapping
    public DataFetcherResult<DeleteCustomStringMetadataAssignmentOutput> deleteCustomStringMetadataAssignment(
        @Argument final DeleteCustomStringMetadataAssignmentInput input)
        throws InputIsNullGraphQLException {
        ArgumentHelper.nullCheckInput(input, DeleteCustomStringMetadataAssignmentInput.class);

        var dao = DaoHelper.getDao(ICustomStringMetadataAssignmentDao.class);
        Optional<IPersistedCustomStringMetadataAssignment> entity = dao.readEntry(input.id());
        if (!entity.isPresent()) {
            return DataFetcherResult.<DeleteCustomStringMetadataAssignmentOutput>newResult()
                .error(new EntityNotFoundGraphQLError(input.id()))
                .build();
        }

        IPersistedCustomStringMetadataAssignment original = entity.get();
        dao.deleteEntry(original.id());

        // The payload is empty; the query controller resolves a customStringMetadataAssignments
        // field on it, so clients can read the remaining list after deleting.
        DeleteCustomStringMetadataAssignmentOutput output =
            new DeleteCustomStringMetadataAssignmentOutput();
        return DataFetcherResult.<DeleteCustomStringMetadataAssignmentOutput>newResult()
            .data(output)
            .build();
    }

    /**
     * Replaces only the value of an existing assignment; metadataId, assigneeId and assigneeType
     * stay as copied from the stored entry.
     */
    @MutationMapping
    public DataFetcherResult<UpdateCustomStringMetadataAssignmentOutput> updateCustomStringMetadataAssignment(
        @Argument final UpdateCustomStringMetadataAssignmentInput input)
        throws InputIsNullGraphQLException {
        ArgumentHelper.nullCheckInput(input, UpdateCustomStringMetadataAssignmentInput.class);

        var dao = DaoHelper.getDao(ICustomStringMetadataAssignmentDao.class);
        Optional<IPersistedCustomStringMetadataAssignment> entity = dao.readEntry(input.id());
        if (!entity.isPresent()) {
            return DataFetcherResult.<UpdateCustomStringMetadataAssignmentOutput>newResult()
                .error(new EntityNotFoundGraphQLError(input.id()))
                .build();
        }

        IPersistedCustomStringMetadataAssignment original = entity.get();

        // Copies the stored entry and then sets value, taking the patch value when present and the
        // stored value otherwise. For example, a stored "red" with an empty patch value stays
        // "red", and a patch value of "blue" gives "blue".
        IPersistedCustomStringMetadataAssignment updated =
            PersistedCustomStringMetadataAssignment.builder()
                .from(original)
                .value(input.patch().value().orElse(original.value()))
                .build();
        // Writes the merged entry; the output is built from this entry, not from a fresh read.
        dao.updateEntry(updated);

        UpdateCustomStringMetadataAssignmentOutput output =
            new UpdateCustomStringMetadataAssignmentOutput(HELPER.buildFromPersisted(updated));
        return DataFetcherResult.<UpdateCustomStringMetadataAssignmentOutput>newResult()
            .data(output)
            .build();
    }
}
