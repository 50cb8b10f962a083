// Stand-in for the GridVis platform: the description of a kind of device connection.
package de.telranix.pasw.device.core.api.connectiontype;

public interface IConnectionTypeDescr {
}
