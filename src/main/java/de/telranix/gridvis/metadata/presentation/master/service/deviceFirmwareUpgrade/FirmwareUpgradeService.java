/*
 * Runs one firmware upgrade batch at a time over a set of devices and reports its progress.
 * initializeFirmwareUpgrade refuses to start while any tracked device is SCHEDULED or PROCEED. It
 * then takes a fresh backup of the user's uploaded firmware file and checks that file's upgrade
 * info against the requested devices. After that it replaces the tracked holders and hands them to
 * DeviceUpgradeExecutor, whose finish callback deletes the backup. getFirmwareUpgradeJobs and
 * deleteFirmwareUpgradeJobs read and prune the same holder map, which persists after a batch ends
 * until its entries are deleted or replaced.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgrade.DeviceInformationHolder;
import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgrade.DeviceUpgradeExecutor;
import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgrade.EDeviceUpgradeStatus;
import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgradeInfo.UpgradeInfo;
import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgradeInfo.UpgradeInfoTools;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.service.api.upgrade.EUpgradeItem;
import de.telranix.pasw.tasks.ETaskType;
import de.telranix.pasw.tasks.Task;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Responsible for starting a update process of devices and reporting at which state the process is right now.
 * A new update process can't be started before the running update process is done or interrupted.
 */
public class FirmwareUpgradeService {
    /**
     * Keyed by device id and held per instance, despite the constant-style name. Finished entries
     * stay here, so their results can still be reported until they are deleted or the next batch
     * clears the map.
     */
    private final Map<String, DeviceInformationHolder> DEVICE_INFORMATION_HOLDERS = new ConcurrentHashMap<>();

    /**
     * Backup copy used by the current batch, reassigned on every initialization attempt that finds
     * a file, and deleted by onFirmwareUpgradeFinished.
     */
    private File FIRMWARE_UPGRADE_FILE;

    /**
     * Builds one job per tracked device, combining the holder's status and error with the device's
     * current task progress. Returns the immutable List.of() when nothing is tracked, and a
     * mutable list otherwise.
     */
    public List<IFirmwareUpgradeJob> getFirmwareUpgradeJobs() {
        if (DEVICE_INFORMATION_HOLDERS.isEmpty()) {
            return List.of();
        } else {
            List<IFirmwareUpgradeJob> firmwareUpgradeJobs = new ArrayList<>();

            DEVICE_INFORMATION_HOLDERS.forEach((deviceId, deviceInformationHolder) -> {
                Task task = Task.getTaskForDevice(deviceInformationHolder.getDeviceInformation().getDevice());

                // Progress is reported as 0 of 0 with no status message when there is no task, the
                // task is of another type, or it has completed. For example, a firmware task at 10
                // of 10 shows as 0/0, and the outcome comes only from the holder's status.
                if (task == null || task.getTaskType() != ETaskType.UPGRADE_FIRMWARE || task.getWorkload() == task.getWorkDone()) {
                    firmwareUpgradeJobs.add(FirmwareUpgradeJob.builder()
                            .deviceId(deviceId)
                            .taskWorkDone(0)
                            .taskWorkLoad(0)
                            .errorMessage(Optional.ofNullable(deviceInformationHolder.getUpdateErrorMsg()))
                            .deviceUpdateStatus(deviceInformationHolder.getUpdateStatus())
                            .statusMessage(Optional.empty())
                            .build());
                } else {
                    // A running firmware task, for example workload 10 with 4 done, is reported as
                    // taskWorkLoad 10, taskWorkDone 4, with the task's current action as the
                    // status message.
                    firmwareUpgradeJobs.add(FirmwareUpgradeJob.builder().deviceId(deviceId)
                            .taskWorkDone(task.getWorkDone())
                            .taskWorkLoad(task.getWorkload())
                            .errorMessage(Optional.ofNullable(deviceInformationHolder.getUpdateErrorMsg()))
                            .deviceUpdateStatus(deviceInformationHolder.getUpdateStatus())
                            .statusMessage(Optional.ofNullable(task.getAction()))
                            .build());
                }
            });

            return firmwareUpgradeJobs;
        }
    }

    /**
     * If a update process for any device has not been finished, then a new update process can't be started.
     * Before starting a given update process, it needs to be checked first whether all devices are
     * allowed to be updated with the given firmware upgrade file.
     * @throws UnsupportedOperationException If a device is not upgradeable by the given firmware upgrade file.
     */
    public void initializeFirmwareUpgrade(final List<String> deviceIds, final List<EUpgradeItem> selectedUpgradeItems, final boolean isSequential, final String userId) {
        // Checked first so a running batch's holders and backup file are left untouched.
        if (isUpgradeRunning()) {
            throw new UnsupportedOperationException("Firmware upgrade is already running");
        }

        // Deletes every file in the cache folder without the upload prefix, so backups left by
        // earlier runs go, while users' uploaded files stay.
        FirmwareUpgradeFileService.clearBackupFilesFromCacheFolder();
        try {
            // Copy failures surface as UnsupportedOperationException, the same type as the other
            // rejections here.
            Optional<File> firmwareUpgradeFile = FirmwareUpgradeFileService.getBackupFirmwareUpgradeFile(userId);
            if (firmwareUpgradeFile.isEmpty()) {
                throw new UnsupportedOperationException("No firmware upgrade file found for user");
            }
            FIRMWARE_UPGRADE_FILE = firmwareUpgradeFile.get();
        } catch (IOException e) {
            throw new UnsupportedOperationException("Error while loading firmware upgrade file for user", e);
        }

        // Validation happens before the clear below, so a rejected request keeps the previous
        // batch's holders. An empty device list is always rejected.
        if (!areAllDevicesUpgradeable(deviceIds, FIRMWARE_UPGRADE_FILE)) {
            throw new UnsupportedOperationException("Not all devices are upgradeable by the given firmware upgrade file");
        }

        DEVICE_INFORMATION_HOLDERS.clear();
        final DeviceUpgradeExecutor upgradeExecutor = new DeviceUpgradeExecutor(isSequential);

        // Ids that DeviceService cannot resolve get no holder, so they are neither upgraded nor
        // listed as jobs.
        deviceIds.forEach(deviceId -> {
            Optional<DeviceInformation> deviceInformation = DeviceService.getById(deviceId);
            deviceInformation.map(DeviceInformationHolder::new).ifPresent(deviceInformationHolder -> DEVICE_INFORMATION_HOLDERS.put(deviceId, deviceInformationHolder));
        });

        // Has an entry for every EUpgradeItem constant, true only for the selected ones. With one
        // item selected, that item maps to true and all others to false.
        final Map<EUpgradeItem, Boolean> upgradeItemSelectionMap = new HashMap<>();
        EnumSet.allOf(EUpgradeItem.class).forEach(upgradeItem ->
                upgradeItemSelectionMap.put(upgradeItem, selectedUpgradeItems.contains(upgradeItem)));
        // The executor gets a snapshot list of the holders. Deleting the backup file is deferred
        // to the finish callback.
        upgradeExecutor.upgradeDevices(DEVICE_INFORMATION_HOLDERS.values().stream().toList(), FIRMWARE_UPGRADE_FILE, upgradeItemSelectionMap, this::onFirmwareUpgradeFinished);
    }

    /**
     * Only SCHEDULED and PROCEED count as running. INITIALIZED, SUCCESS and ERROR do not block a
     * new batch, and an empty map yields false.
     */
    public boolean isUpgradeRunning() {
        return DEVICE_INFORMATION_HOLDERS.values().stream().anyMatch(deviceInformationHolder -> EnumSet.of(EDeviceUpgradeStatus.SCHEDULED, EDeviceUpgradeStatus.PROCEED).contains(deviceInformationHolder.getUpdateStatus()));
    }

    /**
     * Returns the live map, not a copy, so changes made by callers alter this service's state.
     */
    public Map<String, DeviceInformationHolder> getDeviceInformationHolders() {
        return DEVICE_INFORMATION_HOLDERS;
    }

    /**
     * Returns null for an id that is not tracked.
     */
    public DeviceInformationHolder getDeviceInformationHolder(final String deviceId) {
        return DEVICE_INFORMATION_HOLDERS.get(deviceId);
    }

    /**
     * Handles each id independently and collects deleted ids and failed ones with a reason,
     * instead of stopping at the first failure.
     */
    public DeleteFirmwareUpgradeResult deleteFirmwareUpgradeJobs(final Collection<String> deviceIds) {
        final DeleteFirmwareUpgradeResult deleteResult = new DeleteFirmwareUpgradeResult(new ArrayList<>(), new ArrayList<>());

        final String deletionNotPossibleMessage = "Cannot delete firmware upgrade job for device with id %s because %s.";
        deviceIds.forEach(deviceId -> {

            // Check if a DeviceInformationHolder with the given deviceId actually exists.
            final DeviceInformationHolder deviceInformationHolder = DEVICE_INFORMATION_HOLDERS.get(deviceId);

            // Also hit for an id repeated in the same call, since its first occurrence may already
            // have removed the entry.
            if (deviceInformationHolder == null) {
                deleteResult.failedJobDeletions.add(
                        new DeleteFirmwareUpgradeResult.FailedJobDeletion(
                                deviceId,
                                String.format(deletionNotPossibleMessage, deviceId, "there is no such job")
                        )
                );
                return;
            }

            // Check if a DeviceInformationHolder is in a state that allows its deletion.
            switch (deviceInformationHolder.getUpdateStatus()) {
                // Finished jobs, whether successful or failed, can simply be dropped from
                // tracking.
                case SUCCESS:
                case ERROR:
                    DEVICE_INFORMATION_HOLDERS.remove(deviceId);
                    deleteResult.deletedJobsDeviceIds().add(deviceId);
                    break;
                case PROCEED:
                    deleteResult.failedJobDeletions().add(
                            new DeleteFirmwareUpgradeResult.FailedJobDeletion(
                                    deviceId,
                                    String.format(deletionNotPossibleMessage, deviceId, "it is running")
                            )
                    );
                    break;
                // A job that has not started yet is removed and its device task cancelled, so it
                // will not run later.
                case SCHEDULED:
                    DEVICE_INFORMATION_HOLDERS.remove(deviceId);
                    Task.getTaskForDevice(deviceInformationHolder.getDeviceInformation().getDevice()).cancel();
                    deleteResult.deletedJobsDeviceIds().add(deviceId);
                    break;
                case INITIALIZED:
                    deleteResult.failedJobDeletions().add(
                            new DeleteFirmwareUpgradeResult.FailedJobDeletion(
                                    deviceId,
                                    String.format(deletionNotPossibleMessage, deviceId, "it has status INITIALIZED")
                            )
                    );
                    break;
                // Reached only for a status constant not handled above.
                default:
                    throw new IllegalStateException("Unexpected value: " + DEVICE_INFORMATION_HOLDERS.get(deviceId).getUpdateStatus());
            }
        });

        return deleteResult;
    }

    /**
     * Only the file is deleted; the field keeps pointing at it until the next initialization.
     */
    private void onFirmwareUpgradeFinished() {
        if (FIRMWARE_UPGRADE_FILE != null) {
            FIRMWARE_UPGRADE_FILE.delete();
        }
    }

    /**
     * True only when the list is non-empty and each id matches the device id of some upgrade info
     * entry. For example, ids [a, b] against info covering only a yields false.
     */
    private static boolean areAllDevicesUpgradeable(final List<String> deviceIdsToUpgrade, final File firmwareUpgradeFile) {
        final List<UpgradeInfo> upgradeInfo = UpgradeInfoTools.createInfoList(firmwareUpgradeFile);

        return !deviceIdsToUpgrade.isEmpty()
                && deviceIdsToUpgrade.stream().allMatch(deviceId -> upgradeInfo.stream().anyMatch(info -> info.getDeviceId().equals(deviceId)));
    }

    /**
     * Both collections are created as mutable lists so the deletion loop can append to them.
     */
    public record DeleteFirmwareUpgradeResult(Collection<String> deletedJobsDeviceIds, Collection<FailedJobDeletion> failedJobDeletions) {

        public record FailedJobDeletion(String deviceId, String errorMessage) {
        }

    }
}
