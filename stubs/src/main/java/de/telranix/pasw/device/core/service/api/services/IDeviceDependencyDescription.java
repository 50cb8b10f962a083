// Stand-in for the GridVis platform: the device a device depends on, in its lookup.
package de.telranix.pasw.device.core.service.api.services;

import de.telranix.pasw.device.core.api.IDevice;

import java.util.Optional;

public interface IDeviceDependencyDescription {

    Optional<IDevice> dependsOn();
}
