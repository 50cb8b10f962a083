// Stand-in for the GridVis platform: a project's database, in memory: its server instances, its device table and the plugins'
// settings (seeded from plugin-configurations.properties, lines <project>|<plugin>|<key>=<value>).
package de.telranix.pasw.database.impl;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.database.IDatabase;
import de.telranix.pasw.database.IPluginConfiguration;
import de.telranix.pasw.database.IServerDatabase;
import de.telranix.pasw.server.impl.StandInResources;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class StandInDatabase implements IDatabase {

    private final IServerDatabase serverDatabase;
    private final Map<Integer, DeviceInformation> devices = new ConcurrentSkipListMap<>();
    private final Map<String, Map<String, String>> pluginConfigurations = new ConcurrentHashMap<>();

    public StandInDatabase(final IServerDatabase serverDatabase, final String projectName) {
        this.serverDatabase = serverDatabase;
        final Properties seed = StandInResources.load("plugin-configurations.properties");
        seed.stringPropertyNames().stream().map(key -> key.split("\\|", 3)).filter(parts -> parts[0].equals(projectName))
                .forEach(parts -> pluginConfigurations.computeIfAbsent(parts[1], name -> new ConcurrentSkipListMap<>())
                        .put(parts[2], seed.getProperty(String.join("|", parts))));
    }

    @Override
    public IServerDatabase getServerDatabase() {
        return serverDatabase;
    }

    @Override
    public void saveDevice(final DeviceInformation device) {
        devices.put(device.getDeviceId(), device);
    }

    @Override
    public void flush() {
        // the table is in memory: nothing is pending
    }

    @Override
    public IPluginConfiguration getPluginConfiguration(final String name) {
        final Map<String, String> settings = pluginConfigurations.computeIfAbsent(name, key -> new ConcurrentSkipListMap<>());
        return new IPluginConfiguration() {
            @Override
            public Collection<String> getKeys() {
                return new ArrayList<>(settings.keySet());
            }

            @Override
            public String getConfiguration(final String key) {
                return settings.get(key);
            }
        };
    }

    /** The rows of the device table, deleted ones included. */
    public Collection<DeviceInformation> getDeviceRows() {
        return new ArrayList<>(devices.values());
    }
}
