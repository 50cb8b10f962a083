/*
 * Empty result of a delete mutation; it carries no fields.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.mutation.delete;

public record DeleteCustomStringMetadataOutput() {

}
