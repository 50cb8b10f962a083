/*
 * Wraps the custom string metadata entity returned as the result of a create mutation, so the
 * response has one named field.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.CustomStringMetadata;

public record CreateCustomStringMetadataOutput(
    CustomStringMetadata customStringMetadata
) {

}
