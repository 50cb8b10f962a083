package de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update;

import java.util.Optional;

/**
 * timePlanId is Optional, so a request may leave out the time plan.
 */
public record UpdateDeviceAutoTimeSyncPlanInput(
    /**
    * @deviceId (Geräte ID)
    */
    String deviceId,
    /**
    * @timePlanId (Zeitplan ID)
    */
    Optional<java.lang.String> timePlanId
) {}
