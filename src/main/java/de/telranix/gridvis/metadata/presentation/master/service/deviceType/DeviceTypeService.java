/*
 * Reads device type information from the platform's default Lookup, either listing every
 * registered IDeviceInformation or returning the first whose unique name matches.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceType;

import de.telranix.pasw.device.core.api.IDeviceInformation;

import java.util.Collection;
import java.util.Optional;
import java.util.stream.Collectors;

import org.openide.util.Lookup;

public class DeviceTypeService {

    public static Collection<IDeviceInformation> getAll() {
        // Collects the lookup result into a new list.
        return Lookup.getDefault().lookupAll(IDeviceInformation.class).stream().collect(Collectors.toList());
    }

    public static Optional<? extends IDeviceInformation> getByTypeUniqueName(final String typeUniqueName) {
        // Exact, case-sensitive match; with duplicate names the first in lookup order wins, and no
        // match gives an empty Optional.
        return Lookup.getDefault().lookupAll(IDeviceInformation.class).stream()
                .filter((deviceInfo) -> deviceInfo.getUniqueName().equals(typeUniqueName)).findFirst();
    }

}
