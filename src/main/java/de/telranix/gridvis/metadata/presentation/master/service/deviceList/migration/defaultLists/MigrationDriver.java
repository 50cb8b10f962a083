package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.defaultLists;

import de.telranix.gridvis.metadata.presentation.master.service.installationInstance.InstallationInstanceService;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.gridvis.metadata.presentation.master.service.project.UpdateProjectMetaInput;
import de.telranix.gridvis.metadata.presentation.master.service.user.UserPredicate;
import de.telranix.gridvis.metadata.presentation.master.service.user.UserService;
import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;
import de.telranix.pasw.metadata.api.entity.projectMeta.IPersistedProjectMeta;
import de.telranix.pasw.project.api.IProject;

import java.util.Collections;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.stereotype.Service;

/**
 * Orchestrate the migration of the default device lists of the main project.
 * Executes when one instance of (E-)GridVis is started, it is assured that later starting (E-)GridVis instances will not migrate again.
 * The lists themselves are created by {@link CreateDefaultListsService}.
 */
@Service
public class MigrationDriver {

    private static final Logger LOGGER = Logger.getLogger(MigrationDriver.class.getName());

    /**
     * Guards only this bean, so it starts the background migration at most once. The guard across
     * GridVis instances is the set of flags in project meta.
     */
    private final AtomicBoolean IS_MIGRATION_NEEDED = new AtomicBoolean(true);

    /**
     * @param project must be the main project
     * @return if the given {@link de.telranix.pasw.project.api.IProject} is currently migrating default device lists
     */
    private Boolean isMigrating(final IProject project) {
        // Missing project meta counts as not migrating.
        return new ProjectService(project)
                .getMetaById(ProjectService.getIdForProject(project))
                .map(IPersistedProjectMeta::isMigratingDefaultDeviceLists)
                .orElse(false);
    }

    /**
     * @param project must be the main project
     * @return if the given {@link de.telranix.pasw.project.api.IProject} has already migrated default device lists
     */
    private boolean isAlreadyMigrated(final IProject project) {
        // Missing project meta counts as not migrated, so the migration will run.
        return new ProjectService(project)
                .getMetaById(ProjectService.getIdForProject(project))
                .map(IPersistedProjectMeta::isDefaultDeviceListsMigrated)
                .orElse(false);
    }

    /**
     * @param project must be the main project
     * @return the numeric id of the (e-)GridVis instance that is currently migrating the default device lists
     */
    private Optional<Integer> currentlyMigratingInstanceId(final IProject project) {
        // Empty when project meta is missing or no instance id is stored.
        return new ProjectService(project)
                .getMetaById(ProjectService.getIdForProject(project))
                .flatMap(IPersistedProjectMeta::migratingDefaultDeviceListsByInstanceId);
    }

    private UpdateProjectMetaInput.Builder getUpdateBuilder(final IProject project) {
        return UpdateProjectMetaInput.builder()
                .id(ProjectService.getIdForProject(project));
    }

    /**
     * Returns the created lists, or an empty set when this instance did nothing. Flag order: mark
     * migrating with this instance id, create the lists, then set migrated and clear both. If
     * creation throws, the migrating flag and this id stay stored, so only this instance will
     * proceed on a later start and all others keep skipping.
     */
    private Set<IPersistedDeviceList> migrateAndSetFlags(final IProject project) {
        if (isAlreadyMigrated(project)) {
            // nothing to do for a project whose default device lists are already migrated
            return Collections.emptySet();
        }

        final ProjectService projectService = new ProjectService(project);

        final InstallationInstanceService installationInstanceService = new InstallationInstanceService();
        // This numeric id is compared with the stored one to decide which instance owns an
        // in-progress migration.
        final int currentInstanceId = InstallationInstanceService.getCurrentOfMainProject().numericId();

        try {
            // Passing this check with a matching id means an earlier run of this same instance did
            // not finish, and list creation starts again from the beginning.
            if (isMigrating(project)) {
                // only the instance that started the migration may continue it
                final int currentlyMigratingByInstanceId = this.currentlyMigratingInstanceId(project)
                        .orElseThrow(() -> new IllegalStateException("Data says that migration is already in progress but not which instance is doing so."));

                if (currentInstanceId != currentlyMigratingByInstanceId) {
                    return Collections.emptySet();
                }
            }

            // mark the start of the migration
            projectService.updateMetaById(getUpdateBuilder(project)
                    .isMigratingDefaultDeviceLists(true)
                    .migratingDefaultDeviceListsByInstanceId(currentInstanceId)
                    .build());

            // Lists are created for the admin user matched by UserPredicate.IS_ADMIN_BY_ID0; the
            // second element of the returned pair is passed as the user id.
            final Set<IPersistedDeviceList> ret = new CreateDefaultListsService().createAllDefaultLists(new UserService()
                    .getAdminUserAndId(UserPredicate.IS_ADMIN_BY_ID0)
                    .second());

            // mark the migration as done
            projectService.updateMetaById(getUpdateBuilder(project)
                    .isDefaultDeviceListsMigrated(true)
                    .isMigratingDefaultDeviceLists(false)
                    .migratingDefaultDeviceListsByInstanceId(Optional.empty())
                    .build());
            return ret;
        } catch (final Exception ex) {
            // Every failure is wrapped into one exception type, including the
            // IllegalStateException for a missing instance id.
            throw new RuntimeException("Unable to migrate default device lists.", ex);
        }
    }

    /**
     * Wait for the main project to be ready in the background and then migrate the default device lists.
     */
    public void migrateThreadedWhenMainProjectIsReady() {
        // compareAndSet lets only the first call schedule the work; repeated or concurrent calls
        // return at once.
        if (IS_MIGRATION_NEEDED.compareAndSet(true, false)) {
            try {
                final ExecutorService service = Executors.newSingleThreadExecutor();
                // Runs off the caller's thread. It waits with growing intervals until the main
                // project is ready, then passes it to migrateAndSetFlags.
                final Runnable runnable = () -> ProjectService.executeWhenProjectIsReadyWithExponentialInterval(
                        ProjectService::getMainProject,
                        this::migrateAndSetFlags
                );
                service.execute(runnable);
            } catch (final Exception ex) {
                LOGGER.log(Level.SEVERE, "Unable to migrate default device lists.", ex);
                // Only failures while scheduling reach this point, and resetting the flag lets a
                // later call try again. Exceptions thrown inside the task are not caught here.
                IS_MIGRATION_NEEDED.set(true);
            }
        }
    }
}
