/*
 * Builds a created-devices event from two ID snapshots, keeping IDs present after but not before.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.device.subscription;

import java.util.HashSet;
import java.util.Set;

public class OnDevicesCreatedBuilder {

    public static OnDevicesCreated buildFromDeviceIds(final Set<String> oldDeviceIds, final Set<String> newDeviceIds) {
        // Copying newDeviceIds keeps the caller's set unmodified; e.g. old {a,b}, new {b,c} gives
        // {c}.
        Set<String> diff = new HashSet<>(newDeviceIds);
        diff.removeAll(oldDeviceIds);
        return new OnDevicesCreated(diff);
    }

}
