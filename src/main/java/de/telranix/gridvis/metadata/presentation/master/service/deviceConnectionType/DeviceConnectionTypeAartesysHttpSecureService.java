/*
 * Copies settings between a device's secure Aartesys HTTP connection type and the flat config
 * input, in both directions. Writing fetches the typed connection from the device, lets four
 * shared helpers apply IP, port, Aartesys and security values from the input, then stores it back.
 * Reading runs the same four helpers in the same order against a builder preset to
 * AartesysHTTPSecure and builds the result from it.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType;

import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.DeviceConnectionTypeConfigInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.IDeviceConnectionTypeConfigInput;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeAartesysSecure;

/**
 * Device connection type service implementation for connection type AartesysHttpSecure
 */
public class DeviceConnectionTypeAartesysHttpSecureService implements IDeviceConnectionTypeService {

    @Override
    public void mutateDeviceConnectionConfig(final IDevice device,
        final IDeviceConnectionTypeConfigInput deviceConnectionTypeConfig
    ) {
        // The enum constant selects which connection type is fetched, and the result is received
        // as the secure Aartesys interface the helpers below work on.
        final IConnectionTypeAartesysSecure connectionType = device.getConnectionType(
            ConnectionTypes.AartesysHTTPSecure);

        // Same helper order as in getDeviceConnectionTypeConfig, so writing and reading cover the
        // same four groups of settings; the security step is what this class adds over the plain
        // HTTP variant.
        DeviceConnectionTypeBaseService.configureIpSettings(connectionType, deviceConnectionTypeConfig);
        DeviceConnectionTypeBaseService.configurePortSetting(connectionType, deviceConnectionTypeConfig);
        DeviceConnectionTypeBaseService.configureAartesysSettings(connectionType, deviceConnectionTypeConfig);
        DeviceConnectionTypeBaseService.configureDeviceSecuritySettings(connectionType, deviceConnectionTypeConfig);

        // Stores the configured object on the device once, after all four setting groups have been
        // applied.
        device.setConnectionType(connectionType);
    }

    @Override
    public IDeviceConnectionTypeConfigInput getDeviceConnectionTypeConfig(final IDevice device) {
        final IConnectionTypeAartesysSecure connectionType = device.getConnectionType(
            ConnectionTypes.AartesysHTTPSecure);
        // The builder is tagged with AartesysHTTPSecure up front, so the returned input names this
        // type whatever the helpers fill in.
        final DeviceConnectionTypeConfigInput.Builder connectionTypeBuilder = DeviceConnectionTypeConfigInput
            .builder()
            .connectionType(ConnectionTypes.AartesysHTTPSecure);

        DeviceConnectionTypeBaseService.configureIpSettings(connectionType, connectionTypeBuilder);
        DeviceConnectionTypeBaseService.configurePortSetting(connectionType, connectionTypeBuilder);
        DeviceConnectionTypeBaseService.configureAartesysSettings(connectionType, connectionTypeBuilder);
        DeviceConnectionTypeBaseService.configureDeviceSecuritySettings(connectionType, connectionTypeBuilder);

        return connectionTypeBuilder.build();
    }
}
