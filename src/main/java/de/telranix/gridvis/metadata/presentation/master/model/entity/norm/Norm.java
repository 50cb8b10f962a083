/*
 * Holds one supported norm of a device: its id, classification and name.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.norm;

public record Norm(
	String		id,
	String		classification,
	String				name
    ) {

}
