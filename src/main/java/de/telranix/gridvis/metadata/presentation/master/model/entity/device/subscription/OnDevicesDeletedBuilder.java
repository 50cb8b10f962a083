/*
 * Builds a deleted-devices event from two ID snapshots, keeping IDs present before but gone after.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.device.subscription;

import java.util.HashSet;
import java.util.Set;

public class OnDevicesDeletedBuilder {

    public static OnDevicesDeleted buildFromDeviceIds(final Set<String> oldDeviceIds, final Set<String> newDeviceIds) {
        // Copying oldDeviceIds keeps the caller's set unmodified; e.g. old {a,b}, new {b,c} gives
        // {a}.
        Set<String> diff = new HashSet<>(oldDeviceIds);
        diff.removeAll(newDeviceIds);
        return new OnDevicesDeleted(diff);
    }

}
