// Stand-in for the GridVis platform: the IP settings of a connection.
package de.telranix.pasw.device.core.connection.api.connectiontype.subinterfaces;

import de.telranix.pasw.device.core.api.connectiontype.IConnectionType;

public interface IIPConnectionSettings extends IConnectionType {

    String getHostName();

    void setHostName(String hostName);

    int getTimeout();

    void setTimeout(int timeout);
}
