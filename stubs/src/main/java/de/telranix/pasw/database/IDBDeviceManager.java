// Stand-in for the GridVis platform: the device manager of a project's database.
package de.telranix.pasw.database;

public interface IDBDeviceManager {
}
