/*
 * One live reading: its ids, an optional numeric value and the emergence time as text.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.liveMeasurementValue;

import java.util.Optional;

public record LiveMeasurementValueResult(String deviceId, String valueId, String typeId, Optional<Double> value, String emergedAt) {}
