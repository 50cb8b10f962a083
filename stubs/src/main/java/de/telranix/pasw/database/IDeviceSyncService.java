// Stand-in for the GridVis platform: a project's service that reads devices' storages into the project's database.
package de.telranix.pasw.database;

import java.util.concurrent.CompletableFuture;

public interface IDeviceSyncService {

    CompletableFuture<Boolean> addDevice(DeviceInformation device);
}
