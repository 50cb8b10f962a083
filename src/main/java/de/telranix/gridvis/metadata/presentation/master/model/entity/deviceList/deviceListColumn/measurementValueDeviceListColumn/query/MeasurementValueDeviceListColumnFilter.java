/*
 * Query filter for measurement-value columns. AND and OR hold nested filters of the same type, and
 * idIs and idIsIn match on the column id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.measurementValueDeviceListColumn.query;

import java.util.List;
import java.util.Optional;

public record MeasurementValueDeviceListColumnFilter (
	Optional<List<MeasurementValueDeviceListColumnFilter>> AND,
	Optional<List<MeasurementValueDeviceListColumnFilter>> OR,

	//Subset ID
	Optional<String> idIs,
	Optional<List<String>> idIsIn
) {}
