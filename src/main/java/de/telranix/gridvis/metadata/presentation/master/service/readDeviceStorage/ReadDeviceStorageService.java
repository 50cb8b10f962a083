/*
 * Tracks read-storage jobs for devices by merging running tasks from Task with placeholder jobs
 * that are still starting up. createReadDeviceStorageJobs asks each device's project sync service
 * to add the device and keeps a placeholder in a shared concurrent map until the returned future
 * completes. getAll and getStorageJobByDeviceId build jobs from READ_STORAGE tasks, and building
 * such a job drops any placeholder under the same id. Progress comes from the task's workload and
 * work done. updateAutoReadDeviceStorageJobs separately stores the automatic sync time point on
 * the device information.
 */
package de.telranix.gridvis.metadata.presentation.master.service.readDeviceStorage;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.database.IDeviceSyncService;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.tasks.ETaskType;
import de.telranix.pasw.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * A service for all read-storage related purposes.
 */
public class ReadDeviceStorageService {
    private static final Logger LOGGER = Logger.getLogger(ReadDeviceStorageService.class.getName());

    /**
     * Static state shared by all callers and by the sync futures' completion callbacks, which may
     * run on other threads, hence a ConcurrentHashMap. An entry lives from the sync request until
     * the future completes or a task-derived job with the same id is built.
     */
    private static final Map<String, ReadDeviceStorageJob> READ_DEVICE_STORAGE_JOBS_IN_INITIALIZATION_MAP = new ConcurrentHashMap<>();

    /**
     * Get all reading jobs.
     * @return reading jobs.
     */
    public static List<Optional<ReadDeviceStorageJob>> getAll() {
        final var readDeviceStorageJobs = new ArrayList<Optional<ReadDeviceStorageJob>>();
        // Only READ_STORAGE tasks produce entries; tasks of any other type are skipped.
        Task.getTasks().forEach((device, task) -> {
            switch (task.getTaskType()) {
                case READ_STORAGE -> readDeviceStorageJobs.add(getStorageJobForDevice(device, task));
                default -> {
                }
            }
        });
        // A placeholder is reported only when no task-derived job carries the same id; otherwise
        // it is stale and removed. Removing while iterating is allowed because ConcurrentHashMap
        // iteration is weakly consistent.
        READ_DEVICE_STORAGE_JOBS_IN_INITIALIZATION_MAP.forEach((deviceId, readDeviceStorageJob) -> {
            if (readDeviceStorageJobs.stream().noneMatch(readDeviceStorageJobOptional -> readDeviceStorageJobOptional.isPresent() && readDeviceStorageJobOptional.get().deviceId.equals(deviceId))) {
                readDeviceStorageJobs.add(Optional.of(readDeviceStorageJob));
            } else {
                READ_DEVICE_STORAGE_JOBS_IN_INITIALIZATION_MAP.remove(deviceId);
            }
        });
        return readDeviceStorageJobs;
    }

    /**
     * Get read-storage job information for a device and its read task.
     * @param device the device.
     * @param readTask the read task of the device.
     * @return Read-storage job information.
     */
    public static Optional<ReadDeviceStorageJob> getStorageJobForDevice(IDevice device, Task readTask) {
        // The device's lookup must hold DeviceInformation. The job id is built with
        // DeviceService.combineDeviceId from the project name and the device's own id.
        final DeviceInformation deviceInformation = device.getLookup().lookup(DeviceInformation.class);
        final IProject iProject = ProjectService.getByDevice(deviceInformation);
        final String projectName = ProjectService.getNameForProject(iProject);
        return Optional.of(createReadDeviceStorageJobFromTask(readTask, DeviceService.combineDeviceId(projectName, deviceInformation.getDeviceId())));
    }

    /**
     * Get read-storage job information by deviceId.
     * @param deviceId deviceId.
     * @return Read-storage job information.
     */
    public static Optional<ReadDeviceStorageJob> getStorageJobByDeviceId(String deviceId) {
        // Placeholders in the map are not consulted here, so a job that is still starting is
        // reported as empty.
        Optional<DeviceInformation> deviceInfo = DeviceService.getById(deviceId);
        if(deviceInfo.isEmpty()) {
            return Optional.empty();
        }
        final Task readTask = Task.getTaskForDevice(deviceInfo.get().getDevice());
        // Returns empty when the device has no current task or its task is of another type.
        if (readTask != null && readTask.getTaskType() == ETaskType.READ_STORAGE) {
            return Optional.of(createReadDeviceStorageJobFromTask(readTask, deviceId));
        } else  {
            return Optional.empty();
        }
    }

    private static ReadDeviceStorageJob createReadDeviceStorageJobFromTask(Task readTask, String deviceId) {
        // Once a task represents the job, any placeholder under the same id is dropped so that
        // getAll does not report it twice.
        READ_DEVICE_STORAGE_JOBS_IN_INITIALIZATION_MAP.remove(deviceId);
        // A workload of zero or less means progress can't be measured. For example, workDone 30 of
        // workload 120 gives 0.25, while workload 0 gives progress 0 and skips the division.
        final boolean isProgressSupported = readTask.getWorkload() > 0;
        final double progress = isProgressSupported ? (double) readTask.getWorkDone() / readTask.getWorkload() : 0;
        return new ReadDeviceStorageJob(deviceId, isProgressSupported, progress, null, readTask.isFinished());
    }

    /**
     * Create read-storage jobs for devices.
     * @param deviceIds list of deviceIds.
     * @return List with started read-storage jobs for devices.
     */
    public static List<ReadDeviceStorageJob> createReadDeviceStorageJobs(final List<String> deviceIds) {
        final var readDeviceStorageJobs = new ArrayList<ReadDeviceStorageJob>();
        deviceIds.forEach(deviceId -> {
            final var deviceInfo = DeviceService.getById(deviceId);
            if (deviceInfo.isPresent()) {
                final DeviceInformation devInfo = deviceInfo.get();
                // The placeholder has no progress support, zero progress, no message, and is not
                // finished.
                final var readDeviceStorageJob = new ReadDeviceStorageJob(deviceId, false, 0, null,  false);
                final IProject iProject = ProjectService.getByDevice(devInfo);
                final IDeviceSyncService syncService = iProject.getLookup().lookup(IDeviceSyncService.class);
                try {
                    final CompletableFuture<Boolean> deviceSyncFuture =
                            syncService.addDevice(deviceInfo.get());
                    // The placeholder is put into the map before whenComplete is attached. A
                    // future that is already complete runs its callback at once, and the removal
                    // then still finds the entry.
                    if (deviceSyncFuture != null) {
                        READ_DEVICE_STORAGE_JOBS_IN_INITIALIZATION_MAP.put(deviceId, readDeviceStorageJob);
                        deviceSyncFuture.whenComplete((erg, throwable) -> {
                            if (throwable != null) {
                                LOGGER.log(Level.WARNING, "Error syncing device " + deviceId, throwable);
                            }
                            // The entry is removed on both success and failure; the Boolean result
                            // itself is not inspected.
                            READ_DEVICE_STORAGE_JOBS_IN_INITIALIZATION_MAP.remove(deviceId);
                        });
                        readDeviceStorageJobs.add(readDeviceStorageJob);
                    } else {
                        // A null future adds nothing to the result for this id, so the returned
                        // list can be shorter than deviceIds.
                        LOGGER.log(Level.WARNING, "Error creating read device storage job for device: " + deviceId);
                    }
                } catch (Exception ex) {
                    final String message = "Error creating sync job for device " + deviceId;
                    LOGGER.log(Level.WARNING, message, ex);
                    // Exceptions from the lookup or addDevice become a finished job carrying the
                    // message, so the caller still gets an entry for that id.
                    readDeviceStorageJobs.add(new ReadDeviceStorageJob(deviceId, false, 0, message, true));
                }
            } else {
                final String message = "Device with ID " + deviceId + " not found";
                LOGGER.log(Level.WARNING, message);
                readDeviceStorageJobs.add(new ReadDeviceStorageJob(deviceId, false, 0, message, true));
            }
        });
        return readDeviceStorageJobs;
    }

    /**
     * Update autoReadDeviceStorageJobs for device.
     * @param deviceInformation device information.
     * @param timePointId new time point id.
     * @param isValidTimePointId Whether the periodic job is valid.
     */
    public static void updateAutoReadDeviceStorageJobs(final DeviceInformation deviceInformation, final String timePointId, final boolean isValidTimePointId) {
        // An empty timePointId is accepted whatever the flag; a non-empty one must be flagged
        // valid. For example, ("", false) passes and ("x", false) throws.
        if (!timePointId.isEmpty() && !isValidTimePointId) {
            throw new IllegalArgumentException("Invalid timePointId value");
        }
        deviceInformation.setAutoSync(timePointId);
    }
}
