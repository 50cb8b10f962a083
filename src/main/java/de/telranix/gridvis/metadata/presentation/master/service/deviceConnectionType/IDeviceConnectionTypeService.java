/*
 * Implementations read a device's settings for one connection type into a config object, or apply
 * such a config back onto the device.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType;

import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.IDeviceConnectionTypeConfigInput;
import de.telranix.pasw.device.core.api.IDevice;

public interface IDeviceConnectionTypeService {

    void mutateDeviceConnectionConfig(final IDevice device, final IDeviceConnectionTypeConfigInput deviceConnectionTypeConfigInput);

    IDeviceConnectionTypeConfigInput getDeviceConnectionTypeConfig(final IDevice device);
}
