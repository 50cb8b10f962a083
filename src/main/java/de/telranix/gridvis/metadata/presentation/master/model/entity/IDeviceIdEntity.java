/*
 * Declares a single accessor returning an entity's device identifier as a string.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity;

public interface IDeviceIdEntity {
	public String getDeviceId();
}
