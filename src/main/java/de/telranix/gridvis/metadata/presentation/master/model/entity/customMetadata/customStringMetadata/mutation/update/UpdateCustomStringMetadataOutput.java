/*
 * Wraps the custom string metadata entity returned as the result of an update mutation, so the
 * response has one named field.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.CustomStringMetadata;

public record UpdateCustomStringMetadataOutput(
    CustomStringMetadata customStringMetadata
) {

}
