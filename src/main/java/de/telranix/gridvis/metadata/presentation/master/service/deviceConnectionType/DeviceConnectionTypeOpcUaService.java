/*
 * Reads and writes an OPC UA connection. It uses two shared helpers from
 * DeviceConnectionTypeBaseService, first for IP settings and then for OPC UA settings, in the same
 * order on both the write path and the read path.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType;

import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.DeviceConnectionTypeConfigInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.IDeviceConnectionTypeConfigInput;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeOpcUA;

public class DeviceConnectionTypeOpcUaService implements IDeviceConnectionTypeService {

    @Override
    public void mutateDeviceConnectionConfig(final IDevice device, final IDeviceConnectionTypeConfigInput deviceConnectionTypeConfig) {
        IConnectionTypeOpcUA connectionType = device.getConnectionType(ConnectionTypes.OpcUA);
        // Both helpers read from the same input and edit the same connection type object. The
        // object is stored on the device only after both helpers have run.
        DeviceConnectionTypeBaseService.configureIpSettings(connectionType, deviceConnectionTypeConfig);
        DeviceConnectionTypeBaseService.configureOpcUaSettings(connectionType, deviceConnectionTypeConfig);

        device.setConnectionType(connectionType);
    }

    @Override
    public IDeviceConnectionTypeConfigInput getDeviceConnectionTypeConfig(final IDevice device) {
        // Reads the same OpcUA connection type that mutate edits, so a mutate followed by this
        // call reports the values just written.
        IConnectionTypeOpcUA connectionType = device.getConnectionType(ConnectionTypes.OpcUA);
        DeviceConnectionTypeConfigInput.Builder connectionTypeBuilder = DeviceConnectionTypeConfigInput.builder()
                .connectionType(ConnectionTypes.OpcUA);

        // The builder overloads of the same two helpers fill the config from the device's current
        // IP and OPC UA values.
        DeviceConnectionTypeBaseService.configureIpSettings(connectionType, connectionTypeBuilder);
        DeviceConnectionTypeBaseService.configureOpcUaSettings(connectionType, connectionTypeBuilder);

        return connectionTypeBuilder.build();
    }
}
