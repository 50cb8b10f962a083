/*
 * Wraps the custom date metadata entry returned by a create mutation as its only component.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.CustomDateMetadata;

public record CreateCustomDateMetadataOutput(CustomDateMetadata customDateMetadata) {
}
