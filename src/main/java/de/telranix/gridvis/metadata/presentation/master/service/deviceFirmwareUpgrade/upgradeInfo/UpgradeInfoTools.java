/*
 * Builds upgrade info for each device that can take a given upgrade file. createInfoList walks the
 * devices of all ready projects and skips those with no device object and those that are deleted
 * or disabled. For each remaining device, it asks the device's IUpgradeService whether the file
 * fits its device type, and initUpgradeInfo then fills an UpgradeInfo with the changelog, the
 * version and one UpgradeItemInfo per EUpgradeItem value. Devices with no service, a rejected file
 * or an IOException come back as null and are dropped by the nonNull filter. createChangeLog
 * formats one entry's changelog under a header line.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgradeInfo;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceInformationFacade;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.service.api.services.IUpgradeService;
import de.telranix.pasw.device.core.service.api.upgrade.EUpgradeItem;
import de.telranix.pasw.device.core.service.api.upgrade.IUpgradeOptionWarnHints;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

public class UpgradeInfoTools {

    public static List<UpgradeInfo> createInfoList(final File upgradeFile) {
        return DeviceService.getAllFromAllReadyProjects().stream().map(deviceInfo -> {

            final DeviceInformationFacade deviceInformationFacade = new DeviceInformationFacade(Optional.of(deviceInfo));
            // The id is computed before the eligibility check, so it is built even for devices
            // that are then skipped.
            final String deviceId = deviceInformationFacade.getDeviceIdWithProjectName();

            if (deviceInfo.getDevice() != null && !deviceInfo.isDeleted() && deviceInfo.isEnabled()) {
                final IDevice device = deviceInfo.getDevice();
                final String devTypeName = device.getDeviceInformation().getDisplayName();

                return loadUpgradeInfo(devTypeName, device, deviceId, upgradeFile);
            } else {
                // Null marks a skipped device; the filter after the map removes it, so the list
                // holds only devices that produced info.
                return null;
            }
        }).filter(Objects::nonNull).collect(Collectors.toList());
    }


    private static UpgradeInfo loadUpgradeInfo(final String devTypeName,
                                               final IDevice device,
                                               final String deviceId,
                                               final File upgradeFile) {

        final IUpgradeService upgradeService = device.getService(IUpgradeService.class);
        // A device without an upgrade service yields null and is left out of the list.
        if (upgradeService == null) {
            return null;
        }

        try {
            // Only a file accepted for this device's type is read further.
            if (!upgradeService.acceptsUpgradeForDeviceType(upgradeFile)) {
                return null;
            }
            return initUpgradeInfo(upgradeService, deviceId, devTypeName);
        } catch (final IOException ex) {
            Logger.getLogger(UpgradeInfoTools.class.getName())
                    .log(
                            Level.SEVERE,
                            String.format("Error while loading upgrade-file [device type : %s]", devTypeName),
                            ex);
        } finally {
            // Runs once the try is entered, on the rejected-file return, the normal return and the
            // exception path alike.
            upgradeService.closeService();
        }
        return null;
    }

    private static UpgradeInfo initUpgradeInfo(final IUpgradeService upgradeService, final String deviceId, final String devTypeName) throws IOException {
        final UpgradeInfo upgradeInfo = new UpgradeInfo(devTypeName);
        // The changelog and the general terms are read in the JVM default locale.
        upgradeInfo.setChangeLog(upgradeService.getChangelog(Locale.getDefault()));
        upgradeInfo.setDeviceId(deviceId);
        upgradeInfo.setFirmwareVersion(upgradeService.getVersionInformation());

        // Every EUpgradeItem value gets an entry, including items the file neither supports nor
        // contains. Callers therefore decide by isSupported and isContained, not by presence in
        // the set.
        for (final EUpgradeItem item : EUpgradeItem.values()) {
            String generalTermsText = null;
            // The text is fetched only when the has-check reports one; otherwise the Optional
            // stays empty.
            if (upgradeService.hasGeneralTermsText(item)) {
                generalTermsText = upgradeService.getGeneralTermsText(item, Locale.getDefault());
            }

            String warnHintText = null;
            String confirmableWarnHintText = null;
            // Warn hints come only from services that also implement IUpgradeOptionWarnHints; for
            // any other service, both hint Optionals stay empty.
            if (upgradeService instanceof IUpgradeOptionWarnHints) {
                if (((IUpgradeOptionWarnHints) upgradeService).hasWarnHintText(item, true)) {
                    warnHintText = ((IUpgradeOptionWarnHints) upgradeService).getWarnHintText(item, true);
                }
                if (((IUpgradeOptionWarnHints) upgradeService).hasConfirmableWarnHintText(item, true)) {
                    confirmableWarnHintText = ((IUpgradeOptionWarnHints) upgradeService).getConfirmableWarnHintText(
                            item,
                            true
                    );
                }
            }

            final UpgradeItemInfo upgradeItemInfo = UpgradeItemInfo
                    .builder()
                    .upgradeItem(item)
                    .isSupported(upgradeService.isSupporting(item))
                    .isContained(upgradeService.contains(item))
                    .generalTermsText(Optional.ofNullable(generalTermsText))
                    .warnHintText(Optional.ofNullable(warnHintText))
                    .confirmableWarnHintText(Optional.ofNullable(confirmableWarnHintText))
                    .build();
            // Each loop pass uses a different enum value, so no entry collapses in the set, which
            // ends with as many entries as EUpgradeItem has values.
            upgradeInfo.addContainedUpgradeItem(upgradeItemInfo);
        }
        return upgradeInfo;
    }

    public static String createChangeLog(final UpgradeInfo info) {
        // Example: type X with changelog Fixes gives a newline, then " *** X *** ", a newline,
        // Fixes and a final newline.
        return "\n *** " + info.getDeviceType() + " *** \n" + info.getChangeLog() + "\n";
    }
}
