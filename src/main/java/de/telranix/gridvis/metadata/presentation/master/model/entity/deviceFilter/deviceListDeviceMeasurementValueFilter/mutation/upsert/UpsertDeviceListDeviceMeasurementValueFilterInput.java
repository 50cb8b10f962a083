/*
 * GraphQL upsert arguments for a measurement value filter: comparison type, column assignment,
 * activity flag and thresholds, with id and second threshold optional.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceMeasurementValueFilter.mutation.upsert;

import de.telranix.pasw.metadata.api.EMeasurementValueComparisonType;

import java.util.Optional;

public record UpsertDeviceListDeviceMeasurementValueFilterInput(EMeasurementValueComparisonType comparisonType, String deviceListColumnAssignmentId, Optional<String> id, Boolean isActive, Double threshold1, Optional<Double> threshold2)
{

}
