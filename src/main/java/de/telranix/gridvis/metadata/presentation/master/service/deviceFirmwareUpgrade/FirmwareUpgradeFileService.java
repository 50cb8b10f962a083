package de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Optional;
import java.util.UUID;

import org.openide.modules.Places;

/**
 * Handles the firmware upgrade files that are stored per user inside the application cache folder.
 * For every update process an identical backup copy of the user's firmware upgrade file is created,
 * so the uploaded file itself is never handed to an update process.
 */
public class FirmwareUpgradeFileService {
    private static final String FIRMWARE_UPGRADE_FILES_FOLDER = "firmwareUpgradeFiles";
    private static final String FIRMWARE_UPGRADE_FILE_NAME_PREFIX = "firmwareUpgradeFile_";

    /**
     * Each backup file gets a random UUID as its name.
     * When you need to start a update process of your devices, use the backup copy, never the original uploaded file.
     */
    public static Optional<File> getBackupFirmwareUpgradeFile(final String userId) throws IOException {
        // Empty when the cache folder or this user's uploaded file is missing; an IOException from
        // the copy reaches the caller.
        File firmwareCacheFolder = getFirmwareCacheFolder();

        if (!firmwareCacheFolder.exists()) {
            return Optional.empty();
        }

        // For example, user id "a/b" gives "firmwareUpgradeFile_a_b", so an id containing "/"
        // cannot point into a subfolder.
        File firmwareUpgradeFile = new File(firmwareCacheFolder.getAbsolutePath(), getFirmwareUpgradeFileName(userId));

        if (!firmwareUpgradeFile.exists()) {
            return Optional.empty();
        }

        // A UUID name never starts with the upload prefix, so the cleanup below always treats this
        // copy as a backup.
        File backupFile = new File(getFirmwareCacheFolder().getAbsolutePath(), UUID.randomUUID().toString());
        Files.copy(firmwareUpgradeFile.toPath(), backupFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return Optional.of(backupFile);
    }

    /**
     * Delete every backup file from the cache folder. The uploaded firmware upgrade files of the users are kept.
     */
    public static void clearBackupFilesFromCacheFolder() {
        File firmwareCacheFolder = getFirmwareCacheFolder();
        // listFiles returns null when the folder does not exist, which makes the cleanup a no-op.
        Optional<File[]> files = Optional.ofNullable(firmwareCacheFolder.listFiles());
        files.ifPresent(backupFiles -> {
            for (File file : backupFiles) {
                // Every file without the prefix counts as a backup, whatever its origin.
                if (file.getName().startsWith(FIRMWARE_UPGRADE_FILE_NAME_PREFIX)) {
                    continue;
                }

                file.delete();
            }
        });
    }

    protected static File getFirmwareCacheFolder() {
        File cacheFolder = Places.getCacheDirectory();
        return new File(cacheFolder.getAbsolutePath(), FIRMWARE_UPGRADE_FILES_FOLDER);
    }

    private static String getFirmwareUpgradeFileName(final String userId) {
        return FIRMWARE_UPGRADE_FILE_NAME_PREFIX + userId.replace("/", "_");
    }
}
