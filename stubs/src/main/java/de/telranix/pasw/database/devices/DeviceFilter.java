// Stand-in for the GridVis platform: filters of devices by their type; KPI holds the KPI device types (group KPI in device-types.properties).
package de.telranix.pasw.database.devices;

import de.telranix.pasw.device.core.api.IDeviceInformation;

import java.util.Set;
import java.util.stream.Collectors;

import org.openide.util.Lookup;

public enum DeviceFilter {

    KPI("KPI");

    private final String group;

    DeviceFilter(final String group) {
        this.group = group;
    }

    Set<String> getUniqueNames() {
        return Lookup.getDefault().lookupAll(IDeviceInformation.class).stream().filter(type -> type.getGroup().equals(group))
                .map(IDeviceInformation::getUniqueName).collect(Collectors.toSet());
    }
}
