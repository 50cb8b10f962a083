/*
 * Query filter that nests: AND and OR hold further filters of the same type, while idIs and idIsIn
 * match on one id or a list of ids.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.query;

import java.util.List;
import java.util.Optional;

public record PrimitiveDeviceListDeviceGraphQLFilter(
        Optional<List<PrimitiveDeviceListDeviceGraphQLFilter>> AND,
        Optional<List<PrimitiveDeviceListDeviceGraphQLFilter>> OR,
        Optional<String> idIs,
        Optional<List<String>> idIsIn) {
}
