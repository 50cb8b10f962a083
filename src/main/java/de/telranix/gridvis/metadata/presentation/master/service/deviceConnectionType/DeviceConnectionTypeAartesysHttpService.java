/*
 * Copies settings between a device's plain Aartesys HTTP connection type and the flat config
 * input, both ways. Writing fetches the typed connection, applies IP, port and Aartesys values
 * through shared helpers and stores it back on the device. Reading runs the same three helpers
 * against a builder preset to AartesysHTTP. It matches the secure variant except that no security
 * settings are touched.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType;

import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.DeviceConnectionTypeConfigInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.IDeviceConnectionTypeConfigInput;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeAartesys;

/**
 * Device connection type service implementation for connection type AartesysHttp
 */
public class DeviceConnectionTypeAartesysHttpService implements IDeviceConnectionTypeService {

    @Override
    public void mutateDeviceConnectionConfig(final IDevice device,
        final IDeviceConnectionTypeConfigInput deviceConnectionTypeConfig
    ) {
        final IConnectionTypeAartesys connectionType = device.getConnectionType(
            ConnectionTypes.AartesysHTTP);

        // The write order mirrors the read order below, so a value read out and written back
        // passes through the same helpers.
        DeviceConnectionTypeBaseService.configureIpSettings(connectionType, deviceConnectionTypeConfig);
        DeviceConnectionTypeBaseService.configurePortSetting(connectionType, deviceConnectionTypeConfig);
        DeviceConnectionTypeBaseService.configureAartesysSettings(connectionType, deviceConnectionTypeConfig);

        // Called once, after every helper has run, so the device receives the connection object
        // with all three setting groups applied.
        device.setConnectionType(connectionType);
    }

    @Override
    public IDeviceConnectionTypeConfigInput getDeviceConnectionTypeConfig(final IDevice device) {
        final IConnectionTypeAartesys connectionType = device.getConnectionType(
            ConnectionTypes.AartesysHTTP);
        // Preset to AartesysHTTP so the result reports this type before any helper adds values.
        final DeviceConnectionTypeConfigInput.Builder connectionTypeBuilder = DeviceConnectionTypeConfigInput
            .builder()
            .connectionType(ConnectionTypes.AartesysHTTP);

        DeviceConnectionTypeBaseService.configureIpSettings(connectionType, connectionTypeBuilder);
        DeviceConnectionTypeBaseService.configurePortSetting(connectionType, connectionTypeBuilder);
        DeviceConnectionTypeBaseService.configureAartesysSettings(connectionType, connectionTypeBuilder);

        return connectionTypeBuilder.build();
    }
}
