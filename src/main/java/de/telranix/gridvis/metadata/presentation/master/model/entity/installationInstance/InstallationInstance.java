package de.telranix.gridvis.metadata.presentation.master.model.entity.installationInstance;

import de.telranix.gridvis.metadata.presentation.master.model.entity.installationInstance.query.EInstallationInstanceType;

/**
 * lastSeenAt is an ISO-8601 UTC string built from the server heartbeat.
 */
public record InstallationInstance(
    /**
     * When was the last time this installation instance was observed by the GridVis service?
     */
    String lastSeenAt,
    String name,
    Integer numericId,
    EInstallationInstanceType type,
    String projectId) {
}
