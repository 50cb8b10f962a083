package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.filter;

/**
 * This enum lists predefined {@link IMeasurementValueType} collections.
 *
 */
public enum EDefinedMeasurementValueTypeSelection {

    /**
     * A {@link List} of {@link IMeasurementValueType} collections which selects only the value types which
     * should be used in the device list and device list popups.
     */
    DEVICE_LIST_COLUMN_VALUE_TYPES
}
