/*
 * Nested filter input for device list columns, with optional AND/OR sub-filter lists and optional
 * id conditions.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.query;

import java.util.List;
import java.util.Optional;

public record DeviceListColumnFilter(
  Optional<List<DeviceListColumnFilter>> AND,
  Optional<List<DeviceListColumnFilter>> OR,
  Optional<String> idIs,
  Optional<List<String>> idIsIn
){}
