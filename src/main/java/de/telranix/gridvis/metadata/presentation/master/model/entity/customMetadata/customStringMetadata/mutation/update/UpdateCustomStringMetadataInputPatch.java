/*
 * Holds the new name for an update as an Optional, so it may be absent.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.mutation.update;

import java.util.Optional;

public record UpdateCustomStringMetadataInputPatch(
    Optional<String> name
) {

}
