/*
 * Pairs a set of device ids with a combine operation, as the argument of the two device-based
 * criteria in MeasurementValueTypeFilter.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueType.query;

import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.filter.EMeasurementValueTypeFilterCombineOperation;

import java.util.Set;

public record MeasurementValueTypeFilterDevicesContextData(Set<String> deviceIds,
        EMeasurementValueTypeFilterCombineOperation combineOperation) {}
