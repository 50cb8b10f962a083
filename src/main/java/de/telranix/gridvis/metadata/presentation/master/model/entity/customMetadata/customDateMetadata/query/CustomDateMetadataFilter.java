/*
 * Filter input for custom date metadata: nested AND and OR lists of further filters, plus id and
 * name conditions, any of which may be absent.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.query;

import java.util.List;
import java.util.Optional;

public record CustomDateMetadataFilter(
        Optional<List<CustomDateMetadataFilter>> AND,
        Optional<List<CustomDateMetadataFilter>> OR,

        Optional<String> idIs,
        Optional<List<String>> idIsIn,

        Optional<String> nameContains,
        Optional<String> nameIs) {
}
