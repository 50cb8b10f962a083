/*
 * GraphQL record for one device storage read job and its progress.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob;

public record ReadDeviceStorageJob(String deviceId, String id, Boolean isFinished, Boolean isProgressSupported, Double progress) {}
