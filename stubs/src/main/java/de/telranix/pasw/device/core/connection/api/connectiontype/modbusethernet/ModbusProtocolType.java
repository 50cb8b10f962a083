// Stand-in for the GridVis platform: the framing of Modbus over Ethernet (no caller names a value; these are the stand-in's).
package de.telranix.pasw.device.core.connection.api.connectiontype.modbusethernet;

public enum ModbusProtocolType {

    TCP,
    RTU
}
