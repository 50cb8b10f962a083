// Stand-in for the GridVis platform: a device's service that upgrades its firmware from an upgrade file.
package de.telranix.pasw.device.core.service.api.services;

import de.telranix.pasw.device.core.service.api.upgrade.EUpgradeItem;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

public interface IUpgradeService {

    boolean acceptsUpgradeForDeviceType(File upgradeFile) throws IOException;

    void setUpgradeFile(File upgradeFile) throws IOException;

    String getChangelog(Locale locale) throws IOException;

    String getVersionInformation() throws IOException;

    boolean isSupporting(EUpgradeItem item);

    boolean contains(EUpgradeItem item);

    boolean hasGeneralTermsText(EUpgradeItem item);

    String getGeneralTermsText(EUpgradeItem item, Locale locale);

    void selectUpgradeItem(EUpgradeItem item, boolean selected);

    void upgrade() throws IOException;

    void closeService();
}
