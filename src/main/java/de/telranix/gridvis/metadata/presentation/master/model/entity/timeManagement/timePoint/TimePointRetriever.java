package de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePoint;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceAutoSyncPlanService;

import java.util.Optional;

/**
 * Class which is used to build a GraphQL {@code TimePoint} object from the
 * config groups of a device's auto sync plan.
 */
@Deprecated
public class TimePointRetriever {

	/**
	 * Returns the device's next reading time point.
	 *
	 * @param deviceId The device for which to get the next reading time point.
	 * @return The next reading time point. The Optional is empty if no reading times are set up for
	 *         this device.
	 */
	public static Optional<TimePoint> getNextReadingTimePointForDevice(
		final String deviceId) {

		return DeviceAutoSyncPlanService.getConfigGroup(
			deviceId,
			DeviceAutoSyncPlanService::getTimeInstantDetailsForDeviceAutoSync)
			.map(TimePointBuilder::buildFromConfigGroup);
	}

	/**
	 * Returns the device's next time sync time point.
	 *
	 * @param deviceId The device for which to get the next time sync time point.
	 * @return The next time sync time point. The Optional is empty if no time sync is set up for
	 *         this device.
	 */
	public static Optional<TimePoint> getAutoTimeSyncTimePointForDevice(
		final String deviceId) {

		return DeviceAutoSyncPlanService.getConfigGroup(
			deviceId,
			DeviceAutoSyncPlanService::getTimeInstantDetailsForDeviceAutoTimeSync)
			.map(TimePointBuilder::buildFromConfigGroup);
	}
}
