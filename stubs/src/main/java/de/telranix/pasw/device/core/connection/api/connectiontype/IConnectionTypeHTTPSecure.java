// Stand-in for the GridVis platform: a connection over HTTPS.
package de.telranix.pasw.device.core.connection.api.connectiontype;

import de.telranix.pasw.device.core.connection.api.connectiontype.subinterfaces.IDeviceSecurity;

public interface IConnectionTypeHTTPSecure extends IConnectionTypeHTTP, IDeviceSecurity {
}
