/*
 * Follows dependency links between devices. It finds the device a given device depends on, and
 * lists the devices that depend on it, sorted by numeric device id. Both lookups start from
 * DeviceService.getById and map each IDevice back to its DeviceInformation through the device's
 * Lookup. A further comparator orders module devices by the slot position reported by their root
 * device's module service. If that information can't be read, it falls back to display name.
 */
package de.telranix.gridvis.metadata.presentation.master.service.device;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.api.IModuleInformation;
import de.telranix.pasw.device.core.config.api.services.IModuleService;

import java.io.IOException;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

public class DependingDeviceService {

    private static final Logger LOGGER = Logger.getLogger(DependingDeviceService.class.getName());

    /**
     * Reverse lookup in the module map: finds the key whose device equals devInfo's device. The
     * IllegalStateException thrown when none matches is caught in modulePositionComparator, which
     * then keeps the display-name order.
     */
    private static IModuleInformation findModuleInformationFor(DeviceInformation devInfo, Map<IModuleInformation, IDevice> moduleToDevice) {
        return moduleToDevice.entrySet().stream()
            .filter(entry -> entry.getValue().equals(devInfo.getDevice()))
            .map(Map.Entry::getKey)
            .findAny()
            .orElseThrow(() -> new IllegalStateException("No module information available for device" + devInfo.toString()));
    }

    /**
     * Requires each device's Lookup to hold a DeviceInformation. Example: devices with ids 7, 3
     * and 12 sort as 3, 7, 12.
     */
    private static Comparator<IDevice> moduleDeviceIdComparator() {
        return (d1, d2) -> {
            DeviceInformation devInfo1 = d1.getLookup().lookup(DeviceInformation.class);
            DeviceInformation devInfo2 = d2.getLookup().lookup(DeviceInformation.class);

            return Integer.compare(devInfo1.getDeviceId(), devInfo2.getDeviceId());
        };
    }

    private static Comparator<IDevice> modulePositionComparator() {
        return (d1, d2) -> {
            DeviceInformation devInfo1 = d1.getLookup().lookup(DeviceInformation.class);
            DeviceInformation devInfo2 = d2.getLookup().lookup(DeviceInformation.class);

            // Default order, by display name; it is used when d1 has no root device, the root
            // offers no module service, or positions can't be read.
            Supplier<Integer> compareFunction = () -> devInfo1.getDisplayName().compareTo(devInfo2.getDisplayName());

            // Only d1's root is consulted. If d2 is not a module of that root,
            // findModuleInformationFor throws, and the name order is kept.
            IDevice rootDevice = devInfo1.getDevice().dependsOn();
            if (rootDevice == null) {
                return compareFunction.get();
            }

            IModuleService moduleService = rootDevice.getService(IModuleService.class);
            if (moduleService != null) {
                try {
                    // The module map is fetched and the service closed inside every single
                    // comparison, so a sort queries the module service once per pair compared.
                    Map<IModuleInformation, IDevice> moduleToDevice = moduleService.retrieveDeviceModules();
                    IModuleInformation moduleInfo1 = findModuleInformationFor(devInfo1, moduleToDevice);
                    IModuleInformation moduleInfo2 = findModuleInformationFor(devInfo2, moduleToDevice);

                    // The supplier is swapped only after both module infos were found, so any
                    // failure above leaves the name comparison in place. Example: positions 2 and
                    // 5 give a negative result, putting d1 first.
                    compareFunction = () -> Integer.compare(moduleInfo1.position(), moduleInfo2.position());
                } catch (IllegalStateException e) {
                    LOGGER.log(Level.FINE, "Could not sort modules by physical position. One reason could be, that no device was found in DB for module.", e);
                } catch (IOException e) {
                    LOGGER.log(Level.WARNING, "Could not sort modules by physical position. Could not retrieve module information.", e);
                } finally {
                    // closeService runs whether the positions were read or either exception was
                    // caught.
                    moduleService.closeService();
                }
            }

            return compareFunction.get();
        };
    }

    /**
     * Empty when the id is unknown, the DeviceInformation has no IDevice, or the device depends on
     * nothing. Otherwise it is the parent's DeviceInformation taken from the parent's Lookup.
     */
    public static Optional<DeviceInformation> getDependingOn(final String deviceId) {
        return DeviceService.getById(deviceId).stream()
            .map(DeviceInformation::getDevice)
            .filter(d -> d != null)
            .map(IDevice::dependsOn)
            .filter(d -> d != null)
            .map(IDevice::getLookup)
            .map(lkp -> lkp.lookup(DeviceInformation.class))
            .findFirst();
    }

    /**
     * An unknown id or a missing IDevice gives an empty list. Sorting happens before the mapping
     * to DeviceInformation, because the comparator works on IDevice and looks up the id itself.
     */
    public static List<DeviceInformation> getAllDependingDevices(final String deviceId) {
        return DeviceService.getById(deviceId).stream()
            .map(DeviceInformation::getDevice)
            .filter(d -> d != null)
            .map(IDevice::getDependingDevices)
            .flatMap(Collection::stream)
            .sorted(moduleDeviceIdComparator())
            .map(IDevice::getLookup)
            .map(lkp -> lkp.lookup(DeviceInformation.class))
            .collect(Collectors.toList());
    }
}
