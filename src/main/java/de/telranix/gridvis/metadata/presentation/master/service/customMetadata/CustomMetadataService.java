/*
 * Checks whether the assignee of custom metadata exists. A device is looked up through
 * DeviceService by device information id under the cache key; every other assignee type is taken
 * as existing.
 */
package de.telranix.gridvis.metadata.presentation.master.service.customMetadata;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.pasw.metadata.api.entity.customMetadata.ECustomMetadataAssigneeType;

public class CustomMetadataService {

    private CustomMetadataService() {
        // private
    }

    /**
     * type must be non-null, since equals is called on it directly.
     */
    public static boolean isAssigneeExisting(final String cacheKey, final String assigneeId, final ECustomMetadataAssigneeType type) {
        if (type.equals(ECustomMetadataAssigneeType.DEVICE)) {
            return DeviceService.isExistingByDeviceInformationId(assigneeId, cacheKey);
        } else {
            return true;
        }
    }
}
