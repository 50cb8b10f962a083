/*
 * Holds one initial device-list cleanup scheduler and one initial energy-contract cleanup
 * scheduler as public static constants. Both are started once Spring has constructed this
 * configuration.
 */
package de.telranix.gridvis.metadata.presentation.master.configurations;

import de.telranix.gridvis.metadata.presentation.master.service.deviceList.InitialDeviceListCleanupScheduler;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.InitialEnergyContractCleanupScheduler;

import jakarta.annotation.PostConstruct;

import org.springframework.context.annotation.Configuration;

/**
 * Initializes the initial cleanup schedulers for device lists and energy
 * contracts and runs them after construction.
 */
@Configuration
public class InitialDeviceRelatedMetadataCleanupConfiguration {

    /**
     * Static, so the instance exists per class loader and is reachable without the Spring context.
     */
    public static final InitialDeviceListCleanupScheduler INITIAL_DEVICE_LIST_CLEANUP_SCHEDULER
            = new InitialDeviceListCleanupScheduler();
    public static final InitialEnergyContractCleanupScheduler INITIAL_ENERGY_CONTRACT_CLEANUP_SCHEDULER
            = new InitialEnergyContractCleanupScheduler();

    /**
     * Runs once, after construction and injection of this configuration bean.
     */
    @PostConstruct
    public void runCleanupSchedulers() {
        // Device lists are started before energy contracts; the calls run in this order on the
        // initializing thread.
        INITIAL_DEVICE_LIST_CLEANUP_SCHEDULER.run();
        INITIAL_ENERGY_CONTRACT_CLEANUP_SCHEDULER.run();
    }
}
