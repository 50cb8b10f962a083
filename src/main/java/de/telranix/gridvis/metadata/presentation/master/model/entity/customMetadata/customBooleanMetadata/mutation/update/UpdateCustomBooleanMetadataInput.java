/*
 * Pairs the id of the boolean metadata to change with the patch of new values.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.mutation.update;

public record UpdateCustomBooleanMetadataInput(
    String id,
    UpdateCustomBooleanMetadataInputPatch patch
) {}
