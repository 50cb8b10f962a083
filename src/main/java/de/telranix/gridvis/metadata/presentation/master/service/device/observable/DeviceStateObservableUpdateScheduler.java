package de.telranix.gridvis.metadata.presentation.master.service.device.observable;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;

import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Scheduler which is updating the devices device ids every 10 seconds.
 *
 * @see DeviceStateObservable
 *
 */
public class DeviceStateObservableUpdateScheduler {

    /**
     * The first update runs 60 seconds after run() is called, then every 10 seconds.
     */
    private static final long INTERVAL_SECONDS = 10;
    private static final long INITIAL_DELAY_SECONDS = 60;
    private static final Logger LOGGER = Logger.getLogger(DeviceStateObservableUpdateScheduler.class.getName());

    /**
     * With a single thread, updates never overlap, and a slow run delays the next one instead.
     */
    private final ScheduledExecutorService m_executionService = Executors.newScheduledThreadPool(1);
    private final DeviceStateObservable m_state;

    /**
     * Creates a new scheduler which is running with an interval of 10 seconds.
     *
     * @param state
     *            State which should be updated.
     */
    public DeviceStateObservableUpdateScheduler(final DeviceStateObservable state) {
        m_state = state;
    }

    /**
     * Schedules the update.
     */
    public void run() { // CHECKSTYLE:SKIP

        /**
         * Sends out the new device ids every 10 seconds, starting after 60 seconds.
         */
        final Runnable runnable = () -> {
            // Catching here keeps the schedule alive, because an exception escaping a fixed-rate
            // task cancels all later runs.
            try {
                // Without a main project the update is skipped entirely, so the observable's
                // change counter does not advance.
                if (ProjectService.getMainProject().isPresent()) {
                    // Gets current active devices ids
                    final Set<String> deviceIds = DeviceService.getAllDeviceIdsFromAllReadyProjects();
                    LOGGER.log(Level.FINE, "Setting new deviceIds with size " + deviceIds.size());
                    // Sets the new deviceIds and update its via change
                    // listener.
                    m_state.setDeviceIds(deviceIds);
                }
            } catch (final Exception ex) {
                LOGGER.log(Level.WARNING, "Unable to update ObservableDevicesState.", ex);
            }
        };

        // Each call to run() adds another schedule on the same thread.
        m_executionService.scheduleAtFixedRate(runnable, INITIAL_DELAY_SECONDS, INTERVAL_SECONDS, TimeUnit.SECONDS);
    }
}
