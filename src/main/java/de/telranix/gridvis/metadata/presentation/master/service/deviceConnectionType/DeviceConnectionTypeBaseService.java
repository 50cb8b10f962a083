/*
 * Copies connection settings between a device connection type and a config input, in both
 * directions, through static helpers overloaded on their second parameter. The overloads that take
 * IDeviceConnectionTypeConfigInput write onto the connection type, and they apply only values the
 * input holds, so an absent field leaves the current setting unchanged. The overloads that take
 * DeviceConnectionTypeConfigInput.Builder read the connection type's current values into the
 * builder. Each helper is bounded to one settings interface, so a per-type service combines
 * several helpers on one connection object. Calling the read and write overloads in matching sets
 * keeps both directions on the same fields.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType;

import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.DeviceConnectionTypeConfigInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.IDeviceConnectionTypeConfigInput;
import de.telranix.pasw.configuration.Element;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeHTTP;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeModbusEthernet;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeOpcUA;
import de.telranix.pasw.device.core.connection.api.connectiontype.modbusethernet.ModbusProtocolType;
import de.telranix.pasw.device.core.connection.api.connectiontype.opcua.OPCProtocolType;
import de.telranix.pasw.device.core.connection.api.connectiontype.subinterfaces.EncryptionMode;
import de.telranix.pasw.device.core.connection.api.connectiontype.subinterfaces.IAartesysSettings;
import de.telranix.pasw.device.core.connection.api.connectiontype.subinterfaces.IDeviceSecurity;
import de.telranix.pasw.device.core.connection.api.connectiontype.subinterfaces.IIPConnectionSettings;

public class DeviceConnectionTypeBaseService {
    /**
     * Sets host name and timeout through the plain IIPConnectionSettings setters, each only when
     * the input holds it. With an empty input, nothing on the connection changes.
     */
    public static <T extends IIPConnectionSettings> void configureIpSettings(
            T connectionType,
            IDeviceConnectionTypeConfigInput deviceConnectionTypeConfigInput
    ) {
        deviceConnectionTypeConfigInput.hostName().ifPresent(connectionType::setHostName);
        deviceConnectionTypeConfigInput.timeout().ifPresent(connectionType::setTimeout);
    }

    /**
     * Applies user name and password through setters, then applies the encryption mode through its
     * configuration Element.
     */
    public static <T extends IDeviceSecurity> void configureDeviceSecuritySettings(
            T connectionType,
            IDeviceConnectionTypeConfigInput deviceConnectionTypeConfigInput
    ) {
        deviceConnectionTypeConfigInput.username().ifPresent(connectionType::setUsername);
        deviceConnectionTypeConfigInput.password().ifPresent(connectionType::setPassword);

        Element<EncryptionMode> encryptionModeConfig = connectionType.getEncryptionModeConfig();
        // When the connection type returns no encryption Element, this guard skips the input's
        // encryption mode instead of calling setValue on null.
        if (encryptionModeConfig != null) {
            deviceConnectionTypeConfigInput.encryptionMode().ifPresent(encryptionModeConfig::setValue);
        }
    }

    /**
     * Copies gateway user name, password and gateway serenum onto an IAartesysSettings connection,
     * each independently and only if present.
     */
    public static <T extends IAartesysSettings> void configureAartesysSettings(
            T connectionType,
            IDeviceConnectionTypeConfigInput deviceConnectionTypeConfigInput
    ) {
        deviceConnectionTypeConfigInput.gatewayUsername().ifPresent(connectionType::setGatewayUsername);
        deviceConnectionTypeConfigInput.gatewayPassword().ifPresent(connectionType::setGatewayPassword);
        deviceConnectionTypeConfigInput.gatewaySerenum().ifPresent(connectionType::setGatewaySerenum);
    }

    /**
     * For OPC UA, both protocol type and port live in Elements. Each is written only when its
     * Element exists and the input holds a value, so a missing Element silently drops that input
     * field.
     */
    public static <T extends IConnectionTypeOpcUA> void configureOpcUaSettings(
            T connectionType,
            IDeviceConnectionTypeConfigInput deviceConnectionTypeConfigInput
    ) {
        Element<OPCProtocolType> protocolTypeConfig = connectionType.getProtocolTypeConfig();
        if (protocolTypeConfig != null) {
            deviceConnectionTypeConfigInput.opcProtocolType().ifPresent(protocolTypeConfig::setValue);
        }

        Element<Integer> portNumberConfig = connectionType.getPortNumberConfig();
        if (portNumberConfig != null) {
            deviceConnectionTypeConfigInput.ipPort().ifPresent(portNumberConfig::setValue);
        }
    }

    /**
     * Writes only the port through the port Element. The HTTP services pair this with
     * configureIpSettings for host and timeout.
     */
    public static <T extends IConnectionTypeHTTP> void configurePortSetting(
            T connectionType,
            IDeviceConnectionTypeConfigInput deviceConnectionTypeConfigInput
    ) {
        Element<Integer> portNumberConfig = connectionType.getPortNumberConfig();
        if (portNumberConfig != null) {
            deviceConnectionTypeConfigInput.ipPort().ifPresent(portNumberConfig::setValue);
        }
    }

    /**
     * Unlike configureIpSettings, this writes the timeout through the timeout Element rather than
     * a setter, while host, port and slave address go through direct setters.
     */
    public static <T extends IConnectionTypeModbusEthernet> void configureModbusEthernetSettings(
            T connectionType,
            IDeviceConnectionTypeConfigInput deviceConnectionTypeConfigInput
    ) {
        deviceConnectionTypeConfigInput.hostName().ifPresent(connectionType::setHostName);
        deviceConnectionTypeConfigInput.ipPort().ifPresent(connectionType::setPortNumber);
        // shortValue() narrows the slave address to 16 bits, which keeps only the low 16 bits: 247
        // stays 247, but 40000 becomes -25536.
        deviceConnectionTypeConfigInput.modbusSlaveAddress().ifPresent(modbusSlaveAddress -> connectionType.setSlaveAddress(modbusSlaveAddress.shortValue()));

        // Retry count, timeout, protocol type and UDP mode each sit in an Element. A null Element
        // skips that field, so the input's value for it is ignored without error.
        Element<Integer> maxRetryCountConfig = connectionType.getMaxRetryCountConfig();
        if (maxRetryCountConfig != null) {
            deviceConnectionTypeConfigInput.maxRetryCount().ifPresent(maxRetryCountConfig::setValue);
        }

        Element<Integer> timeoutConfig = connectionType.getTimeoutConfig();
        if (timeoutConfig != null) {
            deviceConnectionTypeConfigInput.timeout().ifPresent(timeoutConfig::setValue);
        }

        Element<ModbusProtocolType> modbusProtocolConfig = connectionType.getModbusProtocolConfig();
        if (modbusProtocolConfig != null) {
            deviceConnectionTypeConfigInput.modbusProtocolType().ifPresent(modbusProtocolConfig::setValue);
        }

        Element<Boolean> udpModeConfig = connectionType.getUDPModeConfig();
        if (udpModeConfig != null) {
            deviceConnectionTypeConfigInput.udpMode().ifPresent(udpModeConfig::setValue);
        }
    }

    /**
     * Reverse of the first overload: reads host name and timeout from plain getters and always
     * passes them to the builder, with no presence check.
     */
    public static <T extends IIPConnectionSettings> void configureIpSettings(
            T connectionType,
            DeviceConnectionTypeConfigInput.Builder deviceConnectionTypeConfig
    ) {
        deviceConnectionTypeConfig
                .hostName(connectionType.getHostName())
                .timeout(connectionType.getTimeout());
    }

    /**
     * Copies user name and password unconditionally, and copies the encryption mode only when its
     * Element exists.
     */
    public static <T extends IDeviceSecurity> void configureDeviceSecuritySettings(
            T connectionType,
            DeviceConnectionTypeConfigInput.Builder deviceConnectionTypeConfig
    ) {
        deviceConnectionTypeConfig
                .username(connectionType.getUserName())
                .password(connectionType.getPassword());

        // Without this check, getValue() would be called on null. When the Element is missing, the
        // builder's encryption mode is simply never set.
        Element<EncryptionMode> encryptionModeConfig = connectionType.getEncryptionModeConfig();
        if (encryptionModeConfig != null) {
            deviceConnectionTypeConfig.encryptionMode(encryptionModeConfig.getValue());
        }
    }

    /**
     * Reads the three gateway fields from their getters into the builder in one chain.
     */
    public static <T extends IAartesysSettings> void configureAartesysSettings(
            T connectionType,
            DeviceConnectionTypeConfigInput.Builder deviceConnectionTypeConfig
    ) {
        deviceConnectionTypeConfig
                .gatewayUsername(connectionType.getGatewayUsername())
                .gatewayPassword(connectionType.getGatewayPassword())
                .gatewaySerenum(connectionType.getGatewaySerenum());
    }

    /**
     * Each Element-backed field is copied only if its Element exists, so the built input lacks
     * protocol type or port for a connection without that Element.
     */
    public static <T extends IConnectionTypeOpcUA> void configureOpcUaSettings(
            T connectionType,
            DeviceConnectionTypeConfigInput.Builder deviceConnectionTypeConfig
    ) {
        Element<OPCProtocolType> protocolTypeConfig = connectionType.getProtocolTypeConfig();
        if (protocolTypeConfig != null) {
            deviceConnectionTypeConfig.opcProtocolType(protocolTypeConfig.getValue());
        }

        Element<Integer> portNumberConfig = connectionType.getPortNumberConfig();
        if (portNumberConfig != null) {
            deviceConnectionTypeConfig.ipPort(portNumberConfig.getValue());
        }
    }

    /**
     * Reads the port from its Element, skipping the call when the Element is null.
     */
    public static <T extends IConnectionTypeHTTP> void configurePortSetting(
            T connectionType,
            DeviceConnectionTypeConfigInput.Builder deviceConnectionTypeConfig
    ) {
        Element<Integer> portNumberConfig = connectionType.getPortNumberConfig();
        if (portNumberConfig != null) {
            deviceConnectionTypeConfig.ipPort(portNumberConfig.getValue());
        }
    }

    /**
     * Host, port and slave address come from plain getters and are always copied. The four
     * Element-backed fields below are copied only when their Element exists.
     */
    public static <T extends IConnectionTypeModbusEthernet> void configureModbusEthernetSettings(
            T connectionType,
            DeviceConnectionTypeConfigInput.Builder deviceConnectionTypeConfig
    ) {
        deviceConnectionTypeConfig.hostName(connectionType.getHostName());
        deviceConnectionTypeConfig.ipPort(connectionType.getPortNumber());
        deviceConnectionTypeConfig.modbusSlaveAddress(connectionType.getSlaveAddress());

        Element<Integer> maxRetryCountConfig = connectionType.getMaxRetryCountConfig();
        if (maxRetryCountConfig != null) {
            deviceConnectionTypeConfig.maxRetryCount(maxRetryCountConfig.getValue());
        }

        Element<Integer> timeoutConfig = connectionType.getTimeoutConfig();
        if (timeoutConfig != null) {
            deviceConnectionTypeConfig.timeout(timeoutConfig.getValue());
        }

        Element<ModbusProtocolType> modbusProtocolConfig = connectionType.getModbusProtocolConfig();
        if (modbusProtocolConfig != null) {
            deviceConnectionTypeConfig.modbusProtocolType(modbusProtocolConfig.getValue());
        }

        Element<Boolean> udpModeConfig = connectionType.getUDPModeConfig();
        if (udpModeConfig != null) {
            deviceConnectionTypeConfig.udpMode(udpModeConfig.getValue());
        }
    }
}
