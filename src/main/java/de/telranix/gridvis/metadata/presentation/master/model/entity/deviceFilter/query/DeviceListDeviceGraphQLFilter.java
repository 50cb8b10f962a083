/*
 * Nests AND and OR lists of its own type and matches device ids by one value or by a list, each
 * part Optional.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.query;

import java.util.List;
import java.util.Optional;

public record DeviceListDeviceGraphQLFilter(
        Optional<List<DeviceListDeviceGraphQLFilter>> AND,
        Optional<List<DeviceListDeviceGraphQLFilter>> OR,
        Optional<String> idIs,
        Optional<List<String>> idIsIn) {
}
