// Stand-in for the GridVis platform: a Modbus connection over TCP.
package de.telranix.pasw.device.core.connection.api.connectiontype;

import de.telranix.pasw.device.core.api.connectiontype.IConnectionType;

public interface IConnectionTypeModbusBaseTCP extends IConnectionType {

    void setHostName(String hostName);

    void setPortNumber(int portNumber);
}
