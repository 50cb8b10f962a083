// Stand-in for the GridVis platform: the settings of a connection that can be read by name.
package de.telranix.pasw.device.core.connection.api.connectiontype;

public enum ConnectionConfigItem {

    HostName,
    ConnectionType
}
