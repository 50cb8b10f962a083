// Stand-in for the GridVis platform: the credentials and encryption of a secured connection.
package de.telranix.pasw.device.core.connection.api.connectiontype.subinterfaces;

import de.telranix.pasw.configuration.Element;

public interface IDeviceSecurity {

    String getUserName();

    void setUsername(String username);

    String getPassword();

    void setPassword(String password);

    Element<EncryptionMode> getEncryptionModeConfig();
}
