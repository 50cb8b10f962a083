// Stand-in for the GridVis platform: the transport of an OPC UA connection (no caller names a value; these are the stand-in's).
package de.telranix.pasw.device.core.connection.api.connectiontype.opcua;

public enum OPCProtocolType {

    TCP,
    HTTPS
}
