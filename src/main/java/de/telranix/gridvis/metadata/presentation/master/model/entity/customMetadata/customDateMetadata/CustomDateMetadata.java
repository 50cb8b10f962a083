/*
 * Date-kind custom metadata entity with just an id and a name, exposed as an ICustomMetadata.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.ICustomMetadata;

public record CustomDateMetadata(
    String id,
    String name
) implements ICustomMetadata {

}
