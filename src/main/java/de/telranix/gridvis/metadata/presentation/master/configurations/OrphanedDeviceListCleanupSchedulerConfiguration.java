/*
 * Keeps one observable orphaned device-list cleanup scheduler as a static constant. It is started
 * once this configuration is constructed.
 */
package de.telranix.gridvis.metadata.presentation.master.configurations;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.observable.ObservableOrphanedDeviceListCleanupScheduler;

import jakarta.annotation.PostConstruct;

import org.springframework.context.annotation.Configuration;

@Configuration
public class OrphanedDeviceListCleanupSchedulerConfiguration {

    /**
     * Public and static, so code outside Spring can reach this same instance.
     */
    public static final ObservableOrphanedDeviceListCleanupScheduler OBSERVABLE_DEVICES_LIST_CLEANUP_SCHEDULER
            = new ObservableOrphanedDeviceListCleanupScheduler();

    /**
     * Invoked once by Spring after this bean is created.
     */
    @PostConstruct
    public void runOrphanedDeviceListCleanupScheduler() {
        // run cleanup scheduler directly after initialization
        OBSERVABLE_DEVICES_LIST_CLEANUP_SCHEDULER.run();
    }
}
