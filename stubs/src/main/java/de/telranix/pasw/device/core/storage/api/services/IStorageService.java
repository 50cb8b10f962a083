// Stand-in for the GridVis platform: a device's service that reads its storage into the value storage it is given.
package de.telranix.pasw.device.core.storage.api.services;

import java.util.NavigableMap;

public interface IStorageService {

    void setValueStorage(NavigableMap<Long, Double> valueStorage);

    void closeService();
}
