/*
 * Marker interface, with no members, for column creation inputs.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.column;

public interface ICreateColumnInput {
}
