/*
 * Serves the GraphQL mutations that create, delete, replace and update device list device
 * assignments. Each handler rejects a null input, calls DeviceListDeviceAssignmentService (and,
 * for the set mutation, DeviceListService), converts persisted results through the helpers and
 * wraps them in a DataFetcherResult. Any exception raised inside a handler's try block is logged
 * and returned as a GraphQL error instead of being thrown. The service and helper instances are
 * created in field initializers and shared by all handlers of one controller instance.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceListHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.UpdateDeviceListInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.create.CreateDeviceListDeviceAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.create.CreateDeviceListDeviceAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.delete.DeleteDeviceListDeviceAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.delete.DeleteDeviceListDeviceAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.set.SetDeviceListDeviceAssignmentsInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.set.SetDeviceListDeviceAssignmentsOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.update.UpdateDeviceListDeviceAssignmentsInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.update.UpdateDeviceListDeviceAssignmentsOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.update.UpdateMultipleDeviceListDeviceAssignmentsInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.update.UpdateMultipleDeviceListDeviceAssignmentsOutput;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.DeviceListService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.deviceAssignment.DeviceListDeviceAssignmentService;
import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;
import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment.IPersistedDeviceListDeviceAssignment;

import graphql.execution.DataFetcherResult;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

/**
 * MutationController for DeviceListDeviceAssignment
 */
@Controller
public class DeviceListDeviceAssignmentMutationController {

    /**
     * Receives every exception caught by the handlers, logged at SEVERE together with its stack
     * trace.
     */
    private static final Logger LOGGER = Logger.getLogger(DeviceListDeviceAssignmentMutationController.class.getName());

    /**
     * Converts persisted assignments into the DeviceListDeviceAssignment records returned in
     * outputs.
     */
    private final DeviceListDeviceAssignmentHelper deviceAssignmentHelper = new DeviceListDeviceAssignmentHelper();

    /**
     * Performs all assignment persistence calls: create, deleteById,
     * createDeviceListDeviceAssignments, updateById and updateDashboardsByIds.
     */
    private final DeviceListDeviceAssignmentService deviceAssignmentService = new DeviceListDeviceAssignmentService();

    /**
     * Used only by setDeviceListDeviceAssignments to update the device list itself.
     */
    private final DeviceListService deviceListService = new DeviceListService();

    /**
     * Converts the persisted device list returned by DeviceListService into the DeviceList placed
     * in the set output.
     */
    private final DeviceListHelper deviceListHelper = new DeviceListHelper();

    /**
     * Method executed on CreateDeviceListDeviceAssignment mutation.
     *
     * @param input CreateDeviceListDeviceAssignmentInput
     * @return {@link DataFetcherResult<CreateDeviceListDeviceAssignmentOutput>}
     * @throws InputIsNullGraphQLException {@link InputIsNullGraphQLException}
     */
    @MutationMapping
    public DataFetcherResult<CreateDeviceListDeviceAssignmentOutput> createDeviceListDeviceAssignment(
            @Argument final CreateDeviceListDeviceAssignmentInput input) throws InputIsNullGraphQLException {
        // Runs before the try block, so an InputIsNullGraphQLException propagates to the caller
        // instead of becoming an error result.
        ArgumentHelper.nullCheckInput(input, CreateDeviceListDeviceAssignmentInput.class);

        try {
            // The returned persisted entry, not the input, is what the output reflects.
            IPersistedDeviceListDeviceAssignment entry = deviceAssignmentService.create(input.deviceListId(),
                    input.deviceId(),
                    input.dashboardIds());

            CreateDeviceListDeviceAssignmentOutput output = new CreateDeviceListDeviceAssignmentOutput(
                    deviceAssignmentHelper.buildFromPersisted(entry));

            // On success the result holds only data and no errors.
            return DataFetcherResult.<CreateDeviceListDeviceAssignmentOutput>newResult()
                    .data(output)
                    .build();
        } catch (Exception ex) {
            // Catching Exception covers any service or conversion failure; the message is logged
            // and reused as the client-facing error text.
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            // The result carries only the error and no data.
            return DataFetcherResult.<CreateDeviceListDeviceAssignmentOutput>newResult()
                    .error(new CustomGraphQLError(ex.getMessage()))
                    .build();
        }
    }

    /**
     * Method executed on DeleteDeviceListDeviceAssignment mutation.
     *
     * @param input DeleteDeviceListDeviceAssignmentInput
     * @return {@link DataFetcherResult<DeleteDeviceListDeviceAssignmentOutput>}
     * @throws InputIsNullGraphQLException {@link InputIsNullGraphQLException}
     */
    @MutationMapping
    public DataFetcherResult<DeleteDeviceListDeviceAssignmentOutput> deleteDeviceListDeviceAssignment(
            @Argument final DeleteDeviceListDeviceAssignmentInput input) throws InputIsNullGraphQLException {
        // Same null check as in create; it throws before any deletion is attempted.
        ArgumentHelper.nullCheckInput(input, DeleteDeviceListDeviceAssignmentInput.class);

        try {
            deviceAssignmentService.deleteById(input.id());

            // Built with no arguments, so it carries no details of the deleted entry; success is
            // signalled by the absence of an error.
            DeleteDeviceListDeviceAssignmentOutput output = new DeleteDeviceListDeviceAssignmentOutput();

            return DataFetcherResult.<DeleteDeviceListDeviceAssignmentOutput>newResult()
                    .data(output)
                    .build();
        } catch (Exception ex) {
            // A failed deletion is reported only as an error; no output object is built.
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return DataFetcherResult.<DeleteDeviceListDeviceAssignmentOutput>newResult()
                    .error(new CustomGraphQLError(ex.getMessage()))
                    .build();
        }
    }

    /**
     * Method executed on SetDeviceListDeviceAssignments mutation.
     *
     * @param input SetDeviceListDeviceAssignmentsInput
     * @return {@link DataFetcherResult<SetDeviceListDeviceAssignmentsOutput>}
     * @throws InputIsNullGraphQLException {@link InputIsNullGraphQLException}
     */
    @MutationMapping
    public DataFetcherResult<SetDeviceListDeviceAssignmentsOutput> setDeviceListDeviceAssignments(
            @Argument final SetDeviceListDeviceAssignmentsInput input) throws InputIsNullGraphQLException {
        // A null input throws here before either service is called, so nothing is written.
        ArgumentHelper.nullCheckInput(input, SetDeviceListDeviceAssignmentsInput.class);

        try {
            // Prepares the device list update from the same input before any writes, carrying only
            // shouldContainAllDevices and the device list id.
            UpdateDeviceListInput.Builder builder = UpdateDeviceListInput.builder()
                    .shouldContainAllDevices(input.shouldContainAllDevices())
                    .id(input.deviceListId());

            // Assignments are written first, then the device list is updated; if the update
            // throws, the error result is returned after createDeviceListDeviceAssignments has
            // already run.
            Collection<IPersistedDeviceListDeviceAssignment> entries = deviceAssignmentService.createDeviceListDeviceAssignments(
                    input.deviceListId(),
                    input.deviceIds(),
                    input.shouldContainAllDevices());

            // The persisted list returned by update, not the builder input, is converted for the
            // output.
            IPersistedDeviceList updated = deviceListService.update(builder.build(), Collections.emptyList());

            DeviceList deviceList = deviceListHelper.buildFromPersisted(updated);

            // Converts each persisted entry in the collection's iteration order; an empty
            // collection yields an empty list.
            List<DeviceListDeviceAssignment> deviceListDeviceAssignments = entries.stream()
                    .map(deviceAssignmentHelper::buildFromPersisted)
                    .collect(Collectors.toList());

            // The output combines the updated device list with every assignment the service
            // returned for it.
            SetDeviceListDeviceAssignmentsOutput output = new SetDeviceListDeviceAssignmentsOutput(deviceList,
                    deviceListDeviceAssignments);

            return DataFetcherResult.<SetDeviceListDeviceAssignmentsOutput>newResult()
                    .data(output)
                    .build();
        } catch (Exception ex) {
            // Any failure in either service call or in conversion lands here, with no data
            // returned.
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return DataFetcherResult.<SetDeviceListDeviceAssignmentsOutput>newResult()
                    .error(new CustomGraphQLError(ex.getMessage()))
                    .build();
        }
    }

    /**
     * Method executed on UpdateDeviceListDeviceAssignments mutation.
     *
     * @param input UpdateDeviceListDeviceAssignmentsInput
     * @return {@link DataFetcherResult<UpdateDeviceListDeviceAssignmentsOutput>}
     * @throws InputIsNullGraphQLException {@link InputIsNullGraphQLException}
     */
    @MutationMapping
    public DataFetcherResult<UpdateDeviceListDeviceAssignmentsOutput> updateDeviceListDeviceAssignments(
            @Argument final UpdateDeviceListDeviceAssignmentsInput input) throws InputIsNullGraphQLException {
        ArgumentHelper.nullCheckInput(input, UpdateDeviceListDeviceAssignmentsInput.class);

        try {
            // Updates one assignment by id; both dashboardIds and pinnedDashboardId are passed
            // through exactly as received, leaving their interpretation to updateById.
            IPersistedDeviceListDeviceAssignment updated = deviceAssignmentService.updateById(input.deviceListDeviceAssignmentId(),
                    input.dashboardIds(),
                    input.pinnedDashboardId());

            // Reflects the state returned by updateById rather than the input values.
            UpdateDeviceListDeviceAssignmentsOutput output = new UpdateDeviceListDeviceAssignmentsOutput(deviceAssignmentHelper.buildFromPersisted(
                    updated));

            return DataFetcherResult.<UpdateDeviceListDeviceAssignmentsOutput>newResult()
                    .data(output)
                    .build();
        } catch (Exception ex) {
            // Logged and turned into an error result like the other handlers, so the caller
            // receives the exception message as GraphQL error text.
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return DataFetcherResult.<UpdateDeviceListDeviceAssignmentsOutput>newResult()
                    .error(new CustomGraphQLError(ex.getMessage()))
                    .build();
        }
    }

    /**
     * Method executed on updateMultipleDeviceListDeviceAssignments mutation.
     *
     * @param input UpdateMultipleDeviceListDeviceAssignmentsInput
     * @return {@link DataFetcherResult<UpdateMultipleDeviceListDeviceAssignmentsOutput>}
     * @throws InputIsNullGraphQLException {@link InputIsNullGraphQLException}
     */
    @MutationMapping
    public DataFetcherResult<UpdateMultipleDeviceListDeviceAssignmentsOutput> updateMultipleDeviceListDeviceAssignments(
            @Argument final UpdateMultipleDeviceListDeviceAssignmentsInput input) throws InputIsNullGraphQLException {
        // Rejects a null input before the id list or dashboard lists are read.
        ArgumentHelper.nullCheckInput(input, UpdateMultipleDeviceListDeviceAssignmentsInput.class);

        try {
            // Absent assigned or unassigned dashboard lists become empty lists, so the service
            // receives non-null lists; for example only assignedDashboardIds ["d1"] gives (ids,
            // ["d1"], []).
            Collection<IPersistedDeviceListDeviceAssignment> updatedDeviceListDeviceAssignments = deviceAssignmentService.updateDashboardsByIds(
                    input.deviceListDeviceAssignmentIds(),
                    input.assignedDashboardIds()
                            .orElse(List.of()),
                    input.unassignedDashboardIds()
                            .orElse(List.of()));

            // Only the ids of the entries returned by the service reach the output; toList yields
            // an unmodifiable list.
            List<String> deviceListDeviceAssignmentIds = updatedDeviceListDeviceAssignments.stream()
                    .map(IAbstractPersistedEntity::id)
                    .toList();

            // The output holds only ids, so it carries no dashboard details of the updated
            // entries.
            UpdateMultipleDeviceListDeviceAssignmentsOutput output = new UpdateMultipleDeviceListDeviceAssignmentsOutput(
                    deviceListDeviceAssignmentIds);

            return DataFetcherResult.<UpdateMultipleDeviceListDeviceAssignmentsOutput>newResult()
                    .data(output)
                    .build();
        } catch (Exception ex) {
            // Errors here leave the caller without the ids list; the exception message becomes the
            // error text.
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return DataFetcherResult.<UpdateMultipleDeviceListDeviceAssignmentsOutput>newResult()
                    .error(new CustomGraphQLError(ex.getMessage()))
                    .build();
        }
    }
}
