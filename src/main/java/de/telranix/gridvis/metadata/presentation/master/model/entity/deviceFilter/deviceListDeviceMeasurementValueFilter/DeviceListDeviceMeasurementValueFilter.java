package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceMeasurementValueFilter;

import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.EMeasurementValueComparisonType;

import java.util.Optional;

/**
 * Enriched DeviceListDeviceMeasurementValueFilter entity
 */
public record DeviceListDeviceMeasurementValueFilter(
        String id,
        Boolean isActive,
        EDeviceListColumnFilterType columnFilterType,
        String createdAt,
        String createdByUserId,
        Optional<String> lastUpdatedAt,
        String deviceListDeviceFilterId,
        String deviceListColumnAssignmentId,
        Double threshold1,
        Optional<Double> threshold2,
        EMeasurementValueComparisonType comparisonType) implements IDeviceListDeviceMeasurementValueFilter {
}
