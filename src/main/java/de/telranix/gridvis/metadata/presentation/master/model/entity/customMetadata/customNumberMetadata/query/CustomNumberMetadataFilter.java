/*
 * Query filter over custom number metadata matching on id or name, with nested filter lists under
 * AND and OR so conditions can be grouped and combined recursively.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.query;

import java.util.List;
import java.util.Optional;

public record CustomNumberMetadataFilter(
        Optional<List<CustomNumberMetadataFilter>> AND,
        Optional<List<CustomNumberMetadataFilter>> OR,

        Optional<String> idIs,
        Optional<List<String>> idIsIn,

        Optional<String> nameContains,
        Optional<String> nameIs
) {
}
