package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.filter;

/**
 * This enum defines how {@link IMeasurementValueType}s from different devices should be combined, if such a
 * filter is used in a {@link MeasurementValueTypeFilterUtils#filterMeasurementValueTypePredicate}.
 *
 */
public enum EMeasurementValueTypeFilterCombineOperation {

    /**
     * The exported value types from each single device are combined, so a exported value type is included in
     * the filter if it matches at least one criteria of any of the devices.
     */
    UNION,

    /**
     * The exported value types from all devices are needed, so a exported value type is included in the
     * filter only if it matches at least one criteria of each of the devices.
     */
    INTERSECTION
}
