// Stand-in for the GridVis platform: the failure of a storage access.
package de.telranix.pasw.device.core.api.storage;

public class StorageException extends java.io.IOException {

    public StorageException(final String message) {
        super(message);
    }
}
