/*
 * Finds and deletes device lists that are not public and whose creating user can no longer be
 * found, on a repeating schedule. run wraps one cleanup pass in a task and hands it to the
 * executor at a fixed rate. Each pass goes ahead only when a main project exists and its metadata
 * manager is ready. deleteAllOrphanedDeviceLists then walks the result of
 * getAllOrphanedDeviceLists and deletes each list by id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.observable;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.DeviceListService;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.gridvis.metadata.presentation.master.service.user.UserService;
import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.security.exceptions.SecurityRealmException;

import java.util.Collection;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * Periodically deletes non-public device lists whose creating user no longer exists.
 */
public class ObservableOrphanedDeviceListCleanupScheduler {
    /**
     * Defaults for the no-argument constructor: one pass per hour (3,600 s), the first one minute
     * after run is called.
     */
    private static final long DEFAULT_INTERVAL_SECONDS = 3_600;
    private static final long DEFAULT_INITIAL_DELAY_SECONDS = 60;
    private static final Logger LOGGER = Logger.getLogger(ObservableOrphanedDeviceListCleanupScheduler.class.getName());

    private final DeviceListService mDeviceListService;

    private final ScheduledExecutorService mExecutionService;
    private final long mIntervalSeconds;
    private final long mInitialDelaySeconds;

    /**
     * Uses the default timing, a new DeviceListService and a single-thread scheduled pool.
     */
    public ObservableOrphanedDeviceListCleanupScheduler() {
        this(DEFAULT_INTERVAL_SECONDS, DEFAULT_INITIAL_DELAY_SECONDS, new DeviceListService(),
                Executors.newScheduledThreadPool(1));
    }

    /**
     * Timing values are seconds and go unchanged to scheduleAtFixedRate, which rejects an interval
     * of zero or less when run is called.
     */
    public ObservableOrphanedDeviceListCleanupScheduler(final long intervalSeconds, final long initialDelaySeconds,
            final DeviceListService deviceListService, final ScheduledExecutorService executionService) {
        mIntervalSeconds = intervalSeconds;
        mInitialDelaySeconds = initialDelaySeconds;
        mDeviceListService = deviceListService;
        mExecutionService = executionService;
    }

    public Collection<IPersistedDeviceList> getAllOrphanedDeviceLists() {
        return mDeviceListService.getAll().stream()
                .filter(it -> !it.isPublic())
                .filter(it -> {
                    // A failed lookup keeps the list: it is logged and counted as not orphaned, so
                    // an unreachable user realm never leads to deletion.
                    try {
                        return UserService.getById(it.createdByUserId()).isEmpty();
                    } catch (SecurityRealmException ex) {
                        LOGGER.log(Level.WARNING, "Unable to get user by id '" + it.createdByUserId() + "'.", ex);
                        return false;
                    }
                }).collect(Collectors.toList());
    }

    public void deleteAllOrphanedDeviceLists() {
        getAllOrphanedDeviceLists().forEach(it -> {
            // Deletes by id; the name and creator id in the log come from the lists collected
            // before any deletion.
            mDeviceListService.deleteById(it.id());
            LOGGER.log(Level.INFO, "Delete orphaned device list '%s' of user with id '%s'.".formatted(it.name(),
                    it.createdByUserId()));
        });
    }

    public void run() {
        // The catch-all keeps a failing pass inside the task; with scheduleAtFixedRate a thrown
        // exception would cancel all later runs.
        Runnable runnable = () -> {
            try {
                ProjectService.getMainProject().ifPresent((final IProject mainProject) -> {
                    // With no main project or an unready metadata manager this pass does nothing;
                    // the next tick tries again.
                    if (DaoHelper.isMetadataManagerReady(mainProject)) {
                        deleteAllOrphanedDeviceLists();
                    }
                });
            } catch (Exception ex) {
                LOGGER.log(Level.WARNING, "Unable to deleteAllOrphanedDeviceLists.", ex);
            }
        };
        // Each call schedules another periodic task on the same executor.
        mExecutionService.scheduleAtFixedRate(runnable, mInitialDelaySeconds, mIntervalSeconds, TimeUnit.SECONDS);
    }
}
