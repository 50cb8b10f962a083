// Stand-in for the GridVis platform: a device's connection: its settings and their validation.
package de.telranix.pasw.device.core.api.connectiontype;

import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionConfigItem;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;

import java.util.List;

public interface IConnectionType {

    String getConfigItem(ConnectionConfigItem item);

    void validateSettings(List<String> errors);

    ConnectionTypes getConnectionType();
}
