/*
 * Carries the single name argument used to create a custom date metadata entry.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.mutation.create;

public record CreateCustomDateMetadataInput(String name) {
}
