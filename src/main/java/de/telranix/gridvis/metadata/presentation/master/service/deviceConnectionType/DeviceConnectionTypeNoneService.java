/*
 * Switches a device to having no connection. When reporting that state, only the connection type
 * None is given, with no further fields.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType;

import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.DeviceConnectionTypeConfigInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.IDeviceConnectionTypeConfigInput;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.api.connectiontype.IConnectionType;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;

public class DeviceConnectionTypeNoneService implements IDeviceConnectionTypeService {

    @Override
    public void mutateDeviceConnectionConfig(final IDevice device, final IDeviceConnectionTypeConfigInput input) {
        // The input is ignored entirely. The only effect of this method is to set the device's
        // connection type to the None instance returned by getConnectionType.
        IConnectionType connTypeNone = device.getConnectionType(ConnectionTypes.None);
        device.setConnectionType(connTypeNone);
    }

    @Override
    public IDeviceConnectionTypeConfigInput getDeviceConnectionTypeConfig(final IDevice device) {
        // The device is not consulted here, so the result is the same for every device: a config
        // holding only ConnectionTypes.None.
        DeviceConnectionTypeConfigInput.Builder connectionTypeBuilder =
                DeviceConnectionTypeConfigInput
                        .builder()
                        .connectionType(ConnectionTypes.None);

        return connectionTypeBuilder.build();
    }

}
