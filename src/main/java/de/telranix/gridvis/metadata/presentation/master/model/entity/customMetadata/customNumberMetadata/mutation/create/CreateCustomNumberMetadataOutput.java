/*
 * Wraps the newly created custom number metadata entity as the result of a create mutation.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.CustomNumberMetadata;

public record CreateCustomNumberMetadataOutput(CustomNumberMetadata customNumberMetadata) {

}
