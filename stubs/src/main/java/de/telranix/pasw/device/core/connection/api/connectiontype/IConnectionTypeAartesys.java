// Stand-in for the GridVis platform: a connection over HTTP through an Aartesys gateway.
package de.telranix.pasw.device.core.connection.api.connectiontype;

import de.telranix.pasw.device.core.connection.api.connectiontype.subinterfaces.IAartesysSettings;

public interface IConnectionTypeAartesys extends IConnectionTypeHTTP, IAartesysSettings {
}
