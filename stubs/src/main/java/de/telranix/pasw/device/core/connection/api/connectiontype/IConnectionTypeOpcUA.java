// Stand-in for the GridVis platform: an OPC UA connection.
package de.telranix.pasw.device.core.connection.api.connectiontype;

import de.telranix.pasw.configuration.Element;
import de.telranix.pasw.device.core.connection.api.connectiontype.opcua.OPCProtocolType;
import de.telranix.pasw.device.core.connection.api.connectiontype.subinterfaces.IIPConnectionSettings;

import java.util.Collection;

public interface IConnectionTypeOpcUA extends IIPConnectionSettings {

    Element<OPCProtocolType> getProtocolTypeConfig();

    Element<Integer> getPortNumberConfig();

    Collection<OPCProtocolType> getSelectableProtocolTypes();
}
