// Stand-in for the GridVis platform: filters devices by their type: true if the device passes (is not of the filtered types).
package de.telranix.pasw.database.devices;

import de.telranix.pasw.database.DeviceInformation;

public final class DeviceFilterHelper {

    private DeviceFilterHelper() {
    }

    public static boolean filterByUniqueName(final DeviceFilter filter, final DeviceInformation device) {
        return !filter.getUniqueNames().contains(device.getType());
    }
}
