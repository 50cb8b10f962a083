/*
 * Pairs a device's stored information with a DeviceInfoGetter for the same device and holds the
 * mutable upgrade status and error message. DeviceUpgradeExecutor sets the status to SCHEDULED,
 * and UpgradeRunner sets PROCEED, SUCCESS or ERROR.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgrade;

import de.telranix.pasw.database.DeviceInformation;

public class DeviceInformationHolder {

    /**
     * Starts as INITIALIZED and stays there until an upgrade is scheduled.
     */
    private EDeviceUpgradeStatus m_UpdateStatus = EDeviceUpgradeStatus.INITIALIZED;
    private String m_UpdateError = null;
    private final DeviceInformation m_DeviceInformation;
    private final DeviceInfoGetter m_DeviceInfoGetter;

    public DeviceInformationHolder(final DeviceInformation deviceInformation) {
        this.m_DeviceInformation = deviceInformation;
        m_DeviceInfoGetter = new DeviceInfoGetter(deviceInformation.getDevice());
    }

    public DeviceInformation getDeviceInformation() {
        return m_DeviceInformation;
    }

    public DeviceInfoGetter getDeviceInfoGetter() {
        return m_DeviceInfoGetter;
    }

    /**
     * Leaves any earlier error message in place, so a stale message can outlive a later status
     * change.
     */
    public void setUpdateStatus(final EDeviceUpgradeStatus status) {
        m_UpdateStatus = status;
    }

    public void setUpdateStatus(final EDeviceUpgradeStatus status, final String errMsg) {
        m_UpdateStatus = status;
        m_UpdateError = errMsg;
    }

    public EDeviceUpgradeStatus getUpdateStatus() {
        return m_UpdateStatus;
    }

    public String getUpdateErrorMsg() {
        return m_UpdateError;
    }
}
