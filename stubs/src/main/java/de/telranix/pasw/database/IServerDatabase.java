// Stand-in for the GridVis platform: the table of the server instances of a project's database.
package de.telranix.pasw.database;

import de.telranix.pasw.database.server.ServerData;
import de.telranix.pasw.device.core.api.storage.StorageException;

import java.util.List;

public interface IServerDatabase {

    List<ServerData> getServers() throws StorageException;
}
