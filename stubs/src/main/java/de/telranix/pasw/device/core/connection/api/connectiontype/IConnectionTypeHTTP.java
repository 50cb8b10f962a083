// Stand-in for the GridVis platform: a connection over HTTP.
package de.telranix.pasw.device.core.connection.api.connectiontype;

import de.telranix.pasw.configuration.Element;
import de.telranix.pasw.device.core.connection.api.connectiontype.subinterfaces.IIPConnectionSettings;

public interface IConnectionTypeHTTP extends IIPConnectionSettings {

    Element<Integer> getPortNumberConfig();
}
