/*
 * Maps a device's HTTPHost connection type to and from a config input. Writing applies present
 * host, timeout and port values to the device's connection object and passes it back with
 * setConnectionType. Reading fills a builder tagged HTTPHost from the same fields. Unlike the
 * secure variant, no security helper runs here, so user name, password and encryption mode are
 * neither written nor read.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType;

import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.DeviceConnectionTypeConfigInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.IDeviceConnectionTypeConfigInput;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeHTTP;

public class DeviceConnectionTypeHttpHostService implements IDeviceConnectionTypeService {

    @Override
    public void mutateDeviceConnectionConfig(IDevice device, IDeviceConnectionTypeConfigInput deviceConnectionTypeConfig) {
        IConnectionTypeHTTP connectionType = device.getConnectionType(ConnectionTypes.HTTPHost);

        DeviceConnectionTypeBaseService.configureIpSettings(connectionType, deviceConnectionTypeConfig);
        DeviceConnectionTypeBaseService.configurePortSetting(connectionType, deviceConnectionTypeConfig);

        // The helpers only changed the connection object, and this call hands that edited object
        // back to the device.
        device.setConnectionType(connectionType);
    }

    @Override
    public IDeviceConnectionTypeConfigInput getDeviceConnectionTypeConfig(IDevice device) {
        IConnectionTypeHTTP connectionType = device.getConnectionType(ConnectionTypes.HTTPHost);
        DeviceConnectionTypeConfigInput.Builder connectionTypeBuilder = DeviceConnectionTypeConfigInput
                .builder()
                .connectionType(ConnectionTypes.HTTPHost);

        DeviceConnectionTypeBaseService.configureIpSettings(connectionType, connectionTypeBuilder);
        DeviceConnectionTypeBaseService.configurePortSetting(connectionType, connectionTypeBuilder);

        return connectionTypeBuilder.build();
    }
}
