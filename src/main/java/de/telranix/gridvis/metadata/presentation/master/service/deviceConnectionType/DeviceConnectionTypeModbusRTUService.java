/*
 * Copies Modbus RTU serial settings between a device's connection type and a config input, in both
 * directions. The mutate path takes the device's ModbusRTU connection type and applies each
 * setting that is present in the input. It then stores the edited connection type back on the
 * device. The read path copies the same settings into a builder tagged ModbusRTU. Every serial
 * setting except the slave address is reached through an Element that may be null, and a null
 * Element is skipped in both directions.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType;

import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.DeviceConnectionTypeConfigInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.IDeviceConnectionTypeConfigInput;
import de.telranix.pasw.configuration.Element;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeModbusRTU;
import de.telranix.pasw.device.core.connection.api.connectiontype.serial.ParityEnum;
import de.telranix.pasw.device.core.connection.api.connectiontype.serial.StopBitsEnum;

public class DeviceConnectionTypeModbusRTUService implements IDeviceConnectionTypeService {

    @Override
    public void mutateDeviceConnectionConfig(final IDevice device, final IDeviceConnectionTypeConfigInput deviceConnectionTypeConfig) {
        // The connection type fetched here is edited in place below and only handed back to the
        // device by the setConnectionType call at the end of the method.
        IConnectionTypeModbusRTU connectionType = device.getConnectionType(ConnectionTypes.ModbusRTU);
        // The slave address is written only when the input carries one, and it is narrowed to
        // short via shortValue. An empty Optional leaves the device's current address unchanged.
        deviceConnectionTypeConfig
                .modbusSlaveAddress()
                .ifPresent(modbusSlaveAddress -> connectionType.setSlaveAddress(modbusSlaveAddress.shortValue()));

        // Each setting block follows the same rule. When the Element is null, any input value for
        // that setting is dropped without error. When the input Optional is empty, the Element
        // keeps its current value.
        final Element<String> commPortNameConfig = connectionType.getCommportNameConfig();
        if (commPortNameConfig != null) {
        	deviceConnectionTypeConfig.commPortName().ifPresent(commPortNameConfig::setValue);
        }
        final Element<Integer> baudrateConfig = connectionType.getBaudrateConfig();
        if (baudrateConfig != null) {
        	deviceConnectionTypeConfig.baudrate().ifPresent(baudrateConfig::setValue);
        }
        final Element<ParityEnum> parityConfig = connectionType.getParityConfig();
        if (parityConfig != null) {
        	deviceConnectionTypeConfig.parity().ifPresent(parityConfig::setValue);
        }
        final Element<StopBitsEnum> stopBitConfig = connectionType.getStopBitConfig();
        if (stopBitConfig != null) {
        	deviceConnectionTypeConfig.stopBit().ifPresent(stopBitConfig::setValue);
        }
        final Element<Integer> maxRetryCountConfig = connectionType.getMaxRetryCountConfig();
        if (maxRetryCountConfig != null) {
        	deviceConnectionTypeConfig.maxRetryCount().ifPresent(maxRetryCountConfig::setValue);
        }
        final Element<Integer> timeoutConfig = connectionType.getTimeoutConfig();
        if (timeoutConfig != null) {
        	deviceConnectionTypeConfig.timeout().ifPresent(timeoutConfig::setValue);
        }

        // Storing the connection type back on the device is what makes the edits above take effect
        // on the device, rather than only on the fetched object.
        device.setConnectionType(connectionType);
    }

    @Override
    public IDeviceConnectionTypeConfigInput getDeviceConnectionTypeConfig(final IDevice device) {
        // Reads the same ModbusRTU connection type that mutate edits, so a mutate followed by this
        // call reports the values just written.
        IConnectionTypeModbusRTU connectionType = device.getConnectionType(ConnectionTypes.ModbusRTU);
        DeviceConnectionTypeConfigInput.Builder connectionTypeBuilder =
                DeviceConnectionTypeConfigInput
                        .builder()
                        .connectionType(ConnectionTypes.ModbusRTU);
        // Unlike the other settings, the slave address has no null guard and is always copied into
        // the builder.
        connectionTypeBuilder.modbusSlaveAddress(connectionType.getSlaveAddress());
        final Element<String> commPortNameConfig = connectionType.getCommportNameConfig();
        // When the Element exists, its current value is copied as is. When the Element is null,
        // the builder field is left unset, which mirrors the skip in mutate.
        if (commPortNameConfig != null) {
        	connectionTypeBuilder.commPortName(commPortNameConfig.getValue());
        }
        final Element<Integer> baudrateConfig = connectionType.getBaudrateConfig();
        if (baudrateConfig != null) {
        	connectionTypeBuilder.baudrate(baudrateConfig.getValue());
        }
        final Element<ParityEnum> parityConfig = connectionType.getParityConfig();
        if (parityConfig != null) {
        	connectionTypeBuilder.parity(parityConfig.getValue());
        }
        final Element<StopBitsEnum> stopBitConfig = connectionType.getStopBitConfig();
        if (stopBitConfig != null) {
        	connectionTypeBuilder.stopBit(stopBitConfig.getValue());
        }
        final Element<Integer> maxRetryCountConfig = connectionType.getMaxRetryCountConfig();
        if (maxRetryCountConfig != null) {
        	connectionTypeBuilder.maxRetryCount(maxRetryCountConfig.getValue());
        }
        final Element<Integer> timeoutConfig = connectionType.getTimeoutConfig();
        if (timeoutConfig != null) {
        	connectionTypeBuilder.timeout(timeoutConfig.getValue());
        }

        // The resulting config carries ModbusRTU as its type together with whichever serial fields
        // were set above.
        return connectionTypeBuilder.build();
    }

}
