// Stand-in for the GridVis platform: a Modbus connection over Ethernet.
package de.telranix.pasw.device.core.connection.api.connectiontype;

import de.telranix.pasw.configuration.Element;
import de.telranix.pasw.device.core.connection.api.connectiontype.modbusethernet.ModbusProtocolType;

public interface IConnectionTypeModbusEthernet extends IConnectionTypeModbusBaseTCP {

    String getHostName();

    int getPortNumber();

    short getSlaveAddress();

    void setSlaveAddress(short slaveAddress);

    Element<Integer> getMaxRetryCountConfig();

    Element<Integer> getTimeoutConfig();

    Element<ModbusProtocolType> getModbusProtocolConfig();

    Element<Boolean> getUDPModeConfig();
}
