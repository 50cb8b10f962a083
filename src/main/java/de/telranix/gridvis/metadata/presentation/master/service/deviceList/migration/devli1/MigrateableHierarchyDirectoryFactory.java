/*
 * Builds the migration-side directory object from one old persisted folder. It copies the folder's
 * id, name, root flag, parent folder id and sibling position as they are, and maps only the
 * creating user's id to the new user id scheme.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1;

import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableHierarchyDirectory;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.MigrateableHierarchyDirectory;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFolder;
import de.telranix.pasw.security.exceptions.SecurityRealmException;

public abstract class MigrateableHierarchyDirectoryFactory {


    public static IMigrateableHierarchyDirectory createFromFolder(final IFolder iFolder) throws SecurityRealmException {
        // The user id lookup is the only step here that can throw SecurityRealmException, and it
        // propagates to the caller.
        return MigrateableHierarchyDirectory.builder()
                .id(iFolder.id())
                .name(iFolder.name())
                .createdByUserId(DataConverter.getNewUserIdByOldUserId(iFolder.userId()))
                .isRoot(iFolder.isRoot())
                .oldParentFolderId(iFolder.assignedFolderId())
                .position(iFolder.positionWithinSiblings())
                .build();
    }

}
