/*
 * Carries the name given when creating a custom number metadata entry.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.mutation.create;

public record CreateCustomNumberMetadataInput(String name) {

}
