/*
 * Reads and writes the settings of a direct Modbus TCP connection. All field handling is delegated
 * to DeviceConnectionTypeBaseService.configureModbusEthernetSettings, which is called with the
 * input on the write path and with a builder on the read path.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType;

import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.DeviceConnectionTypeConfigInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.IDeviceConnectionTypeConfigInput;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeModbusEthernet;

public class DeviceConnectionTypeModbusTCPService implements IDeviceConnectionTypeService {

    @Override
    public void mutateDeviceConnectionConfig(final IDevice device, final IDeviceConnectionTypeConfigInput deviceConnectionTypeConfig) {
        IConnectionTypeModbusEthernet connectionType = device.getConnectionType(ConnectionTypes.ModbusTCPDirect);
        // The overload that takes the input applies the Ethernet settings onto the fetched
        // connection type. The connection type is then stored back on the device.
        DeviceConnectionTypeBaseService.configureModbusEthernetSettings(connectionType, deviceConnectionTypeConfig);

        device.setConnectionType(connectionType);
    }

    @Override
    public IDeviceConnectionTypeConfigInput getDeviceConnectionTypeConfig(final IDevice device) {
        IConnectionTypeModbusEthernet connectionType = device.getConnectionType(ConnectionTypes.ModbusTCPDirect);
        DeviceConnectionTypeConfigInput.Builder connectionTypeBuilder =
                DeviceConnectionTypeConfigInput.builder().connectionType(ConnectionTypes.ModbusTCPDirect);

        // The overload that takes the builder fills it from the device's current settings. The
        // builder is already tagged ModbusTCPDirect above.
        DeviceConnectionTypeBaseService.configureModbusEthernetSettings(connectionType, connectionTypeBuilder);

        return connectionTypeBuilder.build();
    }
}
