/*
 * Checked exception with a fixed message, for device creation when no main project is set.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.device.exceptions;

public class ProjectNotFoundForDeviceCreationException extends Exception {
    public ProjectNotFoundForDeviceCreationException() {
        super("No main project set for device creation");
    }
}
