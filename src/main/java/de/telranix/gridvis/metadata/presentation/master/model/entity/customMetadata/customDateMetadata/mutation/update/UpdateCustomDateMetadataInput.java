/*
 * Pairs the id of the entry to update with the patch to apply to it.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.mutation.update;

public record UpdateCustomDateMetadataInput(String id, UpdateCustomDateMetadataInputPatch patch) {
}
