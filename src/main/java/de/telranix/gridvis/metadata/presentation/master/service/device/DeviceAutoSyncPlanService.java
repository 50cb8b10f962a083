package de.telranix.gridvis.metadata.presentation.master.service.device;

import com.google.common.base.Strings;

import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.scheduling.IScheduleConfig;
import de.telranix.pasw.scheduling.timesync.configuration.TimeSyncConfig;
import de.telranix.pasw.tm.core.api.ITimeManagement;
import de.telranix.pasw.tm.core.api.TimeManagementException;
import de.telranix.pasw.tm.core.api.ti.ITimeInstantDetails;
import de.telranix.pasw.tm.core.api.ti.ITimeInstantProvider;
import de.telranix.pasw.tm.core.internalapi.db.ITmDBReader;
import de.telranix.pasw.tm.core.internalapi.fs.ITimeManagementFileSystem;
import de.telranix.pasw.tm.core.internalapi.jaxb.model.IConfigGroup;
import de.telranix.pasw.tm.core.internalapi.jaxb.model.ITimeInstantConfig;

import java.io.IOException;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static helpers linking devices to time-management schedules and config groups of their project.
 */
public class DeviceAutoSyncPlanService {

    private static final Logger LOGGER = Logger.getLogger(DeviceAutoSyncPlanService.class.getName());

    /**
     * Updates a device/schedule assignment according to the parameters.
     * @param deviceInformation the device where the time-schedule assignment should be changed
     * @param timePlanId the UUID of the time-plan which should be assigned to the device.
     *                   If empty the schedule will be removed, the device won't be auto-synced anymore.
     * @throws StorageException if exceptions during save happen
     */
    public static void updateTimeSyncPlanForDevice(final DeviceInformation deviceInformation, final Optional<String> timePlanId) throws StorageException {

        final IProject iProject = ProjectService.getByDevice(deviceInformation);

        final IScheduleConfig config = iProject.getLookup().lookup(TimeSyncConfig.class);

        // An empty timePlanId is passed on as null, which removes the schedule. Only this one
        // device is updated.
        config.setAndSaveSchedules(timePlanId.orElse(null), List.of(deviceInformation));
    }

    /**
     * Throws IllegalStateException when the file system or the reader is not registered with the
     * project's time management.
     */
    private static ITmDBReader<IConfigGroup> getDBReader(final IProject iProject) {
        final ITimeManagement tm = iProject.getLookup().lookup(ITimeManagement.class);
        final ITimeManagementFileSystem tmfs = tm.lookup(ITimeManagementFileSystem.class)
            .orElseThrow(() -> new IllegalStateException(String.format("'%s' not found.", ITimeManagementFileSystem.class)));

        return tmfs.getDBReader(IConfigGroup.class, ITimeInstantConfig.class)
            .orElseThrow(() -> new IllegalStateException("ITmDBReader not found."));
    }

    public static List<IConfigGroup> getAll(final String projectName) throws TimeManagementException, IOException {
        // An unknown project name throws IllegalArgumentException rather than returning an empty
        // list.
        IProject proj = ProjectService.getByName(projectName).orElseThrow(() -> new IllegalArgumentException("Unknown project '%s'".formatted(projectName)));
        return getDBReader(proj).readAll().toList();
    }

    /**
     * A TimeManagementException is logged and gives empty. A missing provider's
     * IllegalStateException is not caught here.
     */
    private static Optional<ITimeInstantDetails> getTimeInstantDetails(final IProject p, final String uuid) {
        try {
            final ITimeManagement tm = p.getLookup().lookup(ITimeManagement.class);
            final ITimeInstantProvider provider = tm.lookup(ITimeInstantProvider.class)
                .orElseThrow(() -> new IllegalStateException(String.format("'%s' not in '%s' lookup!", ITimeInstantProvider.class, ITimeManagement.class)));
            return provider.getById(uuid);
        } catch (TimeManagementException ex) {
            LOGGER.log(Level.SEVERE, String.format("Unable to get %s by uuid '%s'", ITimeInstantDetails.class, uuid), ex);
            return Optional.empty();
        }
    }

    /**
     * tiDetailsFunc picks which schedule to follow, e.g. the autosync or the autotimesync lookup
     * below. The result is empty if the device is unknown, no details exist, or the group read
     * fails.
     */
    public static Optional<IConfigGroup> getConfigGroup(final String deviceId,
                                                        final Function<DeviceInformation, Optional<ITimeInstantDetails>> tiDetailsFunc) {

        Optional<DeviceInformation> optDi = DeviceService.getById(deviceId);
        if (optDi.isEmpty()) {
            return Optional.empty();
        }

        DeviceInformation di = optDi.get();
        IProject iProject = ProjectService.getByDevice(di);

        Optional<ITimeInstantDetails> optTiDetails = tiDetailsFunc.apply(di);
        if (optTiDetails.isEmpty()) {
            return Optional.empty();
        }

        // The group id from the time-instant details is the key of the config group.
        String groupId = optTiDetails.get().getGroupId();
        try {
            return getDBReader(iProject).read(groupId);
        } catch (IOException ex) {
            LOGGER.log(Level.SEVERE, String.format("Unable to read %s by groupId '%s'", IConfigGroup.class, groupId), ex);
            return Optional.empty();
        }
    }

    /**
     * Returns the details of the active autosync configuration.
     * @param deviceInformation the device of the autosync should be requested
     * @return the {@link ITimeInstantDetails} of the active autosync configuration or {@code Optional.empty()} in any other case.
     */
    public static Optional<ITimeInstantDetails> getTimeInstantDetailsForDeviceAutoSync(final DeviceInformation deviceInformation) {
        final IProject iProject = ProjectService.getByDevice(deviceInformation);

        // The autosync uuid is stored on the device record. A null or empty value means no
        // autosync.
        final String tiUUID = deviceInformation.getAutoSync();
        if (Strings.isNullOrEmpty(tiUUID)) {
            return Optional.empty();
        }

        return getTimeInstantDetails(iProject, tiUUID);
    }

    /**
     * Returns the details of the active autotimesync configuration.
     * @param deviceInformation the device the autotimesync should be requested
     * @return the {@link ITimeInstantDetails} of the active autotimesync configuration or {@code Optional.empty()} in any other case.
     */
    public static Optional<ITimeInstantDetails> getTimeInstantDetailsForDeviceAutoTimeSync(final DeviceInformation deviceInformation) {
        final IProject iProject = ProjectService.getByDevice(deviceInformation);

        final IScheduleConfig config = iProject.getLookup().lookup(TimeSyncConfig.class);

        // Unlike autosync, this uuid comes from the project's TimeSyncConfig, keyed by numeric
        // device id. A null or empty value means none.
        final String tiUUID = config.getScheduleName(deviceInformation.getDeviceId());
        if (Strings.isNullOrEmpty(tiUUID)) {
            return Optional.empty();
        }

        return getTimeInstantDetails(iProject, tiUUID);
    }
}
