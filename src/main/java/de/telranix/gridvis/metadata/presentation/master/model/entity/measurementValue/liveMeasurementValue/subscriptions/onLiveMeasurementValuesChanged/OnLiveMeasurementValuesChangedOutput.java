/*
 * Payload of each onLiveMeasurementValuesChanged event: the set of results built from one change
 * event.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.liveMeasurementValue.subscriptions.onLiveMeasurementValuesChanged;

import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.liveMeasurementValue.LiveMeasurementValueResult;

import java.util.Set;

public record OnLiveMeasurementValuesChangedOutput(Set<LiveMeasurementValueResult> results) {}
