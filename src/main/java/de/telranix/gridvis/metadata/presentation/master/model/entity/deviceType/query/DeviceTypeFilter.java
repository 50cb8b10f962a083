/*
 * Defines a nestable device type filter: AND, NOT and OR each take a list of further filters, next
 * to optional conditions on the id and on creatability.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceType.query;

import java.util.List;
import java.util.Optional;

public record DeviceTypeFilter(
        Optional<List<DeviceTypeFilter>> AND,
        Optional<List<DeviceTypeFilter>> NOT,
        Optional<List<DeviceTypeFilter>> OR,
        Optional<String> idIs,
        Optional<List<String>> idIsIn,
        Optional<Boolean> isCreatableIs
) {
}
