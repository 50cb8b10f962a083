/*
 * Carries the custom number metadata entity as it stands after an update mutation returns.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.CustomNumberMetadata;

public record UpdateCustomNumberMetadataOutput(CustomNumberMetadata customNumberMetadata) {

}
