/*
 * Handles the three GraphQL mutations for date assignments. Each request is null-checked, the DAOs
 * are fetched through DaoHelper, and failures come back as errors inside a DataFetcherResult
 * rather than being thrown, except for an unknown assignee type. Create and update check the date
 * text by trying to convert it before anything is written; create also checks that the metadata
 * and the device exist and that the pair is not already assigned. Written entries become view
 * records through the shared helper for the output.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.TimeConversionHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.mutation.create.CreateCustomDateMetadataAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.mutation.create.CreateCustomDateMetadataAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.mutation.delete.DeleteCustomDateMetadataAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.mutation.delete.DeleteCustomDateMetadataAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.mutation.update.UpdateCustomDateMetadataAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.mutation.update.UpdateCustomDateMetadataAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.EntityNotFoundGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.UniqueEntityAssignmentGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.pasw.metadata.api.entity.customMetadata.customDateMetadata.ICustomDateMetadataDao;
import de.telranix.pasw.metadata.api.entity.customMetadata.customDateMetadata.IPersistedCustomDateMetadata;
import de.telranix.pasw.metadata.api.entity.customMetadata.customDateMetadata.assignment.ICustomDateMetadataAssignmentDao;
import de.telranix.pasw.metadata.api.entity.customMetadata.customDateMetadata.assignment.IPersistedCustomDateMetadataAssignment;
import de.telranix.pasw.metadata.impl.entity.customMetadata.customDateMetadata.assignment.PersistedCustomDateMetadataAssignment;

import graphql.execution.DataFetcherResult;

import java.text.ParseException;
import java.util.Optional;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class CustomDateMetadataAssignmentMutationController {

  /**
   * Shared by all requests and used only to build view records for the outputs.
   */
  private static final CustomDateMetadataAssignmentHelper HELPER = new CustomDateMetadataAssignmentHelper();

  @MutationMapping
  public DataFetcherResult<?> createCustomDateMetadataAssignment(@Argument final CreateCustomDateMetadataAssignmentInput input)
          throws InputIsNullGraphQLException {

    // Must run before any input field is read, since every later step dereferences input.
    ArgumentHelper.nullCheckInput(input, CreateCustomDateMetadataAssignmentInput.class);

    final ICustomDateMetadataAssignmentDao dao = DaoHelper.getDao(ICustomDateMetadataAssignmentDao.class);
    final ICustomDateMetadataDao metadataDao = DaoHelper.getDao(ICustomDateMetadataDao.class);

    // Looked up before the format check but tested only afterwards, so a bad date is reported even
    // when the metadata id is also unknown.
    final Optional<IPersistedCustomDateMetadata> metadata = metadataDao.readEntry(input.metadataId());

    // Conversion is only used to validate the date format; the result is discarded.
    try {
      TimeConversionHelper.convertDateStringToEpoch(input.value());
    } catch (final ParseException ex) {
      return DataFetcherResult.newResult().error(new CustomGraphQLError("Input value must be string of date format 'yyyy-MM-dd'")).build();
    }

    // Checked after the date format, so each request reports at most one error, the first check
    // that fails.
    if (metadata.isEmpty()) {
      return DataFetcherResult.newResult().error(new EntityNotFoundGraphQLError(input.metadataId())).build();
    }

    // Only DEVICE is handled and its branch always returns; any other type reaches the throw
    // below, and a null type makes the switch itself throw NullPointerException.
    switch (input.assigneeType()) {
      case DEVICE:
        // The assignee must exist as a device before it can carry the date.
        if (DeviceService.getById(input.assigneeId()).isEmpty()) {
          return DataFetcherResult.newResult().error(new EntityNotFoundGraphQLError(input.assigneeId())).build();
        }

        // Keeps one assignment per metadata and assignee: reads every assignment of this metadata
        // and rejects the request if one already has the same assignee type and id.
        if (dao.readEntriesWhereColumnIs("metadataId", input.metadataId()).stream()
                .filter(it -> it.assigneeType().equals(input.assigneeType()))
                .filter(it -> it.assigneeId().equals(input.assigneeId())).count() != 0) {
          return DataFetcherResult.newResult().error(new UniqueEntityAssignmentGraphQLError(input.metadataId(), input.assigneeId())).build();
        }

        // No id is set on the builder; the output below is built from this same object after it is
        // stored.
        IPersistedCustomDateMetadataAssignment entry = PersistedCustomDateMetadataAssignment.builder().metadataId(input.metadataId())
                .assigneeType(input.assigneeType())
                .assigneeId(input.assigneeId())
                .value(input.value()).build();

        dao.createEntry(entry);
        final CreateCustomDateMetadataAssignmentOutput output = new CreateCustomDateMetadataAssignmentOutput(
                CustomDateMetadataAssignmentMutationController.HELPER.buildFromPersisted(entry));
        return DataFetcherResult.newResult().data(output).build();
    }

    // Reached for any assignee type other than DEVICE; unlike the other failures it is thrown
    // rather than returned as an error.
    throw new IllegalArgumentException("Unknown assigneeType '" + input.assigneeType() + "'.");

  }

  /**
   * Deletes an assignment by id, answering with an error result when no entry has that id.
   */
  @MutationMapping
  public DataFetcherResult<?> deleteCustomDateMetadataAssignment(@Argument final DeleteCustomDateMetadataAssignmentInput input)
          throws InputIsNullGraphQLException {

    ArgumentHelper.nullCheckInput(input, DeleteCustomDateMetadataAssignmentInput.class);

    final ICustomDateMetadataAssignmentDao dao = DaoHelper.getDao(ICustomDateMetadataAssignmentDao.class);
    final Optional<IPersistedCustomDateMetadataAssignment> entity = dao.readEntry(input.id());

    // A missing id ends here, so deleteEntry is only called for an entry that was found.
    if (!entity.isPresent()) {
      return DataFetcherResult.newResult().error(new EntityNotFoundGraphQLError(input.id())).build();
    }
    final IPersistedCustomDateMetadataAssignment original = entity.get();
    dao.deleteEntry(original.id());
    // The output has no fields; its assignments field is resolved by the query controller, which
    // lists the assignments left after the delete.
    final DeleteCustomDateMetadataAssignmentOutput output = new DeleteCustomDateMetadataAssignmentOutput();
    return DataFetcherResult.newResult().data(output).build();

  }

  /**
   * Changes only the value of an existing assignment; the other fields are copied from the stored
   * entry.
   */
  @MutationMapping
  public DataFetcherResult<?> updateCustomDateMetadataAssignment(
          @Argument final UpdateCustomDateMetadataAssignmentInput input) throws InputIsNullGraphQLException {

    ArgumentHelper.nullCheckInput(input, UpdateCustomDateMetadataAssignmentInput.class);

    final ICustomDateMetadataAssignmentDao dao = DaoHelper.getDao(ICustomDateMetadataAssignmentDao.class);
    final Optional<IPersistedCustomDateMetadataAssignment> entity = dao.readEntry(input.id());

    if (!entity.isPresent()) {
      return DataFetcherResult.newResult().error(new EntityNotFoundGraphQLError(input.id())).build();
    }
    final IPersistedCustomDateMetadataAssignment original = entity.get();

    // The format is checked only when a new value is given; without one the stored value is kept
    // as it is.
    if (input.patch().value().isPresent()) {
      // Conversion is only used to validate the date format; the result is discarded.
      try {
        TimeConversionHelper.convertDateStringToEpoch(input.patch().value().get());
      } catch (final ParseException ex) {
        return DataFetcherResult.newResult().error(new CustomGraphQLError("Input value must be string of date format 'yyyy-MM-dd'")).build();
      }
    }

    // Starts from all fields of the stored entry and replaces only the value, reusing the stored
    // value when the patch has none; an empty patch therefore writes back an unchanged entry.
    final IPersistedCustomDateMetadataAssignment updated = PersistedCustomDateMetadataAssignment.builder().from(original)
            .value(input.patch().value().orElse(original.value())).build();

    // Written before the output is built, so the returned record reflects exactly what was passed
    // to the DAO.
    dao.updateEntry(updated);

    final UpdateCustomDateMetadataAssignmentOutput output = new UpdateCustomDateMetadataAssignmentOutput(
            CustomDateMetadataAssignmentMutationController.HELPER.buildFromPersisted(updated));
    return DataFetcherResult.newResult().data(output).build();
  }

}
