/*
 * Carries only the id of the boolean metadata to delete.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.mutation.delete;

public record DeleteCustomBooleanMetadataInput(String id) {}
