// Stand-in for the GridVis platform: a device type, registered in the default lookup; it creates devices of its type.
package de.telranix.pasw.device.core.api;

import java.util.Optional;

import org.openide.util.Lookup;

public interface IDeviceInformation {

    String getUniqueName();

    String getType();

    String getDisplayName();

    String getGroup();

    boolean isCreatable();

    IDeviceCreator getDeviceCreator();

    <T> Optional<T> getDetail(Class<T> type);

    interface IDeviceCreator {

        IDevice createDevice(Lookup context);
    }
}
