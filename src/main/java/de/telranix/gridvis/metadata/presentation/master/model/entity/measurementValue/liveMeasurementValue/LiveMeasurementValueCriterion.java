/*
 * Identifies one live measurement value by device, value and type id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.liveMeasurementValue;

public record LiveMeasurementValueCriterion(String deviceId, String valueId, String typeId) {}
