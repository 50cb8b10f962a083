/*
 * Wraps the custom date metadata entry returned by an update mutation as its only component.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.CustomDateMetadata;

public record UpdateCustomDateMetadataOutput(CustomDateMetadata customDateMetadata) {
}
