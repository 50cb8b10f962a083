/*
 * Holds the optional criteria a GraphQL query may give for measurement value types, and an empty
 * Optional means that criterion is not set. The controller turns it into a domain filter through
 * MeasurementValueTypeReducer before filtering.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueType.query;

import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.filter.EDefinedMeasurementValueTypeSelection;

import java.util.Optional;
import java.util.Set;

public record MeasurementValueTypeFilter(
        Optional<String> idIs,
        Optional<Set<String>> idIsIn,
        Optional<String> valueIdIs,
        Optional<String> typeIdIs,
        Optional<Boolean> isConsumptionValueIs,
        Optional<MeasurementValueTypeFilterDevicesContextData> isSupportedByDevices,
        Optional<MeasurementValueTypeFilterDevicesContextData> hasHistoricalValuesOnDevices,
        Optional<EDefinedMeasurementValueTypeSelection> isInSelection
) {}
