/*
 * Carries the single name supplied when creating custom string metadata.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.mutation.create;

public record CreateCustomStringMetadataInput(
    String name
) {

}
