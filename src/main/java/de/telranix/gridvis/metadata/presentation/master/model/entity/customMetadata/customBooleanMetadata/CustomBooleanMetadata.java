/*
 * Immutable presentation record for a boolean custom metadata entry, holding only its id and name.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.ICustomMetadata;

public record CustomBooleanMetadata(
    String id,
    String name
) implements ICustomMetadata {

}
