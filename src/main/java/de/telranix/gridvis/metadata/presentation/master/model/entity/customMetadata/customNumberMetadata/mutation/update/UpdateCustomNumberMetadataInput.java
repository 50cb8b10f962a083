/*
 * Pairs the id of the entry to update with a patch of changed fields.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.mutation.update;

public record UpdateCustomNumberMetadataInput(String id,
                                              UpdateCustomNumberMetadataInputPatch patch) {

}
