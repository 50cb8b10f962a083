// Stand-in for the GridVis platform: an OPC UA connection that signs in with user name and password.
package de.telranix.pasw.device.core.connection.api.connectiontype;

import de.telranix.pasw.configuration.Element;

public interface IConnectionTypeOpcUAUserPassword extends IConnectionTypeOpcUA {

    Element<String> getUsernameConfig();

    Element<String> getPasswordConfig();
}
