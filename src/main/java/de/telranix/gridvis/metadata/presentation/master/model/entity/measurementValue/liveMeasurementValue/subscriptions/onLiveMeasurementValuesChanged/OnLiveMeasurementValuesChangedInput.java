package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.liveMeasurementValue.subscriptions.onLiveMeasurementValuesChanged;

import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.liveMeasurementValue.LiveMeasurementValueCriterion;

import java.util.Optional;
import java.util.Set;

/**
 @param criteria Filter option that defines all measurement values to listen for. Results include value and timestamp of result.
 @param timelinessMs Optional time frame in milliseconds within that values should update.
 @param throttleMs Throttle limit. Applies to all values defined in this filter.
 */
public record OnLiveMeasurementValuesChangedInput(Optional<Integer> throttleMs, Optional<Integer> timelinessMs,
      Set<LiveMeasurementValueCriterion> criteria) {}
