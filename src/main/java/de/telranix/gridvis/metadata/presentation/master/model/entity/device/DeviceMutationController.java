/*
 * Exposes device mutations over GraphQL, each rejecting a null input through ArgumentHelper first
 * and then delegating the work to device services or helpers. Every mutation except createDevices
 * wraps its outcome in a DataFetcherResult: on success it carries output data, and on failure the
 * exception is logged and turned into a CustomGraphQLError, so the client sees a GraphQL error
 * rather than a thrown exception. createDevices returns its output directly and lets its
 * exceptions propagate. The enable and reset mutations ask PermissionService first and do no
 * device work when the current user lacks the matching permission. The static helpers are created
 * once per class and shared by all requests.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.device;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.create.CreateDevicesHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.create.CreateDevicesInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.create.CreateDevicesOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.delete.DeleteDevicesInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.delete.DeleteDevicesOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.reset.ResetDeviceSettingsInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.reset.ResetDeviceSettingsOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update.EUpdateDevicesEnabledOutputResult;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update.UpdateAssignedServiceInstanceInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update.UpdateAssignedServiceInstanceOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update.UpdateDeviceAutoTimeSyncPlanInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update.UpdateDeviceAutoTimeSyncPlanOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update.UpdateDeviceConnectionConfigInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update.UpdateDeviceConnectionConfigOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update.UpdateDeviceEnabledInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update.UpdateDeviceEnabledOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update.UpdateDeviceNtpConfigInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update.UpdateDeviceNtpConfigOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update.UpdateDeviceTimeToSystemTimeInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update.UpdateDeviceTimeToSystemTimeOutput;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceAutoSyncPlanService;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceEnableService;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.device.UpdateDeviceTimeToSystemTimeService;
import de.telranix.gridvis.metadata.presentation.master.service.device.configuration.DeviceNtpService;
import de.telranix.gridvis.metadata.presentation.master.service.device.configuration.UpdateDeviceConnectionConfigService;
import de.telranix.gridvis.metadata.presentation.master.service.permission.PermissionService;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.device.impl.service.services.impl.reset.DeviceSettingsResetService;
import de.telranix.pasw.devicesecurity.DeviceConfigPermission;
import de.telranix.pasw.devicesecurity.DeviceConnectionPermission;
import de.telranix.pasw.license.core.api.exception.NotLicensedException;
import de.telranix.pasw.project.api.IProject;

import graphql.execution.DataFetcherResult;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javassist.NotFoundException;

import org.openide.util.Pair;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DeviceMutationController {

    /**
     * Failures are logged at SEVERE or WARNING here before being converted to GraphQL errors, so
     * the full stack trace is kept only in the log.
     */
    private static final Logger LOGGER = Logger.getLogger(DeviceMutationController.class
            .getName());

    /**
     * Shared between createDevices and updateDeviceConnectionConfig, so both mutations turn the
     * GraphQL connection-type config into service input the same way.
     */
    private static final CreateDevicesHelper CREATE_DEVICES_HELPER
            = new CreateDevicesHelper();
    /**
     * The only DeviceService instance in use, needed for deleteDevices; the other DeviceService
     * calls in this controller are static.
     */
    private static final DeviceService DEVICE_SERVICE = new DeviceService();
    /**
     * Used for assigning a device to the current service instance and for resolving device IDs
     * into IDevice objects before a settings reset.
     */
    private static final DeviceHelper DEVICE_HELPER = new DeviceHelper();


    /**
     * Unlike the other mutations, failures here are not caught, so a missing project, license or
     * storage problem is thrown to the GraphQL layer as it is.
     */
    @MutationMapping
    public CreateDevicesOutput createDevices(
            @Argument final CreateDevicesInput input) throws InputIsNullGraphQLException,
            NotFoundException, NotLicensedException, StorageException {
        ArgumentHelper.nullCheckInput(input, CreateDevicesInput.class);
        // The named project is looked up when projectName is present; otherwise the main project
        // is used. Both sides are Optional<IProject>, so project is empty when neither resolves.
        // Note that orElse evaluates getMainProject() even when a name is given.
        Optional<IProject> project = input.projectName().map(ProjectService::getByName)
                .orElse(ProjectService.getMainProject());
        // An empty project ends the request before any device is created, so nothing is written
        // for an unresolved project.
        if (project.isEmpty()) {
            String message = "No main project set for device creation";
            LOGGER.log(Level.WARNING, message);
            throw new NotFoundException(message);
        }
        List<DeviceInformation> created = CREATE_DEVICES_HELPER
                .createDevices(input.deviceConfigs(), project.get());
        String projectName = ProjectService.getNameForProject(project.get());
        // Each returned ID has the form "<project name>/<numeric device id>"; for project "Plant"
        // and device id 7 the result is "Plant/7".
        List<String> deviceIds = created.stream().map(deviceInformation -> String
                        .format("%s/%d", projectName, deviceInformation.getDeviceId()))
                .collect(Collectors.toList());
        return new CreateDevicesOutput(deviceIds);
    }

    /**
     * Supports partial success: devices that were deleted are returned as data while each failed
     * deletion is reported as its own GraphQL error in the same response.
     */
    @MutationMapping
    public DataFetcherResult<DeleteDevicesOutput> deleteDevices(
            @Argument final DeleteDevicesInput input) throws Exception {
        ArgumentHelper.nullCheckInput(input, DeleteDevicesInput.class);
        DataFetcherResult.Builder<DeleteDevicesOutput> builder = DataFetcherResult.newResult();

        try {
            // The pair holds the deleted IDs first and a map of failures second, each failure an
            // exception keyed by a string.
            Pair<Set<String>, Map<String, Exception>> result = DEVICE_SERVICE
                    .deleteDevices(input.deviceIds());
            Set<String> deletedDeviceIds = result.first();
            // Only the exceptions are turned into errors; the map keys are not used, and each
            // error keeps the exception as its cause along with its message.
            builder.errors(result.second().values().stream().map(ex -> new CustomGraphQLError(
                    ex.getMessage(), ex)).collect(Collectors.toList()));
            // The set is copied into a list, so the order follows the set's iteration order rather
            // than the request order.
            DeleteDevicesOutput output = new DeleteDevicesOutput(deletedDeviceIds.stream()
                    .toList());
            return builder.data(output).build();
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            builder.error(new CustomGraphQLError(e.getMessage()));
            return builder.data(new DeleteDevicesOutput(Collections.emptyList())).build();
        }
    }


    /**
     * On success the output simply echoes the requested device ID; on any failure no data is
     * returned, only an error carrying the exception message.
     */
    @MutationMapping
    public DataFetcherResult<UpdateAssignedServiceInstanceOutput> updateAssignedServiceInstance(
            @Argument final UpdateAssignedServiceInstanceInput input) throws Exception {
        ArgumentHelper.nullCheckInput(input, UpdateAssignedServiceInstanceInput.class);

        try {
            DEVICE_HELPER.assignDeviceToCurrentServiceInstance(input.deviceId());
            UpdateAssignedServiceInstanceOutput output = new UpdateAssignedServiceInstanceOutput(
                    input.deviceId());
            return DataFetcherResult.<UpdateAssignedServiceInstanceOutput>newResult()
                    .data(output).build();
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            return DataFetcherResult.<UpdateAssignedServiceInstanceOutput>newResult()
                    .error(new CustomGraphQLError(e.getMessage())).build();
        }
    }


    /**
     * The optional time plan ID is forwarded unchanged to DeviceAutoSyncPlanService, whether
     * present or empty.
     */
    @MutationMapping
    public DataFetcherResult<UpdateDeviceAutoTimeSyncPlanOutput> updateAutoTimeSyncPlan(
            @Argument final UpdateDeviceAutoTimeSyncPlanInput input) throws Exception {
        ArgumentHelper.nullCheckInput(input, UpdateDeviceAutoTimeSyncPlanInput.class);

        try {
            String deviceId = input.deviceId();
            Optional<String> timePlanId = input.timePlanId();
            Optional<DeviceInformation> deviceInformation = DeviceService.getById(deviceId);
            // A device ID with no stored device becomes an IllegalArgumentException, which the
            // catch below turns into an error such as "Device with id 'x' not found."
            if (deviceInformation.isEmpty()) {
                throw new IllegalArgumentException("Device with id '" + deviceId
                        + "' not found.");
            }
            DeviceAutoSyncPlanService.updateTimeSyncPlanForDevice(deviceInformation.get(),
                    timePlanId);
            UpdateDeviceAutoTimeSyncPlanOutput output
                    = new UpdateDeviceAutoTimeSyncPlanOutput(input.deviceId());
            return DataFetcherResult.<UpdateDeviceAutoTimeSyncPlanOutput>newResult()
                    .data(output).build();
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            return DataFetcherResult.<UpdateDeviceAutoTimeSyncPlanOutput>newResult()
                    .error(new CustomGraphQLError(e.getMessage())).build();
        }
    }


    /**
     * Applies a new polling interval and connection configuration to an existing device, reusing
     * the creation helper to convert the connection-type part of the input.
     */
    @MutationMapping
    public DataFetcherResult<UpdateDeviceConnectionConfigOutput>
        updateDeviceConnectionConfig(
            @Argument final UpdateDeviceConnectionConfigInput input)
            throws Exception {
        ArgumentHelper.nullCheckInput(input, UpdateDeviceConnectionConfigInput.class);

        try {
            // The polling time and the converted connection config both come from newDeviceConfig;
            // any exception from conversion or update is reported as an error without data.
            UpdateDeviceConnectionConfigService.updateDeviceConnectionConfig(
                    input.deviceId(), input.newDeviceConfig().pollingTimeMs(),
                    CREATE_DEVICES_HELPER.buildConnectionConfigInput(
                            input.newDeviceConfig().deviceConnectionTypeConfig()));
            UpdateDeviceConnectionConfigOutput output
                    = new UpdateDeviceConnectionConfigOutput(input.deviceId());
            return DataFetcherResult.<UpdateDeviceConnectionConfigOutput>newResult()
                    .data(output).build();
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            return DataFetcherResult.<UpdateDeviceConnectionConfigOutput>newResult()
                    .error(new CustomGraphQLError(e.getMessage())).build();
        }
    }


    /**
     * A builder is created up front so the success and failure paths share it; on failure only the
     * error is added and data stays unset.
     */
    @MutationMapping
    public DataFetcherResult<UpdateDeviceNtpConfigOutput> updateDeviceNtpConfig(
            @Argument final UpdateDeviceNtpConfigInput input)
            throws Exception {
        ArgumentHelper.nullCheckInput(input, UpdateDeviceNtpConfigInput.class);
        DataFetcherResult.Builder<UpdateDeviceNtpConfigOutput> builder
                = DataFetcherResult.newResult();

        try {
            String deviceId = input.deviceId();
            // A missing device throws the exception supplied by
            // DeviceService.getMissingEntityException, which is then caught and reported like any
            // other failure.
            DeviceInformation deviceInformation = DeviceService.getById(deviceId).orElseThrow(
                    () -> DeviceService.getMissingEntityException(deviceId));
            // The output is built before the update but returned only if updateNtpConfiguration
            // finishes without throwing.
            UpdateDeviceNtpConfigOutput output = new UpdateDeviceNtpConfigOutput(deviceId);
            // The NTP mode, server list and time zone from the input are passed through together
            // in one call.
            DeviceNtpService.updateNtpConfiguration(deviceInformation, input.ntpMode(),
                    input.servers(), input.timeZone());
            return builder.data(output)
                    .build();
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            builder.error(new CustomGraphQLError(e.getMessage()));
            return builder.build();
        }
    }


    /**
     * Only InputIsNullGraphQLException can leave this method; every exception from the time update
     * is caught and returned as an error.
     */
    @MutationMapping
    public DataFetcherResult<UpdateDeviceTimeToSystemTimeOutput> updateDeviceTimeToSystemTime(
            @Argument final UpdateDeviceTimeToSystemTimeInput input)
            throws InputIsNullGraphQLException {
        ArgumentHelper.nullCheckInput(input, UpdateDeviceTimeToSystemTimeInput.class);

        try {
            UpdateDeviceTimeToSystemTimeService.updateDeviceTimeToSystemTime(input.deviceId());
            UpdateDeviceTimeToSystemTimeOutput output
                    = new UpdateDeviceTimeToSystemTimeOutput(input.deviceId());
            return DataFetcherResult.<UpdateDeviceTimeToSystemTimeOutput>newResult()
                    .data(output).build();
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            return DataFetcherResult.<UpdateDeviceTimeToSystemTimeOutput>newResult()
                    .error(new CustomGraphQLError(e.getMessage())).build();
        }
    }


    /**
     * The permission check runs before and outside the try, so a denied user gets one error and
     * the service is never called.
     */
    @MutationMapping
    public DataFetcherResult<UpdateDeviceEnabledOutput> updateDeviceEnabled(
            @Argument final UpdateDeviceEnabledInput input)
            throws InputIsNullGraphQLException {
        ArgumentHelper.nullCheckInput(input, UpdateDeviceEnabledInput.class);
        DataFetcherResult.Builder<UpdateDeviceEnabledOutput> builder
                = DataFetcherResult.newResult();

        if (PermissionService.isCurrentUserPermitted(DeviceConnectionPermission.UPDATE)) {
            try {
                // The GraphQL action enum is mapped to the service enum by constant name through
                // valueOf, so both enums must declare the same names; a name missing from EAction
                // throws IllegalArgumentException, which is reported by the catch below.
                DeviceEnableService.UpdateDeviceEnabledResult updateDeviceEnabledResult
                        = DeviceEnableService.updateDeviceEnabled(input.deviceIds(),
                        DeviceEnableService.EAction.valueOf(input.action().name()));
                EUpdateDevicesEnabledOutputResult result
                        = buildMutationResult(updateDeviceEnabledResult);
                builder.data(new UpdateDeviceEnabledOutput(result));
            } catch (Exception e) {
                // The client message only names the action; the underlying exception is written to
                // the log at WARNING but not exposed in the response.
                String errorMessage
                        = "Error while updating device enabled status with action %s"
                        .formatted(input.action().name());
                LOGGER.log(Level.WARNING, e, () -> errorMessage);
                builder.error(new CustomGraphQLError(errorMessage));
            }
        } else {
            String errorMessage
                    = "User is not permitted to update device enabled status";
            LOGGER.log(Level.WARNING, () -> errorMessage);
            builder.error(new CustomGraphQLError(errorMessage));
        }
        return builder.build();
    }

    /**
     * Copies the three counters from the service result into the output type; the argument order
     * devicesCount, notDeactivatableCount, successCount must match the output constructor.
     */
    private EUpdateDevicesEnabledOutputResult buildMutationResult(
            final DeviceEnableService.UpdateDeviceEnabledResult updateDeviceEnabledResult) {
        return new EUpdateDevicesEnabledOutputResult(updateDeviceEnabledResult.devicesCount(),
                updateDeviceEnabledResult.notDeactivatableCount(),
                updateDeviceEnabledResult.successCount());
    }


    /**
     * Resets settings for a set of devices, optionally including connection settings, and reports
     * the outcome as two sets of device IDs.
     */
    @MutationMapping
    public DataFetcherResult<ResetDeviceSettingsOutput> resetDeviceSettings(
            @Argument final ResetDeviceSettingsInput input)
            throws InputIsNullGraphQLException {
        ArgumentHelper.nullCheckInput(input, ResetDeviceSettingsInput.class);
        DataFetcherResult.Builder<ResetDeviceSettingsOutput> builder
                = DataFetcherResult.newResult();

        // When the client omits resetConnectionSettings it defaults to false, so connection
        // settings are kept unless explicitly requested.
        boolean resetConnSettings = input.resetConnectionSettings().orElse(false);
        Set<String> deviceIds = input.deviceIds();
        // The supplier defers building the message until FINE is enabled; with the flag true and
        // three IDs it reads "(including connection settings) for 3 devices."
        LOGGER.log(Level.FINE, () -> ("Received request to reset all device settings (%s"
                + " connection settings) for %d devices.").formatted(resetConnSettings
                ? "including" : "except", deviceIds.size()));

        try {
            // Here the permission check sits inside the try, so an exception thrown by the check
            // itself is reported as a reset error.
            if (PermissionService.isCurrentUserPermitted(DeviceConfigPermission.UPDATE)) {
                LOGGER.log(Level.INFO, () -> ("Resetting all device settings (%s connection"
                        + " settings) for the following %d devices: %s")
                        .formatted(resetConnSettings ? "including" : "except",
                                deviceIds.size(), deviceIds));
                // The requested IDs are resolved to IDevice objects first, because the reset
                // service works on a map from ID to device.
                Map<String, IDevice> devMap
                        = DEVICE_HELPER.buildDeviceMap(deviceIds);
                // The two ID sets of the reset result are passed to the output in the same order,
                // first then second.
                Pair<Set<String>, Set<String>> resetResult
                        = DeviceSettingsResetService.resetDevicesSettings(devMap,
                        resetConnSettings);

                builder.data(new ResetDeviceSettingsOutput(resetResult.first(),
                        resetResult.second()));
            } else {
                String errorMessage = "User is not permitted to reset device settings";
                LOGGER.log(Level.WARNING, () -> errorMessage);
                builder.error(new CustomGraphQLError(errorMessage));
            }
        } catch (Exception e) {
            // As with the enable mutation, the client receives only this fixed message while the
            // exception detail stays in the log.
            String errorMessage = "Error while resetting device settings";
            LOGGER.log(Level.WARNING, e, () -> errorMessage);
            builder.error(new CustomGraphQLError(errorMessage));
        }
        return builder.build();
    }

}
