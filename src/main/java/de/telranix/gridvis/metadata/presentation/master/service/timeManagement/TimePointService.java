package de.telranix.gridvis.metadata.presentation.master.service.timeManagement;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceAutoSyncPlanService;
import de.telranix.pasw.tm.core.internalapi.jaxb.model.IConfigGroup;

import java.util.MissingResourceException;
import java.util.Optional;

/**
 * A service for all time point related purposes.
 */
public class TimePointService {

    /**
     * Get an exception for a missing time point.
     * @param id The time point identifier.
     * @return An exception which is used when a time point does not exist/is
     * not available.
     */
    public static MissingResourceException getMissingEntityException(final String id) {
        // Same shape as the time period exception. Time points are also identified through
        // IConfigGroup.
        return new MissingResourceException("The TimePoint '" + id + "' does not exist.", IConfigGroup.class.getName(), id);
    }

    /**
     *
     * @param deviceId The id of the device for which a next reading time point will be get.
     * @return The next reading time point for the device.
     */
    public static Optional<IConfigGroup> getNextReadingTimePointForDevice(final String deviceId) {
        // The two lookups differ only in the details function passed. This one selects the device
        // auto-sync (reading) time point.
        return DeviceAutoSyncPlanService.getConfigGroup(deviceId, DeviceAutoSyncPlanService::getTimeInstantDetailsForDeviceAutoSync);
    }

    /**
     *
     * @param deviceId The id of the device for which an auto time sync time point will be get.
     * @return The next auto time sync time point for the device.
     */
    public static Optional<IConfigGroup> getAutoTimeSyncTimePointForDevice(final String deviceId) {
        // Same lookup, but selecting the device's automatic time sync time point instead of its
        // reading time point.
        return DeviceAutoSyncPlanService.getConfigGroup(deviceId, DeviceAutoSyncPlanService::getTimeInstantDetailsForDeviceAutoTimeSync);
    }
}
