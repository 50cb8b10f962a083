/*
 * Looks up the localized upgrade-failure text by its key from the NetBeans resource bundle for
 * this package.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgrade;

@SuppressWarnings("all")
class Bundle {

    static String FirmwareUpgradeRunner_UpgradeFailedMessage() {
        return org.openide.util.NbBundle.getMessage(Bundle.class, "FirmwareUpgradeRunner.UpgradeFailedMessage");
    }

    private Bundle() {
    }
}
