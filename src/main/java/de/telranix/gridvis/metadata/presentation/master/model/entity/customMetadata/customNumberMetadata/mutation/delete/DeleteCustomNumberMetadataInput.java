/*
 * Names, by id, the custom number metadata entry to delete.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.mutation.delete;

public record DeleteCustomNumberMetadataInput(String id) {

}
