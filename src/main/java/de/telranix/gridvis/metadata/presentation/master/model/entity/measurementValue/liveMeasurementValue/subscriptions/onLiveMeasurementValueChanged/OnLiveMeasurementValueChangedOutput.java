/*
 * Payload of each onLiveMeasurementValueChanged event, wrapping exactly one live result.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.liveMeasurementValue.subscriptions.onLiveMeasurementValueChanged;

import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.liveMeasurementValue.LiveMeasurementValueResult;

public record OnLiveMeasurementValueChangedOutput(LiveMeasurementValueResult result) {}
