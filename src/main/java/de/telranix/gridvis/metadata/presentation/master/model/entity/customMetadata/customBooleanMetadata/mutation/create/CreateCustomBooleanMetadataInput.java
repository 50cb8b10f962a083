/*
 * Carries the single name value supplied when creating boolean metadata.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.mutation.create;

public record CreateCustomBooleanMetadataInput(String name) {}
