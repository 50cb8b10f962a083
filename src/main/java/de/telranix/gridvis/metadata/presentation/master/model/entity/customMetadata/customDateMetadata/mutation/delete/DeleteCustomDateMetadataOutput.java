/*
 * Result of a delete mutation, with no components at all.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.mutation.delete;

public record DeleteCustomDateMetadataOutput() {
}
