/*
 * Declares a public class in the device package with no members.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.device;

public class DeviceExceptionResolver {

}
