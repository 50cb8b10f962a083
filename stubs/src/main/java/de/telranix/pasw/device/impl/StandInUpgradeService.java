// Stand-in for the GridVis platform: a device's firmware upgrade service. An upgrade file is a properties file: deviceTypes (unique names,
// comma separated), version, changelog, items (the upgrade items it contains), and per item generalTerms.<item>, warnHint.<item>,
// confirmableWarnHint.<item>. The items a device type supports are upgradeItems.<type> of device-types.properties. Upgrading the
// FIRMWARE item gives the device the file's version.
package de.telranix.pasw.device.impl;

import de.telranix.pasw.device.core.service.api.services.IUpgradeService;
import de.telranix.pasw.device.core.service.api.upgrade.EUpgradeItem;
import de.telranix.pasw.device.core.service.api.upgrade.IUpgradeOptionWarnHints;
import de.telranix.pasw.device.impl.service.services.impl.upgrade.UpgradeAbortedException;
import de.telranix.pasw.project.impl.ProjectList;
import de.telranix.pasw.tasks.ETaskType;
import de.telranix.pasw.tasks.Task;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.Set;

class StandInUpgradeService implements IUpgradeService, IUpgradeOptionWarnHints {

    private final StandInDevice device;
    private final Set<EUpgradeItem> selected = EnumSet.noneOf(EUpgradeItem.class);
    private Properties file = new Properties();

    StandInUpgradeService(final StandInDevice device) {
        this.device = device;
    }

    private static Properties read(final File upgradeFile) throws IOException {
        final Properties data = new Properties();
        try (InputStream in = Files.newInputStream(upgradeFile.toPath())) {
            data.load(in);
        }
        if (data.getProperty("deviceTypes") == null || data.getProperty("version") == null) {
            throw new IOException("'%s' is no firmware upgrade file".formatted(upgradeFile.getName()));
        }
        return data;
    }

    private static Set<EUpgradeItem> items(final String list) {
        final Set<EUpgradeItem> items = EnumSet.noneOf(EUpgradeItem.class);
        Arrays.stream(list.split(",")).map(String::trim).filter(item -> !item.isEmpty()).map(EUpgradeItem::valueOf).forEach(items::add);
        return items;
    }

    @Override
    public boolean acceptsUpgradeForDeviceType(final File upgradeFile) throws IOException {
        file = read(upgradeFile);
        return List.of(file.getProperty("deviceTypes").split(",")).contains(device.getDeviceInformation().getUniqueName());
    }

    @Override
    public void setUpgradeFile(final File upgradeFile) throws IOException {
        file = read(upgradeFile);
    }

    @Override
    public String getChangelog(final Locale locale) {
        return file.getProperty("changelog", "");
    }

    @Override
    public String getVersionInformation() {
        return file.getProperty("version");
    }

    @Override
    public boolean isSupporting(final EUpgradeItem item) {
        return items(StandInDeviceType.DATA.getProperty("upgradeItems." + device.getDeviceInformation().getUniqueName(), "")).contains(item);
    }

    @Override
    public boolean contains(final EUpgradeItem item) {
        return items(file.getProperty("items", "")).contains(item);
    }

    @Override
    public boolean hasGeneralTermsText(final EUpgradeItem item) {
        return file.getProperty("generalTerms." + item) != null;
    }

    @Override
    public String getGeneralTermsText(final EUpgradeItem item, final Locale locale) {
        return file.getProperty("generalTerms." + item);
    }

    @Override
    public boolean hasWarnHintText(final EUpgradeItem item, final boolean isSelected) {
        return isSelected && file.getProperty("warnHint." + item) != null;
    }

    @Override
    public String getWarnHintText(final EUpgradeItem item, final boolean isSelected) {
        return file.getProperty("warnHint." + item);
    }

    @Override
    public boolean hasConfirmableWarnHintText(final EUpgradeItem item, final boolean isSelected) {
        return isSelected && file.getProperty("confirmableWarnHint." + item) != null;
    }

    @Override
    public String getConfirmableWarnHintText(final EUpgradeItem item, final boolean isSelected) {
        return file.getProperty("confirmableWarnHint." + item);
    }

    @Override
    public void selectUpgradeItem(final EUpgradeItem item, final boolean isSelected) {
        if (isSelected) {
            selected.add(item);
        } else {
            selected.remove(item);
        }
    }

    @Override
    public void upgrade() throws IOException {
        final List<EUpgradeItem> work = selected.stream().filter(this::contains).filter(this::isSupporting).toList();
        if (work.isEmpty()) {
            throw new UpgradeAbortedException("The upgrade file holds none of the selected upgrade items this device supports");
        }
        final Task task = Task.start(device, ETaskType.UPGRADE_FIRMWARE, work.size());
        try {
            for (int i = 0; i < work.size(); i++) {
                if (!task.step(i, "Upgrading " + work.get(i))) {
                    throw new UpgradeAbortedException("The upgrade was cancelled");
                }
                Thread.sleep(Long.parseLong(ProjectList.settings().getProperty("deviceTaskStepMillis")));
            }
        } catch (final InterruptedException ex) {
            Thread.currentThread().interrupt();
            throw new UpgradeAbortedException("The upgrade was interrupted");
        } finally {
            task.finish();
        }
        if (work.contains(EUpgradeItem.FIRMWARE)) {
            device.setFirmware(getVersionInformation());
        }
        task.step(work.size(), "Upgraded to " + getVersionInformation());
    }

    @Override
    public void closeService() {
    }
}
