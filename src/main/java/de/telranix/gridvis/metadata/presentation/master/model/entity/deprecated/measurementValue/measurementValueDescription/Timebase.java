/*
 * A timebase value plus whether its source tag was online.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.measurementValueDescription;

public record Timebase(Boolean isOnlineRecorded, Integer timebase) {}
