/*
 * Declares the accessor set shared by the query input and output records, so code can read either
 * one through a single type.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceConnectionType.query;

import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.connection.api.connectiontype.modbusethernet.ModbusProtocolType;
import de.telranix.pasw.device.core.connection.api.connectiontype.opcua.OPCProtocolType;
import de.telranix.pasw.device.core.connection.api.connectiontype.serial.ParityEnum;
import de.telranix.pasw.device.core.connection.api.connectiontype.serial.StopBitsEnum;
import de.telranix.pasw.device.core.connection.api.connectiontype.subinterfaces.EncryptionMode;

import java.util.Optional;

public interface IDeviceConnectionTypeConfigDefinition {
    Optional<Integer> baudrate();
    Optional<String> commPortName();
    /**
     * Along with id, the only accessor not wrapped in Optional; every implementation has to supply
     * a value, while all other settings may be absent.
     */
    ConnectionTypes connectionType();
    Optional<EncryptionMode> encryptionMode();
    Optional<String> gatewayPassword();
    Optional<String> gatewaySerenum();
    Optional<String> gatewayUsername();
    Optional<String> hostName();
    /**
     * Identifies the device the settings belong to; DeviceConnectionTypeConfigHelper fills it with
     * the id used for the lookup.
     */
    String id();
    Optional<Integer> ipPort();
    Optional<Integer> maxRetryCount();
    Optional<Integer> mbusSlaveAddress();
    Optional<ModbusProtocolType> modbusProtocolType();
    Optional<Integer> modbusSlaveAddress();
    Optional<OPCProtocolType> opcProtocolType();
    Optional<ParityEnum> parity();
    Optional<String> password();
    Optional<StopBitsEnum> stopBit();
    Optional<Integer> timeout();
    Optional<Boolean> udpMode();
    Optional<String> username();
}
