// Stand-in for the GridVis platform: a device's connection of one of the connection types; it keeps its settings and validates them.
package de.telranix.pasw.device.impl;

import com.google.common.net.InetAddresses;

import de.telranix.pasw.configuration.Element;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionConfigItem;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeAartesysSecure;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeMBus;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeModbusAartesys;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeModbusRTU;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeOpcUAUserPassword;
import de.telranix.pasw.device.core.connection.api.connectiontype.modbusethernet.ModbusProtocolType;
import de.telranix.pasw.device.core.connection.api.connectiontype.opcua.OPCProtocolType;
import de.telranix.pasw.device.core.connection.api.connectiontype.serial.ParityEnum;
import de.telranix.pasw.device.core.connection.api.connectiontype.serial.StopBitsEnum;
import de.telranix.pasw.device.core.connection.api.connectiontype.subinterfaces.EncryptionMode;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Pattern;

public class StandInConnectionType implements IConnectionTypeAartesysSecure, IConnectionTypeModbusAartesys, IConnectionTypeModbusRTU,
        IConnectionTypeMBus, IConnectionTypeOpcUAUserPassword {

    private static final Set<ConnectionTypes> SERIAL = EnumSet.of(ConnectionTypes.ModbusRTU, ConnectionTypes.MBus);
    private static final Pattern HOST_NAME = Pattern.compile("[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?(\\.[A-Za-z0-9]([A-Za-z0-9-]*[A-Za-z0-9])?)*");
    private static final Pattern IPV4_LIKE = Pattern.compile("[0-9.]+");

    private final ConnectionTypes type;
    private final Element<String> hostName = new Element<>("");
    private final Element<Integer> port;
    private final Element<Integer> timeout;
    private final Element<Integer> maxRetryCount;
    private final Element<Integer> slaveAddress;
    private final Element<ModbusProtocolType> modbusProtocol = new Element<>(ModbusProtocolType.TCP);
    private final Element<Boolean> udpMode = new Element<>(false);
    private final Element<String> commPort;
    private final Element<Integer> baudrate;
    private final Element<ParityEnum> parity = new Element<>(ParityEnum.NONE);
    private final Element<StopBitsEnum> stopBit = new Element<>(StopBitsEnum.ONE);
    private final Element<OPCProtocolType> opcProtocol = new Element<>(OPCProtocolType.TCP);
    private final Element<String> username = new Element<>("");
    private final Element<String> password = new Element<>("");
    private final Element<EncryptionMode> encryptionMode = new Element<>(EncryptionMode.NONE);
    private String gatewayUsername = "";
    private String gatewayPassword = "";
    private String gatewaySerenum = "";

    StandInConnectionType(final ConnectionTypes type) {
        final Properties data = StandInDeviceType.DATA;
        this.type = type;
        port = new Element<>(Integer.parseInt(data.getProperty("port." + type, "0")));
        timeout = new Element<>(Integer.parseInt(data.getProperty("timeout")));
        maxRetryCount = new Element<>(Integer.parseInt(data.getProperty("maxRetryCount")));
        slaveAddress = new Element<>(Integer.parseInt(data.getProperty("slaveAddress")));
        commPort = new Element<>(getAvailableCommports().get(0));
        baudrate = new Element<>(Integer.parseInt(data.getProperty("baudrate")));
    }

    @Override
    public ConnectionTypes getConnectionType() {
        return type;
    }

    @Override
    public String getConfigItem(final ConnectionConfigItem item) {
        return switch (item) {
            case HostName -> hostName.getValue();
            case ConnectionType -> type.name();
        };
    }

    @Override
    public void validateSettings(final List<String> errors) {
        if (type == ConnectionTypes.None) {
            return;
        }
        if (SERIAL.contains(type)) {
            if (!getAvailableCommports().contains(commPort.getValue())) {
                errors.add("Unknown serial port '%s'".formatted(commPort.getValue()));
            }
            if (!getSupportedBaudrates().contains(baudrate.getValue())) {
                errors.add("Unsupported baud rate %d".formatted(baudrate.getValue()));
            }
        } else {
            final String host = hostName.getValue();
            if (host.isEmpty()) {
                errors.add("No IP address or host name");
            } else if (IPV4_LIKE.matcher(host).matches() ? !InetAddresses.isInetAddress(host)
                    : !InetAddresses.isInetAddress(host) && !HOST_NAME.matcher(host).matches()) {
                errors.add("Invalid IP address or host name '%s'".formatted(host));
            }
            if (port.getValue() < 1 || port.getValue() > 65535) {
                errors.add("Invalid port %d".formatted(port.getValue()));
            }
        }
        if (slaveAddress.getValue() < 0 || slaveAddress.getValue() > 255) {
            errors.add("Invalid slave address %d".formatted(slaveAddress.getValue()));
        }
        if (type == ConnectionTypes.OpcUAAuthentUsernamePassword && username.getValue().isEmpty()) {
            errors.add("No user name");
        }
    }

    @Override
    public String getHostName() {
        return hostName.getValue();
    }

    @Override
    public void setHostName(final String hostName) {
        this.hostName.setValue(hostName);
    }

    @Override
    public int getTimeout() {
        return timeout.getValue();
    }

    @Override
    public void setTimeout(final int timeout) {
        this.timeout.setValue(timeout);
    }

    @Override
    public Element<Integer> getTimeoutConfig() {
        return timeout;
    }

    @Override
    public Element<Integer> getPortNumberConfig() {
        return port;
    }

    @Override
    public int getPortNumber() {
        return port.getValue();
    }

    @Override
    public void setPortNumber(final int portNumber) {
        port.setValue(portNumber);
    }

    @Override
    public short getSlaveAddress() {
        return slaveAddress.getValue().shortValue();
    }

    @Override
    public void setSlaveAddress(final short slaveAddress) {
        this.slaveAddress.setValue((int) slaveAddress);
    }

    @Override
    public Element<Integer> getSlaveAddressConfig() {
        return slaveAddress;
    }

    @Override
    public Element<Integer> getMaxRetryCountConfig() {
        return maxRetryCount;
    }

    @Override
    public Element<ModbusProtocolType> getModbusProtocolConfig() {
        return modbusProtocol;
    }

    @Override
    public Element<Boolean> getUDPModeConfig() {
        return udpMode;
    }

    @Override
    public Element<String> getCommportNameConfig() {
        return commPort;
    }

    @Override
    public Element<Integer> getBaudrateConfig() {
        return baudrate;
    }

    @Override
    public Element<ParityEnum> getParityConfig() {
        return parity;
    }

    @Override
    public Element<StopBitsEnum> getStopBitConfig() {
        return stopBit;
    }

    @Override
    public Collection<Integer> getSupportedBaudrates() {
        return Arrays.stream(StandInDeviceType.DATA.getProperty("baudrates").split(",")).map(Integer::valueOf).toList();
    }

    @Override
    public List<String> getAvailableCommports() {
        // Lists the ports named in the comma-separated commPorts entry of the device-type data,
        // not the serial ports present on the machine; the constructor takes the first of them as
        // the default.
        return List.of(StandInDeviceType.DATA.getProperty("commPorts").split(","));
    }

    @Override
    public Element<OPCProtocolType> getProtocolTypeConfig() {
        return opcProtocol;
    }

    @Override
    public Collection<OPCProtocolType> getSelectableProtocolTypes() {
        return List.of(OPCProtocolType.values());
    }

    @Override
    public Element<String> getUsernameConfig() {
        return username;
    }

    @Override
    public Element<String> getPasswordConfig() {
        return password;
    }

    @Override
    public String getUserName() {
        return username.getValue();
    }

    @Override
    public void setUsername(final String username) {
        this.username.setValue(username);
    }

    @Override
    public String getPassword() {
        return password.getValue();
    }

    @Override
    public void setPassword(final String password) {
        this.password.setValue(password);
    }

    @Override
    public Element<EncryptionMode> getEncryptionModeConfig() {
        return encryptionMode;
    }

    @Override
    public String getGatewayUsername() {
        return gatewayUsername;
    }

    @Override
    public void setGatewayUsername(final String value) {
        gatewayUsername = value;
    }

    @Override
    public String getGatewayPassword() {
        return gatewayPassword;
    }

    @Override
    public void setGatewayPassword(final String value) {
        gatewayPassword = value;
    }

    @Override
    public String getGatewaySerenum() {
        return gatewaySerenum;
    }

    @Override
    public void setGatewaySerenum(final String value) {
        gatewaySerenum = value;
    }
}
