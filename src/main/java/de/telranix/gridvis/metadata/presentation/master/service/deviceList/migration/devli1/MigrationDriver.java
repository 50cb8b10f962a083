/*
 * Drives a one-time conversion of old device lists into the new model for a project, guarded by
 * flags in the project meta record. migrateAndSetFlags skips when the migrated flag is set.
 * Otherwise it marks the project as migrating by the current installation instance, runs Migrator,
 * then sets the migrated flag and clears the marker in one update. If Migrator fails the marker
 * stays, so a later run by the same instance prunes the new tables and restarts while other
 * instances keep skipping. It runs either as the state driver for CheckingMigrations or once per
 * process through a background task that waits for the main project.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.service.installationInstance.InstallationInstanceService;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.gridvis.metadata.presentation.master.service.project.UpdateProjectMetaInput;
import de.telranix.pasw.metadata.api.entity.device.filter.IDeviceListDeviceFilterDao;
import de.telranix.pasw.metadata.api.entity.device.filter.IDeviceListDeviceIpAddressOrHostnameFilterDao;
import de.telranix.pasw.metadata.api.entity.device.filter.IDeviceListDeviceMeasurementValueFilterDao;
import de.telranix.pasw.metadata.api.entity.device.filter.IPrimitiveDeviceListDeviceFilterDao;
import de.telranix.pasw.metadata.api.entity.device.filter.IPrimitiveDeviceListDeviceValueFilterDao;
import de.telranix.pasw.metadata.api.entity.deviceList.IDeviceListDao;
import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.IDeviceListColumnDao;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumnAssignment.IDeviceListColumnAssignmentDao;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment.IDeviceListDeviceAssignmentDao;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.IDeviceListSortingDao;
import de.telranix.pasw.metadata.api.entity.hierarchyDirectory.IHierarchyDirectoryDao;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.IHierarchyNodeDao;
import de.telranix.pasw.metadata.api.entity.projectMeta.IPersistedProjectMeta;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.project.api.state.ProjectState;
import de.telranix.pasw.project.base.state.DatabaseProjectState;
import de.telranix.pasw.project.spi.state.IStateDriver;
import de.telranix.pasw.project.spi.state.StateDriverResponse;
import de.telranix.pasw.project.spi.state.StateDriverStatus;

import java.util.Collection;
import java.util.Collections;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

public class MigrationDriver implements IStateDriver {

    private static final Logger LOGGER = Logger.getLogger(MigrationDriver.class.getName());

    /**
     * Ensures the threaded migration is started only once.
     */
    private static final AtomicBoolean IS_DEVLI1_MIGRATION_NEEDED = new AtomicBoolean(true);

    /**
     * Calls deleteAll on the DAOs for hierarchy directories and nodes, device lists with their
     * columns, assignments and sortings, and device filters. A restarted migration therefore does
     * not build on rows left by the interrupted run.
     */
    private static void prunePartiallyMigratedContent(final IProject project) {
        DaoHelper.getDao(IHierarchyDirectoryDao.class, project).deleteAll();
        DaoHelper.getDao(IHierarchyNodeDao.class, project).deleteAll();

        DaoHelper.getDao(IDeviceListDao.class, project).deleteAll();
        DaoHelper.getDao(IDeviceListColumnDao.class, project).deleteAll();
        DaoHelper.getDao(IDeviceListColumnAssignmentDao.class, project).deleteAll();
        DaoHelper.getDao(IDeviceListDeviceAssignmentDao.class, project).deleteAll();
        DaoHelper.getDao(IDeviceListSortingDao.class, project).deleteAll();

        DaoHelper.getDao(IDeviceListDeviceFilterDao.class, project).deleteAll();
        DaoHelper.getDao(IDeviceListDeviceIpAddressOrHostnameFilterDao.class, project).deleteAll();
        DaoHelper.getDao(IDeviceListDeviceMeasurementValueFilterDao.class, project).deleteAll();
        DaoHelper.getDao(IPrimitiveDeviceListDeviceFilterDao.class, project).deleteAll();
        DaoHelper.getDao(IPrimitiveDeviceListDeviceValueFilterDao.class, project).deleteAll();
    }

    /**
     * Returns true if migration is in progress.
     * This flag indicates if a migration didn't complete successfully or a parallel migration is already started.
     */
    private static Boolean isMigrating(final IProject project) {
        // A project without a meta record reads as not migrating.
        return new ProjectService(project).getMetaById(ProjectService.getIdForProject(project))
                .map(IPersistedProjectMeta::isDevli1MigratingToDevli2).orElse(false);
    }

    /**
     * Returns true if the migration is already complete.
     */
    private static Boolean isAlreadyMigrated(final IProject project) {
        // A project without a meta record reads as not migrated, so the migration will run.
        return new ProjectService(project).getMetaById(ProjectService.getIdForProject(project))
                .map(IPersistedProjectMeta::isDevli1MigratedToDevli2).orElse(false);
    }

    private static Optional<Integer> currentlyMigratingInstanceId(final IProject project) {
        // Empty when there is no meta record or no instance id is stored.
        return new ProjectService(project).getMetaById(ProjectService.getIdForProject(project))
                .flatMap(IPersistedProjectMeta::devli1MigratingToDevli2ByInstanceId);
    }

    private static de.telranix.gridvis.metadata.presentation.master.service.project.UpdateProjectMetaInput.Builder getUpdateBuilder(
            final IProject project) {
        return UpdateProjectMetaInput.builder().id(ProjectService.getIdForProject(project));
    }

    /**
     * Returns the migrated lists, or an empty collection when migration was already done or
     * belongs to another instance. Any exception is logged and rethrown, and the migrating marker
     * is left as it was.
     */
    public static Collection<IPersistedDeviceList> migrateAndSetFlags(final IProject project) {
        if (isAlreadyMigrated(project)) {
            LOGGER.log(Level.FINE, "Migration has already been applied. Skipping");
            return Collections.emptyList();
        }

        ProjectService service = new ProjectService(project);
        int currentInstanceId = InstallationInstanceService.getCurrentOfMainProject().numericId();

        try {
            if (isMigrating(project)) {
                LOGGER.log(Level.FINE, "Recognized a previous uncompleted migration...");
                // A migrating flag without an instance id throws IllegalStateException, which is
                // logged and rethrown by the catch below.
                int currentlyMigratingByInstanceId = currentlyMigratingInstanceId(project).orElseThrow(
                        () -> new IllegalStateException("Data says that migration is already in progress but not which instance is doing so.")
                );
                // Example: instance 3 finds the marker set by instance 5 and returns without
                // changes. Instance 5, finding its own marker, treats it as its own interrupted
                // run and prunes.
                if (currentInstanceId != currentlyMigratingByInstanceId) {
                    LOGGER.log(Level.FINE, "Instance '%s' recognized a currently running migration by another instance '%s'. Skipping.".formatted(currentInstanceId, currentlyMigratingByInstanceId));
                    return Collections.emptyList();
                }

                LOGGER.log(Level.FINE, "Recognized partially interrupted migration. Pruning new data...");
                prunePartiallyMigratedContent(project);
            }

            // The marker is written before any data, so a failure inside migrate() is visible on
            // the next start.
            service.updateMetaById(
                    getUpdateBuilder(project)
                            .isDevli1MigratingToDevli2(true)
                            .devli1MigratingToDevli2ByInstanceId(currentInstanceId)
                            .build()
            );
            LOGGER.log(Level.FINE, "Starting migration...");
            Collection<IPersistedDeviceList> ret = new Migrator(project).migrate();
            LOGGER.log(Level.FINE, ret.size() + " lists have been migrated successfully.");
            // Set only after migrate() returned. Setting the migrated flag and clearing the marker
            // in one update means no state can have both flags set by this path.
            service.updateMetaById(
                    getUpdateBuilder(project)
                            .isDevli1MigratedToDevli2(true)
                            .isDevli1MigratingToDevli2(false)
                            .devli1MigratingToDevli2ByInstanceId(Optional.empty())
                            .build()
            );
            return ret;
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, "Unable to migrate devli1 to devli2.", ex);
            throw ex;
        }
    }

    /**
     * Runs migrateAndSetFlags on a single background thread once the main project is ready,
     * polling with an exponential interval. compareAndSet lets only the first caller schedule the
     * task. The flag goes back to true only if creating or submitting the task throws, not when
     * the task fails later.
     */
    public static void migrateThreadedWhenMainProjectIsReady() {
        if (IS_DEVLI1_MIGRATION_NEEDED.compareAndSet(true, false)) {
            try {
                ExecutorService service = Executors.newSingleThreadExecutor();
                Runnable runnable = () -> ProjectService.executeWhenProjectIsReadyWithExponentialInterval(
                        ProjectService::getMainProject, MigrationDriver::migrateAndSetFlags);
                service.execute(runnable);
            } catch (Exception ex) {
                LOGGER.log(Level.FINE, "Unable to migrate devli1 to devli2.", ex);
                IS_DEVLI1_MIGRATION_NEEDED.set(true);
            }
        }
    }

    @Override
    public ProjectState getSourceState() {
        return DatabaseProjectState.CheckingMigrations;
    }

    @Override
    public de.telranix.pasw.project.spi.state.StateDriverResponse driveState(final IProject project) {
        // Reports OK with the count, which is 0 when the migration was skipped. Any exception
        // becomes a Failed response carrying its localized message instead of propagating.
        try {
            Collection<IPersistedDeviceList> ret = migrateAndSetFlags(project);
            return new de.telranix.pasw.project.spi.state.StateDriverResponse.Builder(StateDriverStatus.OK)
                    .setMessage(ret.size() + " lists have been migrated successfully.").build();
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, "Unable to migrate devli1 to devli2.", ex);
            return new de.telranix.pasw.project.spi.state.StateDriverResponse.Builder(StateDriverStatus.Failed)
                    .setMessage(ex.getLocalizedMessage()).build();
        }
    }
}
