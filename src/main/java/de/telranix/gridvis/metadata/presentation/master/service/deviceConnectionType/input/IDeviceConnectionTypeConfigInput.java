/*
 * Immutables value type carrying the connection settings used to build a device connection type
 * configuration. Only connectionType is mandatory; every other attribute is an Optional that stays
 * empty unless the caller sets it.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input;

import de.telranix.pasw.annotation.api.TelranixStyle;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.connection.api.connectiontype.modbusethernet.ModbusProtocolType;
import de.telranix.pasw.device.core.connection.api.connectiontype.opcua.OPCProtocolType;
import de.telranix.pasw.device.core.connection.api.connectiontype.serial.ParityEnum;
import de.telranix.pasw.device.core.connection.api.connectiontype.serial.StopBitsEnum;
import de.telranix.pasw.device.core.connection.api.connectiontype.subinterfaces.EncryptionMode;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * Helper Object to give all the infomation needed to create a DeviceConnectionTypeConfig for devices
 */
@Value.Immutable
@TelranixStyle
public interface IDeviceConnectionTypeConfigInput {
    /**
     * The only required attribute: the generated builder fails without it, while each Optional
     * attribute defaults to empty.
     */
    ConnectionTypes connectionType();

    Optional<String> hostName();

    Optional<Integer> ipPort();

    Optional<Integer> modbusSlaveAddress();

    Optional<Integer> maxRetryCount();

    Optional<Integer> timeout();

    Optional<ModbusProtocolType> modbusProtocolType();

    /**
     * Empty is distinct from false, so a consumer must choose its own default when no value was
     * given.
     */
    Optional<Boolean> udpMode();

    Optional<Integer> baudrate(); // possible values: 9600 115200 etc.

    Optional<String> commPortName();

    Optional<ParityEnum> parity();

    Optional<StopBitsEnum> stopBit();

    Optional<Integer> mbusSlaveAddress();

    Optional<OPCProtocolType> opcProtocolType();

    Optional<String> username();

    Optional<String> password();

    Optional<EncryptionMode> encryptionMode();

    Optional<String> gatewayUsername();

    Optional<String> gatewayPassword();

    Optional<String> gatewaySerenum();
}
