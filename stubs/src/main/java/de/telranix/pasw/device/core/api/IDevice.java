// Stand-in for the GridVis platform: a device: its type, connection, services, and the devices it depends on; its traits are in its lookup.
package de.telranix.pasw.device.core.api;

import de.telranix.pasw.device.core.api.connectiontype.IConnectionType;
import de.telranix.pasw.device.core.api.connectiontype.IConnectionTypeDescr;

import java.util.Collection;

import org.openide.util.Lookup;

public interface IDevice extends Lookup.Provider {

    IDeviceInformation getDeviceInformation();

    <T> T getService(Class<T> type);

    boolean hasService(Class<?> type);

    IConnectionType getConnectionType();

    <T extends IConnectionType> T getConnectionType(IConnectionTypeDescr type);

    void setConnectionType(IConnectionType connectionType);

    Collection<? extends IConnectionTypeDescr> getConnectionTypes();

    IDevice dependsOn();

    Collection<IDevice> getDependingDevices();
}
