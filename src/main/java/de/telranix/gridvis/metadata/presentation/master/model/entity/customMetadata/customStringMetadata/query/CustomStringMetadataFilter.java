/*
 * Describes a filter on custom string metadata by id and name; AND and OR hold nested filters of
 * the same type, so filters can nest to any depth.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.query;

import java.util.List;
import java.util.Optional;

public record CustomStringMetadataFilter(
    Optional<List<CustomStringMetadataFilter>> AND,
    Optional<List<CustomStringMetadataFilter>> OR,
    Optional<String> idIs,
    Optional<List<String>> idIsIn,
    Optional<String> nameContains,
    Optional<String> nameIs

) {

}
