package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.liveMeasurementValue.subscriptions.onLiveMeasurementValueChanged;

import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.liveMeasurementValue.LiveMeasurementValueCriterion;

import java.util.Optional;

/**
 @param criterion Filter option that defines all measurement values to listen for. Results include value and timestamp of result.
 @param throttleMs Throttle limit. Applies to all values defined in this filter.
 */
public record OnLiveMeasurementValueChangedInput(Optional<Integer> throttleMs, LiveMeasurementValueCriterion criterion) {}
