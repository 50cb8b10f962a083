// Stand-in for the GridVis platform: the parts of a device a firmware upgrade renews.
package de.telranix.pasw.device.core.service.api.upgrade;

public enum EUpgradeItem {
    FIRMWARE,
    BOOTLOADER,
    WEBPAGE
}
