/*
 * Maps a device's HTTPHostSecure connection type to and from a config input, using the shared
 * helpers for IP, security and port settings. Writing applies the input's present values to the
 * connection object fetched from the device, then passes that object back with setConnectionType.
 * Reading builds a new input tagged HTTPHostSecure from the same three groups of settings.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType;

import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.DeviceConnectionTypeConfigInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.IDeviceConnectionTypeConfigInput;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeHTTPSecure;

public class DeviceConnectionTypeHttpHostSecureService implements IDeviceConnectionTypeService {

    @Override
    public void mutateDeviceConnectionConfig(IDevice device, IDeviceConnectionTypeConfigInput deviceConnectionTypeConfig) {
        IConnectionTypeHTTPSecure connectionType = device.getConnectionType(ConnectionTypes.HTTPHostSecure);

        // The write side uses the same three helpers as the read side below, so a value read out
        // maps back onto the same field.
        DeviceConnectionTypeBaseService.configureIpSettings(connectionType, deviceConnectionTypeConfig);
        DeviceConnectionTypeBaseService.configureDeviceSecuritySettings(connectionType, deviceConnectionTypeConfig);
        DeviceConnectionTypeBaseService.configurePortSetting(connectionType, deviceConnectionTypeConfig);

        device.setConnectionType(connectionType);
    }

    @Override
    public IDeviceConnectionTypeConfigInput getDeviceConnectionTypeConfig(IDevice device) {
        IConnectionTypeHTTPSecure connectionType = device.getConnectionType(ConnectionTypes.HTTPHostSecure);
        DeviceConnectionTypeConfigInput.Builder connectionTypeBuilder = DeviceConnectionTypeConfigInput
                .builder()
                .connectionType(ConnectionTypes.HTTPHostSecure);

        DeviceConnectionTypeBaseService.configureIpSettings(connectionType, connectionTypeBuilder);
        // The read includes the connection's user name and password, so the returned input carries
        // the stored credentials.
        DeviceConnectionTypeBaseService.configureDeviceSecuritySettings(connectionType, connectionTypeBuilder);
        DeviceConnectionTypeBaseService.configurePortSetting(connectionType, connectionTypeBuilder);

        return connectionTypeBuilder.build();
    }
}
