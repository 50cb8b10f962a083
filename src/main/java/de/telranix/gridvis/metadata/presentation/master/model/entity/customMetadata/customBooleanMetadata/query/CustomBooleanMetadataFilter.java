/*
 * Filter for boolean metadata queries: id and name matches, plus nested AND and OR lists of the
 * same filter type.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.query;

import java.util.List;
import java.util.Optional;

public record CustomBooleanMetadataFilter(
    Optional<List<CustomBooleanMetadataFilter>> AND,
    Optional<List<CustomBooleanMetadataFilter>> OR,
    Optional<String> idIs,
    Optional<List<String>> idIsIn,
    Optional<String> nameContains,
    Optional<String> nameIs
) {

}
