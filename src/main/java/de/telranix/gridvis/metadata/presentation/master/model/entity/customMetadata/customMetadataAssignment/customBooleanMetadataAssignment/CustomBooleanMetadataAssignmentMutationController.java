/*
 * Handles the GraphQL mutations that create and delete boolean metadata assignments, using DAOs
 * fetched from DaoHelper. Creation rejects a null input, then checks in order that the referenced
 * metadata exists, that the device assignee exists, and that the metadata is not already assigned
 * to that device. Only then does it store a new entry and return it converted by the shared
 * helper. Deletion looks the assignment up by id and removes it. Lookup failures and duplicates
 * come back as errors inside the DataFetcherResult with no data; an unsupported assignee type
 * throws instead.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment.mutation.create.CreateCustomBooleanMetadataAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment.mutation.create.CreateCustomBooleanMetadataAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment.mutation.delete.DeleteCustomBooleanMetadataAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment.mutation.delete.DeleteCustomBooleanMetadataAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.error.EntityNotFoundGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.UniqueEntityAssignmentGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.pasw.metadata.api.entity.customMetadata.customBooleanMetadata.ICustomBooleanMetadataDao;
import de.telranix.pasw.metadata.api.entity.customMetadata.customBooleanMetadata.IPersistedCustomBooleanMetadata;
import de.telranix.pasw.metadata.api.entity.customMetadata.customBooleanMetadata.assignment.ICustomBooleanMetadataAssignmentDao;
import de.telranix.pasw.metadata.api.entity.customMetadata.customBooleanMetadata.assignment.IPersistedCustomBooleanMetadataAssignment;
import de.telranix.pasw.metadata.impl.entity.customMetadata.customBooleanMetadata.assignment.PersistedCustomBooleanMetadataAssignment;

import graphql.execution.DataFetcherResult;

import java.util.Optional;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

/**
 * GraphQL mutation mapping for {@link CustomBooleanMetadataAssignment}.
 *
 */
@Controller
public class CustomBooleanMetadataAssignmentMutationController {

    /**
     * Stateless converter, used only by the create mutation to turn the stored entry into the
     * output record.
     */
    private static final CustomBooleanMetadataAssignmentHelper HELPER = new CustomBooleanMetadataAssignmentHelper();

    /**
     * GraphQL mutation mapping for {@link CreateCustomBooleanMetadataAssignmentInput}.
     *
     * @param input The {@link CreateCustomBooleanMetadataAssignmentInput}
     *
     * @return The {@link CreateCustomBooleanMetadataAssignmentOutput}
     */
    @MutationMapping
    @SuppressWarnings("unchecked")
    public DataFetcherResult<CreateCustomBooleanMetadataAssignmentOutput> createCustomBooleanMetadataAssignment(
            @Argument final CreateCustomBooleanMetadataAssignmentInput input)
            throws InputIsNullGraphQLException {

        // Fails with InputIsNullGraphQLException before any DAO access when the argument is
        // missing.
        ArgumentHelper.nullCheckInput(input, CreateCustomBooleanMetadataAssignmentInput.class);

        ICustomBooleanMetadataAssignmentDao dao = DaoHelper.getDao(ICustomBooleanMetadataAssignmentDao.class);
        ICustomBooleanMetadataDao metadataDao = DaoHelper.getDao(ICustomBooleanMetadataDao.class);

        // Metadata existence is checked first, so a request with both an unknown metadata id and
        // an unknown device reports only the metadata id.
        Optional<IPersistedCustomBooleanMetadata> metadata = metadataDao.readEntry(input.metadataId());

        if (metadata.isEmpty()) {
            return DataFetcherResult.<CreateCustomBooleanMetadataAssignmentOutput>newResult()
                    .error(new EntityNotFoundGraphQLError(input.metadataId()))
                    .build();
        }

        // Only DEVICE assignees are supported; every other type reaches the default branch.
        switch (input.assigneeType()) {
            case DEVICE -> {
                if (DeviceService.getById(input.assigneeId()).isEmpty()) {
                    return DataFetcherResult.<CreateCustomBooleanMetadataAssignmentOutput>newResult()
                            .error(new EntityNotFoundGraphQLError(input.assigneeId()))
                            .build();
                }

                // Reads every assignment of this metadata and looks for one with the same assignee
                // type and id. Example: if metadata m1 is already assigned to device d1, creating
                // m1→d1 again returns UniqueEntityAssignmentGraphQLError, while m1→d2 proceeds.
                if (dao.readEntriesWhereColumnIs(
                        "metadataId",
                        input.metadataId())
                        .stream()
                        .filter(it -> it.assigneeType().equals(input.assigneeType()))
                        .filter(it -> it.assigneeId().equals(input.assigneeId()))
                        .count() != 0) {
                    return DataFetcherResult.<CreateCustomBooleanMetadataAssignmentOutput>newResult()
                            .error(new UniqueEntityAssignmentGraphQLError(input.metadataId(), input.assigneeId()))
                            .build();
                }

                // No id is set here; the entry carries only the metadata reference, the assignee
                // and the value from the input.
                IPersistedCustomBooleanMetadataAssignment entry = PersistedCustomBooleanMetadataAssignment.builder()
                        .metadataId(input.metadataId())
                        .assigneeType(input.assigneeType())
                        .assigneeId(input.assigneeId())
                        .value(input.value())
                        .build();

                dao.createEntry(entry);

                // The output is converted from the local entry object, not re-read from the DAO
                // after creation.
                CreateCustomBooleanMetadataAssignmentOutput output =
                        new CreateCustomBooleanMetadataAssignmentOutput(HELPER.buildFromPersisted(entry));

                return DataFetcherResult.<CreateCustomBooleanMetadataAssignmentOutput>newResult()
                        .data(output)
                        .build();
            }
            // Unlike the lookup failures above, an unsupported type throws instead of returning an
            // error result.
            default -> {
                throw new IllegalArgumentException("Unknown assigneeType '" + input.assigneeType() + "'.");
            }
        }
    }

    /**
     * GraphQL mutation mapping for {@link DeleteCustomBooleanMetadataAssignmentInput}.
     *
     * @param input The {@link DeleteCustomBooleanMetadataAssignmentInput}
     *
     * @return The {@link DeleteCustomBooleanMetadataAssignmentOutput}
     */
    @MutationMapping
    @SuppressWarnings("unchecked")
    public DataFetcherResult<DeleteCustomBooleanMetadataAssignmentOutput> deleteCustomBooleanMetadataAssignment(
            @Argument final DeleteCustomBooleanMetadataAssignmentInput input)
            throws InputIsNullGraphQLException {

        ArgumentHelper.nullCheckInput(input, DeleteCustomBooleanMetadataAssignmentInput.class);

        ICustomBooleanMetadataAssignmentDao dao = DaoHelper.getDao(ICustomBooleanMetadataAssignmentDao.class);
        // A missing id yields EntityNotFoundGraphQLError with no data, and nothing is deleted.
        Optional<IPersistedCustomBooleanMetadataAssignment> entity = dao.readEntry(input.id());

        if (!entity.isPresent()) {
            return DataFetcherResult.<DeleteCustomBooleanMetadataAssignmentOutput>newResult()
                    .error(new EntityNotFoundGraphQLError(input.id()))
                    .build();
        }

        IPersistedCustomBooleanMetadataAssignment original = entity.get();

        // Deletes by the id of the stored entry found above.
        dao.deleteEntry(original.id());

        // The output carries no fields; its customBooleanMetadataAssignments field is resolved by
        // the query controller, which lists the assignments remaining after the deletion.
        DeleteCustomBooleanMetadataAssignmentOutput output =
                new DeleteCustomBooleanMetadataAssignmentOutput();

        return DataFetcherResult.<DeleteCustomBooleanMetadataAssignmentOutput>newResult()
                .data(output)
                .build();
    }

}
