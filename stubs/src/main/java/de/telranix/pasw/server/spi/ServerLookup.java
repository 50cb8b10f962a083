// Stand-in for the GridVis platform: the registered instance of the server's service lookup.
package de.telranix.pasw.server.spi;

import org.openide.util.lookup.ServiceProvider;

@ServiceProvider(service = IServerLookup.class)
public class ServerLookup extends IServerLookup {
}
