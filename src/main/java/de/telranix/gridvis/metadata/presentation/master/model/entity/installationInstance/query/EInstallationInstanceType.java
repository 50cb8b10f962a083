/*
 * Lists the two kinds of installation instance that a filter can match.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.installationInstance.query;

public enum EInstallationInstanceType {

    SERVICE,
    DESKTOP;
}
