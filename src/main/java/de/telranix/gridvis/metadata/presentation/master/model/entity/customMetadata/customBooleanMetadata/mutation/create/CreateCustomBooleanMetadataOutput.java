/*
 * Wraps the created boolean metadata entity so a create mutation can return it as its result.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.CustomBooleanMetadata;

public record CreateCustomBooleanMetadataOutput(CustomBooleanMetadata customBooleanMetadata) {}
