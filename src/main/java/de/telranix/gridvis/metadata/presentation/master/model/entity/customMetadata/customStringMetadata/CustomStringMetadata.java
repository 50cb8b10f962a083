/*
 * Immutable entity exposing the id and name of a custom string metadata entry through
 * ICustomMetadata.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.ICustomMetadata;

public record CustomStringMetadata(String id, String name) implements ICustomMetadata {

}
