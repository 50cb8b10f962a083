// Stand-in for the GridVis platform: a project's database.
package de.telranix.pasw.database;

public interface IDatabase {

    IServerDatabase getServerDatabase();

    void saveDevice(DeviceInformation device);

    void flush();

    IPluginConfiguration getPluginConfiguration(String name);
}
