// Stand-in for the GridVis platform: the server's service lookup. Services are registered with META-INF/services or @ServiceProvider.
package de.telranix.pasw.server.spi;

import org.openide.util.Lookup;

public abstract class IServerLookup {

    public static Lookup getDefault() {
        return Lookup.getDefault();
    }
}
