/*
 * Maps a device's MBus connection type to and from a config input without the shared helpers,
 * because its four settings (comm port name, slave address, baud rate and maximum retry count) all
 * sit in Elements on the connection. Writing sets each Element from the input only when the
 * Element exists and the input holds a value, then passes the connection back to the device.
 * Reading copies each existing Element's value into a builder tagged MBus.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType;

import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.DeviceConnectionTypeConfigInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.IDeviceConnectionTypeConfigInput;
import de.telranix.pasw.configuration.Element;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeMBus;

public class DeviceConnectionTypeMBusService implements IDeviceConnectionTypeService {

    @Override
    public void mutateDeviceConnectionConfig(IDevice device, IDeviceConnectionTypeConfigInput deviceConnectionTypeConfig) {
        IConnectionTypeMBus connectionType = device.getConnectionType(ConnectionTypes.MBus);
        // A null Element skips this field, and the same guard repeats for each of the other three
        // settings.
        Element<String> commPortNameConfig = connectionType.getCommportNameConfig();
        if (commPortNameConfig != null) {
            deviceConnectionTypeConfig.commPortName().ifPresent(commPortNameConfig::setValue);
        }

        Element<Integer> slaveAddressConfig = connectionType.getSlaveAddressConfig();
        if (slaveAddressConfig != null) {
            // The MBus slave address is passed on exactly as the input holds it, with no
            // shortValue() narrowing as on the Modbus path.
            deviceConnectionTypeConfig.mbusSlaveAddress().ifPresent(slaveAddressConfig::setValue);
        }

        Element<Integer> baudrateConfig = connectionType.getBaudrateConfig();
        if (baudrateConfig != null) {
            deviceConnectionTypeConfig.baudrate().ifPresent(baudrateConfig::setValue);
        }

        Element<Integer> maxRetryCountConfig = connectionType.getMaxRetryCountConfig();
        if (maxRetryCountConfig != null) {
            deviceConnectionTypeConfig.maxRetryCount().ifPresent(maxRetryCountConfig::setValue);
        }

        // Passes the connection object, with any Element changes, back to the device.
        device.setConnectionType(connectionType);
    }

    @Override
    public IDeviceConnectionTypeConfigInput getDeviceConnectionTypeConfig(IDevice device) {
        IConnectionTypeMBus connectionType = device.getConnectionType(ConnectionTypes.MBus);
        DeviceConnectionTypeConfigInput.Builder connectionTypeBuilder = DeviceConnectionTypeConfigInput
                .builder()
                .connectionType(ConnectionTypes.MBus);

        // Each field whose Element is null is never set on the builder, so the returned input
        // lacks it.
        Element<String> commPortNameConfig = connectionType.getCommportNameConfig();
        if (commPortNameConfig != null) {
            connectionTypeBuilder.commPortName(commPortNameConfig.getValue());
        }

        Element<Integer> slaveAddressConfig = connectionType.getSlaveAddressConfig();
        if (slaveAddressConfig != null) {
            connectionTypeBuilder.mbusSlaveAddress(slaveAddressConfig.getValue());
        }

        Element<Integer> baudrateConfig = connectionType.getBaudrateConfig();
        if (baudrateConfig != null) {
            connectionTypeBuilder.baudrate(baudrateConfig.getValue());
        }

        Element<Integer> maxRetryCountConfig = connectionType.getMaxRetryCountConfig();
        if (maxRetryCountConfig != null) {
            connectionTypeBuilder.maxRetryCount(maxRetryCountConfig.getValue());
        }

        return connectionTypeBuilder.build();
    }
}
