/*
 * Checks whether the target of a cost center assignment exists. Device assignees are looked up
 * through DeviceService by device information id under the given cache key; every other assignee
 * type counts as existing.
 */
package de.telranix.gridvis.metadata.presentation.master.service.costCenter;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.pasw.metadata.api.EAssignObjectType;

public class CostCenterService {

    private CostCenterService() {
        // private
    }

    /**
     * assigneeType must not be null, because equals is called on it.
     */
    public static boolean isAssigneeExisting(final String cacheKey, final String assigneeId, final EAssignObjectType assigneeType) {
        if (assigneeType.equals(EAssignObjectType.DEVICE)) {
            return DeviceService.isExistingByDeviceInformationId(assigneeId, cacheKey);
        } else {
            return true;
        }
    }
}
