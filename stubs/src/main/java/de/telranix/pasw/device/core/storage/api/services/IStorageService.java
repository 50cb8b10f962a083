// Stand-in for the GridVis platform: a device's service that reads its storage.
package de.telranix.pasw.device.core.storage.api.services;

public interface IStorageService {
}
