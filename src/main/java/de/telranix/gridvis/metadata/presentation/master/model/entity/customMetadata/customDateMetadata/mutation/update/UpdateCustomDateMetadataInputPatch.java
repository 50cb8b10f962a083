/*
 * Patch for an update, where the name is an Optional so a patch may omit it.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.mutation.update;

import java.util.Optional;

public record UpdateCustomDateMetadataInputPatch(Optional<String> name) {
}
