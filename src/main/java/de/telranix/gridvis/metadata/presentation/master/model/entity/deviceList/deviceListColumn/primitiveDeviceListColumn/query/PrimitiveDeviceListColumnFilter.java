/*
 * Nested filter input for primitive device list columns: AND and OR hold sub-filters of this same
 * type, and all fields are optional.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn.query;

import java.util.List;
import java.util.Optional;

public record PrimitiveDeviceListColumnFilter(
  Optional<List<PrimitiveDeviceListColumnFilter>> AND,
  Optional<List<PrimitiveDeviceListColumnFilter>> OR,
  Optional<String> idIs,
  Optional<List<String>> idIsIn
){}
