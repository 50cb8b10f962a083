// Stand-in for the GridVis platform: a device of a project's database; its project is in its lookup.
package de.telranix.pasw.database;

import org.openide.util.Lookup;

public interface DeviceInformation extends Lookup.Provider {

    String getName();

    int getDeviceId();
}
