/*
 * Checks how an upgrade description file becomes upgrade offers for seeded devices, and when
 * firmware upgrade jobs may be deleted. The file is key=value lines, and
 * UpgradeInfoTools.createInfoList reads it into UpgradeInfo entries for seeded devices of the
 * listed type, each with an item entry for every EUpgradeItem. The job test puts a
 * DeviceInformationHolder into the service's holder map by hand and moves it through the statuses,
 * showing that only a finished job is removed and that removing it empties the map.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgrade.DeviceInformationHolder;
import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgrade.EDeviceUpgradeStatus;
import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgradeInfo.UpgradeInfo;
import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgradeInfo.UpgradeInfoTools;
import de.telranix.pasw.device.core.service.api.upgrade.EUpgradeItem;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** What an upgrade file offers the seeded devices (UpgradeInfoTools), and which firmware upgrade jobs can be deleted in which state. */
class FirmwareUpgradeRulesTest {

    /**
     * JUnit creates a fresh directory for each test and removes it afterwards, so file() can
     * always reuse the name "upgrade".
     */
    @TempDir
    Path folder;

    private File file(final String content) throws IOException {
        // Writes the content to folder/upgrade and returns it as a File, the type that
        // createInfoList takes.
        return Files.writeString(folder.resolve("upgrade"), content).toFile();
    }

    @Test
    void upgradeInfoNamesTheDevicesOfTheFileTypeAndTheirItems() throws IOException {
        // The file names the type by its unique name UMG604PRO, while the infos carry the display
        // name "UMG 604-PRO"; the confirmableWarnHint.FIRMWARE key attaches a warning to the
        // FIRMWARE item.
        final List<UpgradeInfo> infos = UpgradeInfoTools.createInfoList(file("deviceTypes=UMG604PRO\nversion=6.0\nchangelog=Fixes\nitems=FIRMWARE\n"
                + "confirmableWarnHint.FIRMWARE=Stops logging\n"));
        final UpgradeInfo main1 = infos.stream().filter(info -> info.getDeviceId().equals("Main/1")).findFirst().orElseThrow();
        assertThat(infos).allMatch(info -> info.getDeviceType().equals("UMG 604-PRO"));
        assertThat(main1.getFirmwareVersion()).isEqualTo("6.0");
        // The change log is a newline, the display name framed by " *** " and " *** " on its own
        // line, then the changelog text and a final newline.
        assertThat(UpgradeInfoTools.createChangeLog(main1)).isEqualTo("\n *** UMG 604-PRO *** \nFixes\n");
        // There is one item entry per EUpgradeItem value, whether or not the file lists it:
        // FIRMWARE is contained and supported, carries the hint and has empty general terms, while
        // BOOTLOADER is present but not contained.
        assertThat(main1.getUpgradeItemInfo()).hasSize(EUpgradeItem.values().length).anySatisfy(item -> {
            assertThat(item.upgradeItem()).isEqualTo(EUpgradeItem.FIRMWARE);
            assertThat(item.isContained() && item.isSupported()).isTrue();
            assertThat(item.confirmableWarnHintText()).contains("Stops logging");
            assertThat(item.generalTermsText()).isEmpty();
        }).anySatisfy(item -> {
            assertThat(item.upgradeItem()).isEqualTo(EUpgradeItem.BOOTLOADER);
            assertThat(item.isContained()).isFalse();
        });
    }

    @Test
    void anUnreadableOrForeignFileOffersNothing() throws IOException {
        // Text without keys, or a type that yields no seeded device, gives an empty list rather
        // than an exception.
        assertThat(UpgradeInfoTools.createInfoList(file("just text"))).isEmpty();
        assertThat(UpgradeInfoTools.createInfoList(file("deviceTypes=MBusMeter\nversion=1\n"))).isEmpty();
    }

    @Test
    void onlyFinishedJobsAreDeleted() {
        final FirmwareUpgradeService service = new FirmwareUpgradeService();
        final DeviceInformationHolder holder = new DeviceInformationHolder(DeviceService.getById("Main/1").orElseThrow());
        // A job is registered by putting a holder into the map returned by
        // getDeviceInformationHolders, keyed by device id.
        service.getDeviceInformationHolders().put("Main/1", holder);

        // Each requested id gets its own failure, in request order: a fresh holder has status
        // INITIALIZED and is kept, and Main/999 has no job at all.
        assertThat(service.deleteFirmwareUpgradeJobs(List.of("Main/1", "Main/999")).failedJobDeletions()).extracting(it -> it.errorMessage())
                .containsExactly("Cannot delete firmware upgrade job for device with id Main/1 because it has status INITIALIZED.",
                        "Cannot delete firmware upgrade job for device with id Main/999 because there is no such job.");
        // PROCEED counts as a running upgrade, and a running job is not deleted.
        holder.setUpdateStatus(EDeviceUpgradeStatus.PROCEED);
        assertThat(service.isUpgradeRunning()).isTrue();
        assertThat(service.deleteFirmwareUpgradeJobs(List.of("Main/1")).deletedJobsDeviceIds()).isEmpty();
        // ERROR with a message ends the run; only then is the job deleted and dropped from the
        // holder map.
        holder.setUpdateStatus(EDeviceUpgradeStatus.ERROR, "broken");
        assertThat(service.isUpgradeRunning()).isFalse();
        assertThat(service.deleteFirmwareUpgradeJobs(List.of("Main/1")).deletedJobsDeviceIds()).containsExactly("Main/1");
        assertThat(service.getDeviceInformationHolders()).isEmpty();
    }
}
