/*
 * Copies settings between a device's Aartesys Modbus connection type and the flat config input, in
 * both directions. Writing fetches the typed connection, applies Modbus-over-Ethernet, Aartesys
 * and IP values from the input, then stores it back on the device. Reading calls the same three
 * helpers in the same order on a builder preset to AartesysModbus and builds the result.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType;

import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.DeviceConnectionTypeConfigInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.IDeviceConnectionTypeConfigInput;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeModbusAartesys;

/**
 * Device connection type service implementation for DeviceConnectionTypeAartesysModbus
 */
public class DeviceConnectionTypeAartesysModbusService implements IDeviceConnectionTypeService {

    @Override
    public void mutateDeviceConnectionConfig(final IDevice device,
        final IDeviceConnectionTypeConfigInput deviceConnectionTypeConfig
    ) {
        final IConnectionTypeModbusAartesys connectionType = device.getConnectionType(
            ConnectionTypes.AartesysModbus);

        // Unlike the two Aartesys HTTP services, there is no configurePortSetting call; the Modbus
        // Ethernet helper comes first and IP settings are applied last.
        DeviceConnectionTypeBaseService.configureModbusEthernetSettings(connectionType, deviceConnectionTypeConfig);
        DeviceConnectionTypeBaseService.configureAartesysSettings(connectionType, deviceConnectionTypeConfig);
        DeviceConnectionTypeBaseService.configureIpSettings(connectionType, deviceConnectionTypeConfig);

        // Written back to the device only once all three helpers have run.
        device.setConnectionType(connectionType);
    }

    @Override
    public IDeviceConnectionTypeConfigInput getDeviceConnectionTypeConfig(final IDevice device) {
        final IConnectionTypeModbusAartesys connectionType = device.getConnectionType(
            ConnectionTypes.AartesysModbus);
        // Preset to AartesysModbus so the built input names this type regardless of what the
        // helpers add.
        final DeviceConnectionTypeConfigInput.Builder connectionTypeBuilder = DeviceConnectionTypeConfigInput
            .builder()
            .connectionType(ConnectionTypes.AartesysModbus);

        DeviceConnectionTypeBaseService.configureModbusEthernetSettings(connectionType, connectionTypeBuilder);
        DeviceConnectionTypeBaseService.configureAartesysSettings(connectionType, connectionTypeBuilder);
        DeviceConnectionTypeBaseService.configureIpSettings(connectionType, connectionTypeBuilder);

        return connectionTypeBuilder.build();
    }
}
