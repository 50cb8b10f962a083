/*
 * Drives the background device jobs through GraphQL as the admin: network scan, firmware upgrade,
 * storage readout and auto-read time points. upgradeFileOfAdmin writes an upgrade file into the
 * cache folder the server reads for the admin. eventually retries an assertion while a job runs in
 * the background. Because all jobs act on shared project state, the upgrade tests overwrite one
 * fixed upgrade file, and the test that adds a second device deletes it at its end.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceJobs;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.GraphQlTestSupport;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.impl.StandInDeviceManager;
import de.telranix.pasw.energy.api.IMainProjectProvider;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.openide.modules.Places;
import org.openide.util.Lookup;
import org.springframework.boot.test.context.SpringBootTest;

/** The device scan, firmware upgrade and storage read jobs on the seeded devices of the main project (Main/1 is a UMG604PRO at 127.0.0.1). */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DeviceJobsHttpTest extends GraphQlTestSupport {

    /** Puts an upgrade file (the stand-in's format) into the folder of the admin's firmware upgrade files. */
    static void upgradeFileOfAdmin(final String content) throws IOException {
        // The folder sits under the platform's cache directory; mkdirs does nothing if it already
        // exists.
        final File folder = new File(Places.getCacheDirectory(), "firmwareUpgradeFiles");
        folder.mkdirs();
        // The name is fixed, so each call overwrites the previous file; the content is key=value
        // lines naming device types, version and items.
        Files.writeString(new File(folder, "firmwareUpgradeFile_6f1c2d3e-0000-4000-8000-000000000001_1").toPath(), content);
    }

    /** Runs the check until it passes, for at most ten seconds. */
    static void eventually(final Runnable check) {
        // Up to 101 attempts, since the error is rethrown only once tries has counted down from
        // 100 to 0; with 100 ms pauses that is about ten seconds plus run time.
        for (int tries = 100; ; tries--) {
            try {
                check.run();
                return;
            } catch (final AssertionError ex) {
                // On the last attempt the latest assertion error is rethrown, so the report shows
                // the real mismatch.
                if (tries == 0) {
                    throw ex;
                }
                try {
                    Thread.sleep(100);
                } catch (final InterruptedException interrupted) {
                    // An interrupt ends the waiting early with the latest assertion error, not
                    // with the InterruptedException.
                    throw ex;
                }
            }
        }
    }

    @Test
    void scansALoopbackNetmaskAndStops() {
        final String token = admin().document("mutation { startDeviceScan(input: {netmask: \"127.0.0.0/30\", scanSpeed: FAST, deviceRequestTimeout: 50}) { scanToken numTotalAddresses } }")
                .execute().path("startDeviceScan.numTotalAddresses").entity(Integer.class).isEqualTo(4)
                .path("startDeviceScan.scanToken").entity(String.class).get();
        eventually(() -> admin().document("{ scannedDevices(input: {scanToken: \"" + token + "\"}) { numScannedAddresses scannedDevices { ipAddress deviceName } } }")
                .execute().path("scannedDevices.numScannedAddresses").entity(Integer.class).isEqualTo(4)
                .path("scannedDevices.scannedDevices[*].ipAddress").entityList(String.class).contains("127.0.0.1"));
        // Stopping answers the same token it was given.
        admin().document("mutation { stopDeviceScan(input: {scanToken: \"" + token + "\"}) { scanToken } }").execute()
                .path("stopDeviceScan.scanToken").entity(String.class).isEqualTo(token);
        // An address without a prefix length is refused as a netmask.
        admin().document("mutation { startDeviceScan(input: {netmask: \"127.0.0.1\", scanSpeed: FAST, deviceRequestTimeout: 50}) { scanToken } }").execute()
                .errors().satisfy(errors -> assertThat(errors).singleElement().satisfies(error -> assertThat(error.getMessage()).isEqualTo("Invalid or unsupported netmask")));
    }

    @Test
    void upgradesTheFirmwareOfADeviceAndDeletesTheJob() throws IOException {
        // Offers version 9.001 with the firmware item only, for the type of Main/1.
        upgradeFileOfAdmin("deviceTypes=UMG604PRO\nversion=9.001\nitems=FIRMWARE\n");
        // The admin's upgrade file info lists Main/1 as upgradeable by that file.
        admin().document("{ me { firmwareUpgradeFileInfo { upgradeInfo { deviceId firmwareVersion } } } }").execute()
                .path("me.firmwareUpgradeFileInfo.upgradeInfo[*].deviceId").entityList(String.class).contains("Main/1");
        // The created job's id is the device id.
        admin().document("mutation { createFirmwareUpgradeJob(input: {deviceIds: [\"Main/1\"], isSequential: true, selectedUpgradeItems: [FIRMWARE]}) { firmwareUpgradeJobs { id } } }")
                .execute().path("createFirmwareUpgradeJob.firmwareUpgradeJobs[*].id").entityList(String.class).containsExactly("Main/1");
        // Polls until the job reports SUCCESS; only then does the device show version 9.001.
        eventually(() -> admin().document("{ firmwareUpgradeJobs { deviceUpgradeStatus } }").execute()
                .path("firmwareUpgradeJobs[0].deviceUpgradeStatus").entity(String.class).isEqualTo("SUCCESS"));
        admin().document("{ devices(filter: {idIs: \"Main/1\"}) { firmwareVersion } }").execute()
                .path("devices[0].firmwareVersion").entity(String.class).isEqualTo("9.001");
        // An unknown device makes the whole creation fail with this one error.
        admin().document("mutation { createFirmwareUpgradeJob(input: {deviceIds: [\"Main/999\"], isSequential: true, selectedUpgradeItems: [FIRMWARE]}) { firmwareUpgradeJobs { id } } }")
                .execute().errors().satisfy(errors -> assertThat(errors).singleElement().satisfies(error -> assertThat(error.getMessage())
                        .isEqualTo("Not all devices are upgradeable by the given firmware upgrade file")));
        admin().document("mutation { deleteFirmwareUpgradeJobs(input: {deviceIds: [\"Main/1\"]}) { deletedJobsDeviceIds } }").execute()
                .path("deleteFirmwareUpgradeJobs.deletedJobsDeviceIds").entityList(String.class).containsExactly("Main/1");
    }

    @Test
    void filtersUpgradeJobsByDeviceAndNeverRunsADeletedScheduledOne() throws Exception {
        // another GridVis client adds a second UMG 604-PRO, so that a sequential upgrade keeps one of the two scheduled
        final String twin = "Main/" + Lookup.getDefault().lookup(IMainProjectProvider.class).getMainProject().orElseThrow().getLookup()
                .lookup(StandInDeviceManager.class).addDevice("UMG604PRO", "Twin", ConnectionTypes.ModbusTCP, "127.0.0.6").getDeviceId();
        // Version 9.002 with three items overwrites the previous test's file; the two verify()
        // calls that follow fail on any error.
        upgradeFileOfAdmin("deviceTypes=UMG604PRO\nversion=9.002\nitems=FIRMWARE,BOOTLOADER,WEBPAGE\n");
        admin().document("{ me { firmwareUpgradeFileInfo { upgradeInfo { deviceId } } } }").execute().errors().verify();
        admin().document("mutation { createFirmwareUpgradeJob(input: {deviceIds: [\"Main/1\", \"" + twin + "\"], isSequential: true, "
                + "selectedUpgradeItems: [FIRMWARE, BOOTLOADER, WEBPAGE]}) { firmwareUpgradeJobs { id } } }").execute().errors().verify();
        // Filtering by device id answers only the twin's job.
        admin().document("{ firmwareUpgradeJobs(filter: {deviceIdIs: \"" + twin + "\"}) { deviceId } }").execute()
                .path("firmwareUpgradeJobs[*].deviceId").entityList(String.class).containsExactly(twin);
        // Of the two sequential jobs exactly one is SCHEDULED, and its device id is picked by a
        // JsonPath filter on the status.
        final String scheduled = admin().document("{ firmwareUpgradeJobs { deviceId deviceUpgradeStatus } }").execute()
                .path("firmwareUpgradeJobs[?(@.deviceUpgradeStatus == 'SCHEDULED')].deviceId").entityList(String.class).hasSize(1).get().get(0);
        // The scheduled job is deleted before it can start.
        admin().document("mutation { deleteFirmwareUpgradeJobs(input: {deviceIds: [\"" + scheduled + "\"]}) { deletedJobsDeviceIds } }").execute()
                .path("deleteFirmwareUpgradeJobs.deletedJobsDeviceIds").entityList(String.class).containsExactly(scheduled);
        // Eventually only the running job is left, in SUCCESS.
        eventually(() -> admin().document("{ firmwareUpgradeJobs { deviceUpgradeStatus } }").execute()
                .path("firmwareUpgradeJobs[*].deviceUpgradeStatus").entityList(String.class).containsExactly("SUCCESS"));
        // A further second passes before checking that the device of the deleted job did not get
        // version 9.002.
        Thread.sleep(1000);
        admin().document("{ devices(filter: {idIs: \"" + scheduled + "\"}) { firmwareVersion } }").execute()
                .path("devices[0].firmwareVersion").entity(String.class).isNotEqualTo("9.002");
        // Removes the twin, so later tests see the seeded devices again.
        admin().document("mutation { deleteDevices(input: {deviceIds: [\"" + twin + "\"]}) { deletedDeviceIds } }").execute().errors().verify();
    }

    @Test
    void readsTheStorageOfADevice() {
        // The same response checks the job's device and answers its id.
        final String id = admin().document("mutation { createReadDeviceStorageJob(input: {deviceIds: [\"Main/1\"]}) { readDeviceStorageJobs { deviceId id } } }")
                .execute().path("createReadDeviceStorageJob.readDeviceStorageJobs[*].deviceId").entityList(String.class).containsExactly("Main/1")
                .path("createReadDeviceStorageJob.readDeviceStorageJobs[0].id").entity(String.class).get();
        // Polls until the device's job is finished and carries the same id.
        eventually(() -> admin().document("{ readDeviceStorageJob(filter: {deviceIdIs: \"Main/1\"}) { id isFinished } }")
                .execute().path("readDeviceStorageJob[0].isFinished").entity(Boolean.class).isEqualTo(true)
                .path("readDeviceStorageJob[0].id").entity(String.class).isEqualTo(id));
        // After the readout, the device has a last reading value.
        admin().document("{ device(id: \"Main/1\") { lastReading } }").execute().path("device.lastReading").hasValue();
    }

    @Test
    void switchesAutoReadOnAndOff() {
        // Takes the id of the main project's time point named "Nightly readout".
        final String timePoint = admin().document("{ mainProject { timePoints { id name } } }").execute()
                .path("mainProject.timePoints[?(@.name == 'Nightly readout')].id").entityList(String.class).get().get(0);
        // Template whose %s receives the time point id of each case below.
        final String update = "mutation { updateAutoReadDevice(input: {deviceId: \"Main/3\", timePointId: \"%s\"}) { deviceId } }";
        final String read = "{ device(id: \"Main/3\") { autoReadingTimePoint { name } } }";
        admin().document(update.formatted(timePoint)).execute().path("updateAutoReadDevice.deviceId").entity(String.class).isEqualTo("Main/3");
        admin().document(read).execute().path("device.autoReadingTimePoint.name").entity(String.class).isEqualTo("Nightly readout");
        // Formatting with an empty id is accepted, and the device then answers a null time point.
        admin().document(update.formatted("")).execute().path("updateAutoReadDevice.deviceId").entity(String.class).isEqualTo("Main/3");
        admin().document(read).execute().path("device.autoReadingTimePoint").valueIsNull();
        // An id that names no time point is refused with a single error.
        admin().document(update.formatted("unknown")).execute().errors()
                .satisfy(errors -> assertThat(errors).singleElement()
                        .satisfies(error -> assertThat(error.getMessage()).isEqualTo("Invalid timePointId value")));
    }
}
