// Stand-in for the GridVis platform: the gateway settings of an Aartesys connection.
package de.telranix.pasw.device.core.connection.api.connectiontype.subinterfaces;

public interface IAartesysSettings {

    String getGatewayUsername();

    void setGatewayUsername(String value);

    String getGatewayPassword();

    void setGatewayPassword(String value);

    String getGatewaySerenum();

    void setGatewaySerenum(String value);
}
