/*
 * Nests AND and OR lists of its own type and matches ids by one value or by a list; an empty
 * Optional leaves that part unset.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter.query;

import java.util.List;
import java.util.Optional;

public record PrimitiveDeviceListDeviceValueGraphQLFilter(
        Optional<List<PrimitiveDeviceListDeviceValueGraphQLFilter>> AND,
        Optional<List<PrimitiveDeviceListDeviceValueGraphQLFilter>> OR,
        Optional<String> idIs,
        Optional<List<String>> idIsIn) {
}
