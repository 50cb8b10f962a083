/*
 * Wraps the boolean metadata entity after an update so the mutation can return its new state.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.CustomBooleanMetadata;

public record UpdateCustomBooleanMetadataOutput(CustomBooleanMetadata customBooleanMetadata) {}
