// Stand-in for the GridVis platform: the default lookup: the services registered with META-INF/services (@ServiceProvider) and the device
// types of device-types.properties.
package de.telranix.pasw.server.impl;

import de.telranix.pasw.device.impl.StandInDeviceType;

import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;
import org.openide.util.lookup.ProxyLookup;
import org.openide.util.lookup.ServiceProvider;

@ServiceProvider(service = Lookup.class)
public class DefaultLookup extends ProxyLookup {

    public DefaultLookup() {
        this(Thread.currentThread().getContextClassLoader());
    }

    private DefaultLookup(final ClassLoader loader) {
        super(Lookups.metaInfServices(loader), Lookups.singleton(loader), Lookups.fixed(StandInDeviceType.all().toArray()));
    }
}
