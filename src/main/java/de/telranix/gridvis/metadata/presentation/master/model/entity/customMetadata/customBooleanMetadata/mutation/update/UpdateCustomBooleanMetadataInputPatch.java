/*
 * Lists the changeable fields; name is Optional so an update may omit it.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.mutation.update;

import java.util.Optional;

public record UpdateCustomBooleanMetadataInputPatch(
    Optional<String> name
) {}
