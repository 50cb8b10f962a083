/*
 * Mutable holder for one device's upgrade details. The device type name is fixed at construction;
 * the device id, changelog and firmware version are set afterwards. It also holds one
 * IUpgradeItemInfo per upgrade item, filled by UpgradeInfoTools.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgradeInfo;

import java.util.HashSet;
import java.util.Set;

public class UpgradeInfo {
    private final String m_DeviceType;
    /**
     * Stays null until setChangeLog runs; createChangeLog then prints the text null.
     */
    private String m_ChangeLog = null;
    private String m_DeviceId = null;
    private String m_FWVersion = null;

    /**
     * A HashSet keeps no order and drops an entry equal to an existing one, meaning all six
     * UpgradeItemInfo attributes match.
     */
    private final Set<IUpgradeItemInfo> m_UpgradeItemInfo = new HashSet<>();

    public UpgradeInfo(final String deviceType) {
        m_DeviceType = deviceType;
    }

    public String getDeviceType() {
        return m_DeviceType;
    }

    public String getDeviceId() {
        return m_DeviceId;
    }

    public void setDeviceId(final String deviceId) {
        m_DeviceId = deviceId;
    }

    public void setChangeLog(final String changeLog) {
        m_ChangeLog = changeLog;
    }

    public String getChangeLog() {
        return m_ChangeLog;
    }

    public String getFirmwareVersion() {
        return m_FWVersion;
    }

    public void setFirmwareVersion(final String fwVersion) {
        m_FWVersion = fwVersion;
    }

    public void addContainedUpgradeItem(final IUpgradeItemInfo upgradeItem) {
        m_UpgradeItemInfo.add(upgradeItem);
    }

    /**
     * Returns the live set, not a copy, so changes by callers alter this object.
     */
    public Set<IUpgradeItemInfo> getUpgradeItemInfo() {
        return m_UpgradeItemInfo;
    }
}
