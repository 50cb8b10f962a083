/*
 * Mutable holder for the state of one storage read: the combined device id, whether progress can
 * be reported, the fraction of work done, an error text or null, and whether the job has ended.
 */
package de.telranix.gridvis.metadata.presentation.master.service.readDeviceStorage;

/**
 *
 * An object that contains information about a specified read-storage job.
 */
public class ReadDeviceStorageJob {
    public String deviceId;

    public boolean isProgressSupported;

    public double progress;

    public String errorMessage;

    public boolean isFinished;

    public ReadDeviceStorageJob(String deviceId, boolean isProgressSupported, double progress, String errorMessage, boolean isFinished) {
        this.deviceId = deviceId;
        this.progress = progress;
        this.isProgressSupported = isProgressSupported;
        this.errorMessage = errorMessage;
        this.isFinished = isFinished;
    }

}
