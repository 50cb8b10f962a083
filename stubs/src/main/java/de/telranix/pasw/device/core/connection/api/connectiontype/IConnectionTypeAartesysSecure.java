// Stand-in for the GridVis platform: a connection over HTTPS through an Aartesys gateway.
package de.telranix.pasw.device.core.connection.api.connectiontype;

public interface IConnectionTypeAartesysSecure extends IConnectionTypeAartesys, IConnectionTypeHTTPSecure {
}
