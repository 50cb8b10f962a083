// Stand-in for the GridVis platform: a Modbus connection through an Aartesys gateway.
package de.telranix.pasw.device.core.connection.api.connectiontype;

import de.telranix.pasw.device.core.connection.api.connectiontype.subinterfaces.IAartesysSettings;
import de.telranix.pasw.device.core.connection.api.connectiontype.subinterfaces.IIPConnectionSettings;

public interface IConnectionTypeModbusAartesys extends IConnectionTypeModbusEthernet, IAartesysSettings, IIPConnectionSettings {
}
