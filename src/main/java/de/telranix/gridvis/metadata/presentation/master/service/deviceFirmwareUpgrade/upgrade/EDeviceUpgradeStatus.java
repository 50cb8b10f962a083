/*
 * Upgrade states a device moves through: INITIALIZED, SCHEDULED, PROCEED, then SUCCESS or ERROR.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgrade;

public enum EDeviceUpgradeStatus {

    INITIALIZED,
    PROCEED,
    SUCCESS,
    ERROR,
    SCHEDULED
}
