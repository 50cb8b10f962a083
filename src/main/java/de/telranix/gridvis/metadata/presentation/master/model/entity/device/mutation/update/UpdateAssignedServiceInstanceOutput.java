/*
 * Carries the ID of the device whose assigned service instance was updated, readable through
 * IDeviceIdEntity.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IDeviceIdEntity;

public record UpdateAssignedServiceInstanceOutput(
    /**
    * @deviceId (Geräte ID)
    */
    String deviceId
) implements IDeviceIdEntity {
    /**
     * Returns the record component unchanged, matching the deviceId() accessor.
     */
    @Override
    public String getDeviceId() {
        return deviceId;
    }
}
