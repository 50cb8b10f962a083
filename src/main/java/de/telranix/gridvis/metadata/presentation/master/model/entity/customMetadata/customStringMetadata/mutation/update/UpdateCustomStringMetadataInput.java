/*
 * Pairs the id of the entry to update with the patch to apply.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.mutation.update;

public record UpdateCustomStringMetadataInput(
    String id,
    UpdateCustomStringMetadataInputPatch patch
) {

}
