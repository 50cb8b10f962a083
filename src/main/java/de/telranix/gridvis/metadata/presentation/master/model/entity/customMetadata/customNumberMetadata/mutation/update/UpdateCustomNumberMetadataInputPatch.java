/*
 * Holds optional field changes for an update; the name may be absent.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.mutation.update;

import java.util.Optional;

public record UpdateCustomNumberMetadataInputPatch(Optional<String> name) {

}
