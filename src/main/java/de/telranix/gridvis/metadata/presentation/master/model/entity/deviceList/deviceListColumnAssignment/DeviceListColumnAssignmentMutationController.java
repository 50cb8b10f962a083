/*
 * Spring GraphQL mutation controller for device list column assignments, covering create, delete,
 * move, bulk set and update. Every mutation null-checks its input outside the try block, then
 * calls a service and maps the returned persisted entity through a helper into an output record,
 * sent as DataFetcherResult data. Any exception inside the try is logged at SEVERE and turned into
 * a result that carries only a CustomGraphQLError with the exception message. The bulk set path
 * first validates the union members of each column upsert, then converts the GraphQL input into
 * the service layer's own input types.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceListHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.measurementValueDeviceListColumn.MeasurementValueDeviceListColumnMutationController;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn.PrimitiveDeviceListColumnMutationController;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.create.CreateDeviceListColumnAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.create.CreateDeviceListColumnAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.delete.DeleteDeviceListColumnAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.delete.DeleteDeviceListColumnAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.move.MoveDeviceListColumnAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.move.MoveDeviceListColumnAssignmentInputBeforeOrAfter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.move.MoveDeviceListColumnAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.set.SetDeviceListColumnAssignmentsInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.set.SetDeviceListColumnAssignmentsInputColumnUpsert;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.set.SetDeviceListColumnAssignmentsOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.update.UpdateDeviceListColumnAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.update.UpdateDeviceListColumnAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.DeviceListColumnAssignmentService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.ISetDeviceListColumnAssignmentsInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.PushDeviceListColumnAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.SetDeviceListColumnAssignmentsService;
import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.EDeviceListColumnType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumnAssignment.IPersistedDeviceListColumnAssignment;

import graphql.execution.DataFetcherResult;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DeviceListColumnAssignmentMutationController {
  private static final Logger LOGGER = Logger
      .getLogger(DeviceListColumnAssignmentMutationController.class.getName());

  /**
   * The services and helpers are created directly with new for each controller instance and are
   * shared by all of its mutations.
   */
  private final DeviceListColumnAssignmentService service = new DeviceListColumnAssignmentService();
  private final SetDeviceListColumnAssignmentsService setService = new SetDeviceListColumnAssignmentsService();
  private final DeviceListColumnAssignmentHelper helper = new DeviceListColumnAssignmentHelper();
  private final DeviceListHelper deviceListHelper = new DeviceListHelper();

  /**
   * Creates an assignment from the given device list id and column id and returns its read model.
   */
  @MutationMapping
  public DataFetcherResult<CreateDeviceListColumnAssignmentOutput> createDeviceListColumnAssignment(
      @Argument final CreateDeviceListColumnAssignmentInput input
  ) throws InputIsNullGraphQLException {
    // Runs outside the try, so whatever it throws propagates instead of becoming an error entry in
    // the result.
    ArgumentHelper.nullCheckInput(input, CreateDeviceListColumnAssignmentInput.class);

    try {
      // Only the list and column ids go to the service; no position is passed in, and the
      // persisted assignment comes back.
      final IPersistedDeviceListColumnAssignment entry = service.push(
          PushDeviceListColumnAssignmentInput.builder()
              .deviceListId(input.deviceListId())
              .deviceListColumnId(input.deviceListColumnId())
              .build()
      );

      CreateDeviceListColumnAssignmentOutput output = new CreateDeviceListColumnAssignmentOutput(
          helper.buildFromPersisted(entry));

      // The mapped assignment is the only data of a successful result.
      return DataFetcherResult.<CreateDeviceListColumnAssignmentOutput>newResult()
          .data(output)
          .build();

    } catch (Exception ex) {
      // Failures from the service or the mapping are reported as a result error with no data and
      // are not rethrown.
      LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
      return DataFetcherResult.<CreateDeviceListColumnAssignmentOutput>newResult()
          .error(new CustomGraphQLError(ex.getMessage()))
          .build();
    }
  }

  /**
   * Removes the assignment with the given id.
   */
  @MutationMapping
  public DataFetcherResult<DeleteDeviceListColumnAssignmentOutput> deleteDeviceListColumnAssignment(
      @Argument final DeleteDeviceListColumnAssignmentInput input
  ) throws InputIsNullGraphQLException {
    ArgumentHelper.nullCheckInput(input, DeleteDeviceListColumnAssignmentInput.class);

    try {
      // The output record carries no fields, so success shows only as the absence of errors.
      service.deleteById(input.id());

      DeleteDeviceListColumnAssignmentOutput output = new DeleteDeviceListColumnAssignmentOutput();

      return DataFetcherResult.<DeleteDeviceListColumnAssignmentOutput>newResult()
          .data(output)
          .build();

    } catch (Exception ex) {
      LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
      return DataFetcherResult.<DeleteDeviceListColumnAssignmentOutput>newResult()
          .error(new CustomGraphQLError(ex.getMessage()))
          .build();
    }
  }

  /**
   * Moves an assignment next to the one given by adjacentColumnAssignmentId.
   */
  @MutationMapping
  public DataFetcherResult<MoveDeviceListColumnAssignmentOutput> moveDeviceListColumnAssignment(
      @Argument final MoveDeviceListColumnAssignmentInput input
  ) throws InputIsNullGraphQLException {
    ArgumentHelper.nullCheckInput(input, MoveDeviceListColumnAssignmentInput.class);

    try {

      // A missing beforeOrAfter defaults to AFTER, so isBefore is true only for an explicit
      // BEFORE; for example an empty value places the assignment after the adjacent one.
      final boolean isBefore = input.beforeOrAfter()
          .orElse(MoveDeviceListColumnAssignmentInputBeforeOrAfter.AFTER)
          == MoveDeviceListColumnAssignmentInputBeforeOrAfter.BEFORE;

      // The service returns the moved assignment, which is mapped back for the response.
      final IPersistedDeviceListColumnAssignment movedAssignment = service.moveColumnAssignment(
          input.id(),
          Boolean.valueOf(isBefore),
          input.adjacentColumnAssignmentId()
      );

      final MoveDeviceListColumnAssignmentOutput output = new MoveDeviceListColumnAssignmentOutput(
          helper.buildFromPersisted(movedAssignment)
      );

      return DataFetcherResult.<MoveDeviceListColumnAssignmentOutput>newResult()
          .data(output)
          .build();

    } catch (Exception ex) {
      LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
      return DataFetcherResult.<MoveDeviceListColumnAssignmentOutput>newResult()
          .error(new CustomGraphQLError(ex.getMessage()))
          .build();
    }
  }

  /**
   * Applies a list of column upserts to one device list in a single service call; each upsert
   * carries a type and one matching column input.
   */
  @MutationMapping
  public DataFetcherResult<SetDeviceListColumnAssignmentsOutput> setDeviceListColumnAssignments(
      @Argument final SetDeviceListColumnAssignmentsInput input
  ) throws InputIsNullGraphQLException {
    ArgumentHelper.nullCheckInput(input, SetDeviceListColumnAssignmentsInput.class);

    try {
      // Rejects malformed upserts before the service is called; its IllegalArgumentException lands
      // in the catch below and becomes an error result.
      validateUnionInput(input);

      // Bulk set assignments
      final IPersistedDeviceList deviceList = setService.setDeviceListColumnAssignments(transformInput(input));

      // The response carries the whole device list, built by DeviceListHelper, rather than the
      // individual assignments.
      final SetDeviceListColumnAssignmentsOutput output = new SetDeviceListColumnAssignmentsOutput(
          deviceListHelper.buildFromPersisted(deviceList)
      );

      return DataFetcherResult.<SetDeviceListColumnAssignmentsOutput>newResult()
          .data(output)
          .build();

    } catch (Exception ex) {
      LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
      return DataFetcherResult.<SetDeviceListColumnAssignmentsOutput>newResult()
          .error(new CustomGraphQLError(ex.getMessage()))
          .build();
    }
  }

  /**
   * Checks that each upsert has exactly one union member and that it matches the type: none
   * present fails, primitiveColumn needs PRIMITIVE and measurementValueColumn needs
   * MEASUREMENT_VALUE. Both present always fails, because the type cannot equal both, and any
   * other type fails whichever member is set. An empty upsert list passes.
   */
  static void validateUnionInput(final SetDeviceListColumnAssignmentsInput input)
      throws IllegalArgumentException {

    final List<SetDeviceListColumnAssignmentsInputColumnUpsert> columnUpserts = input.columnUpserts();

    columnUpserts.forEach(upsert -> {
      if (upsert.primitiveColumn().isEmpty() && upsert.measurementValueColumn().isEmpty()) {
        throw new IllegalArgumentException("At least 1 union input member must be present for each column.");
      }

      // Example: type MEASUREMENT_VALUE with primitiveColumn set is rejected here with a message
      // naming that type.
      if (upsert.primitiveColumn().isPresent() && upsert.type() != EDeviceListColumnType.PRIMITIVE) {
        throw new IllegalArgumentException("Illegal union input member 'primitiveColumn' for column type '" +
            upsert.type() + "'.");
      }

      if (upsert.measurementValueColumn().isPresent()
          && upsert.type() != EDeviceListColumnType.MEASUREMENT_VALUE) {
        throw new IllegalArgumentException("Illegal union input member 'measurementValueColumn' for column type '" +
            upsert.type() + "'.");
      }
    });
  }

  /**
   * Converts the GraphQL input into the service package's builder-based input of the same simple
   * name, hence the fully qualified names; deviceListId is copied and each upsert is rebuilt by
   * its type.
   */
  private ISetDeviceListColumnAssignmentsInput transformInput(
      final SetDeviceListColumnAssignmentsInput input
  ) {
    return
        de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.SetDeviceListColumnAssignmentsInput.builder()
            .deviceListId(input.deviceListId())
            .columnUpserts(input.columnUpserts().stream()
                .map(upsert -> {
                  // Each branch copies the upsert id as columnId along with the type, and converts
                  // the matching column input through the static transformInput of that column
                  // type's mutation controller.
                  switch (upsert.type()) {
                    case PRIMITIVE:
                      // If primitiveColumn is empty, an IllegalArgumentException is thrown from
                      // inside the stream and ends the whole conversion.
                      return de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.SetDeviceListColumnAssignmentsInputColumnUpsert.builder()
                          .columnId(upsert.id())
                          .type(upsert.type())
                          .createColumnInput(upsert.primitiveColumn()
                              .map(PrimitiveDeviceListColumnMutationController::transformInput)
                              .orElseThrow(() -> new IllegalArgumentException(
                                  "primitiveColumn is not set.")
                              ))
                          .build();
                    // Same as the primitive branch, using measurementValueColumn.
                    case MEASUREMENT_VALUE:
                      return de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.SetDeviceListColumnAssignmentsInputColumnUpsert.builder()
                          .columnId(upsert.id())
                          .type(upsert.type())
                          .createColumnInput(upsert.measurementValueColumn()
                              .map(MeasurementValueDeviceListColumnMutationController::transformInput)
                              .orElseThrow(() -> new IllegalArgumentException(
                                  "measurementValueColumn is not set.")
                              ))
                          .build();
                    // Any other type is rejected; validateUnionInput already fails for such types,
                    // whichever member is set.
                    default:
                      throw new IllegalArgumentException("Unknown column type '" + upsert.type() + "'.");
                  }
                }).collect(Collectors.toList()))
            .build();
  }

  /**
   * Updates an assignment's position.
   */
  @MutationMapping
  public DataFetcherResult<UpdateDeviceListColumnAssignmentOutput> updateDeviceListColumnAssignment(
      @Argument final UpdateDeviceListColumnAssignmentInput input
  ) throws InputIsNullGraphQLException {
    ArgumentHelper.nullCheckInput(input, UpdateDeviceListColumnAssignmentInput.class);

    try {
      // Only the patch position is passed to the service, together with the assignment id.
      final IPersistedDeviceListColumnAssignment updated = service.update(
          input.id(),
          input.patch().position()
      );

      final UpdateDeviceListColumnAssignmentOutput output = new UpdateDeviceListColumnAssignmentOutput(
          helper.buildFromPersisted(updated)
      );

      return DataFetcherResult.<UpdateDeviceListColumnAssignmentOutput>newResult()
          .data(output)
          .build();

    } catch (Exception ex) {
      // Logged and returned as an error, as in the other mutations.
      LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
      return DataFetcherResult.<UpdateDeviceListColumnAssignmentOutput>newResult()
          .error(new CustomGraphQLError(ex.getMessage()))
          .build();
    }
  }
}
