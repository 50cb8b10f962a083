// Stand-in for the GridVis platform: the settings a plugin keeps in a project's database, text values by key.
package de.telranix.pasw.database;

import de.telranix.pasw.device.core.api.storage.StorageException;

import java.util.Collection;

public interface IPluginConfiguration {

    Collection<String> getKeys() throws StorageException;

    String getConfiguration(String key) throws StorageException;
}
