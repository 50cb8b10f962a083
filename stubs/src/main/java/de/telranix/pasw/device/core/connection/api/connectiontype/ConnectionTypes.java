// Stand-in for the GridVis platform: the kinds of device connection.
package de.telranix.pasw.device.core.connection.api.connectiontype;

import de.telranix.pasw.device.core.api.connectiontype.IConnectionTypeDescr;

public enum ConnectionTypes implements IConnectionTypeDescr {

    None, ModbusTCP, ModbusTCPDirect, ModbusRTU, OpcUA, OpcUAAuthentUsernamePassword, HTTPHost, HTTPHostSecure, AartesysHTTP,
    AartesysHTTPSecure, AartesysModbus, MBus, TCPHost, TCPHostSecure, DeviceGateway, ModbusGateway, Harddisk, TCPAndModbus,
    GenericModbusRTU, GenericModbusTCP, USBSerial, RestClient, ConnectionIntern, ParentDevice, MSCONS, CSV, HTTPS
}
