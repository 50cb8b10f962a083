/*
 * Maps a device's ModbusTCP connection type to and from a config input by delegating all field
 * handling to configureModbusEthernetSettings in both directions. Writing applies the input's
 * present values and then passes the connection back with setConnectionType. Reading builds an
 * input tagged ModbusTCP.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType;

import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.DeviceConnectionTypeConfigInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.IDeviceConnectionTypeConfigInput;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeModbusEthernet;

public class DeviceConnectionTypeModbusEthernetService implements IDeviceConnectionTypeService {

    @Override
    public void mutateDeviceConnectionConfig(IDevice device, IDeviceConnectionTypeConfigInput deviceConnectionTypeConfig) {
        IConnectionTypeModbusEthernet connectionType = device.getConnectionType(ConnectionTypes.ModbusTCP);

        // Host, port and slave address are set directly. Retry count, timeout, protocol type and
        // UDP mode are skipped when their Element is null.
        DeviceConnectionTypeBaseService.configureModbusEthernetSettings(connectionType, deviceConnectionTypeConfig);

        device.setConnectionType(connectionType);
    }

    @Override
    public IDeviceConnectionTypeConfigInput getDeviceConnectionTypeConfig(IDevice device) {
        IConnectionTypeModbusEthernet connectionType = device.getConnectionType(ConnectionTypes.ModbusTCP);
        DeviceConnectionTypeConfigInput.Builder connectionTypeBuilder = DeviceConnectionTypeConfigInput
                .builder()
                .connectionType(ConnectionTypes.ModbusTCP);

        DeviceConnectionTypeBaseService.configureModbusEthernetSettings(connectionType, connectionTypeBuilder);

        return connectionTypeBuilder.build();
    }
}
