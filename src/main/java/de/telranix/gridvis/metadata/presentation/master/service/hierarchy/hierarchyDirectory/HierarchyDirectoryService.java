package de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.HierarchyService;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodeException;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodePositionException;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.input.CreateHierarchyDirectoryInput;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.input.ICopyHierarchyDirectoryInput;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.input.ICreateHierarchyDirectoryInput;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.input.IUpdateHierarchyDirectoryInput;
import de.telranix.pasw.metadata.api.entity.hierarchyDirectory.IHierarchyDirectoryDao;
import de.telranix.pasw.metadata.api.entity.hierarchyDirectory.IPersistedHierarchyDirectory;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.EHierarchyNodeObjectType;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.IPersistedHierarchyNode;
import de.telranix.pasw.metadata.impl.entity.hierarchyDirectory.PersistedHierarchyDirectory;

import java.time.Instant;
import java.util.Collection;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * The {@code HierarchyDirectoryService} class is a service responsible for managing hierarchy directories.
 * It provides methods for creating, reading, updating, and deleting hierarchy directories and their properties.
 */
public class HierarchyDirectoryService {

    private static final Logger LOGGER = Logger.getLogger(HierarchyDirectoryService.class.getName());
    /**
     * One HierarchyService instance is shared by all directory services.
     */
    private static final HierarchyService HIERARCHY_SERVICE = new HierarchyService();

    /**
     * Returned rather than thrown, so that it can serve as an orElseThrow supplier.
     */
    private static MissingResourceException getMissingEntityException(final String id) {
        return new MissingResourceException(
                "The hierarchy directory '" + id + "' does not exist.",
                PersistedHierarchyDirectory.class.getName(),
                id
        );
    }

    private IHierarchyDirectoryDao getDao() {
        return DaoHelper.getDao(IHierarchyDirectoryDao.class);
    }

    /**
     * Creates a new hierarchy directory based on the provided input.
     *
     * @param input The input data for creating the hierarchy directory.
     * @return The newly created hierarchy directory persisted in the data store.
     */
    public IPersistedHierarchyDirectory create(final ICreateHierarchyDirectoryInput input) {
        // Public and deleted default to false when absent. createdAt is always set here, never
        // taken from the input.
        return getDao().createEntry(
                PersistedHierarchyDirectory.builder()
                        .name(input.name())
                        .isPublic(input.isPublic().orElse(false))
                        .isDeleted(input.isDeleted().orElse(false))
                        .createdByUserId(input.createdByUserId())
                        .createdAt(Instant.now().toString())
                        .build()
        );
    }

    /**
     * Retrieves a hierarchy directory with the specified ID.
     *
     * @param id The ID of the hierarchy directory to be retrieved.
     * @return An {@code Optional} containing the hierarchy directory if found, or an empty {@code Optional} if not found.
     */
    public Optional<IPersistedHierarchyDirectory> read(final String id) {
        return getDao().readEntry(id);
    }

    /**
     * Retrieves all hierarchy directories.
     *
     * @return A collection of all hierarchy directories.
     */
    public Collection<IPersistedHierarchyDirectory> readAll() {
        return getDao().readAllEntries();
    }

    /**
     * Retrieves all hierarchy directories that are permitted for the specified user.
     * <p>
     * A hierarchy directory is considered permitted for the user if it's created by the user
     * or if it's marked as public.
     *
     * @param userId The ID of the user for whom to retrieve the permitted hierarchy directories.
     * @return A collection of all permitted hierarchy directories for the user.
     */
    public Collection<IPersistedHierarchyDirectory> getAllPermitted(final String userId) {
        // Filters all entries in memory. Entries flagged as deleted are not excluded.
        return getDao().readAllEntries().stream()
                .filter(it -> it.createdByUserId().equals(userId) || it.isPublic())
                .collect(Collectors.toList());
    }

    /**
     * Updates an existing hierarchy directory based on the provided input.
     *
     * @param input The input data for updating the hierarchy directory.
     * @return The updated hierarchy directory persisted in the data store.
     * @throws MissingResourceException if the specified hierarchy directory does not exist.
     */
    public IPersistedHierarchyDirectory update(final IUpdateHierarchyDirectoryInput input) {
        // Absent input fields keep the stored values, and lastUpdatedAt is always refreshed.
        final var entity = getDao().readEntry(input.id()).orElseThrow(() -> getMissingEntityException(input.id()));

        final var updated = PersistedHierarchyDirectory.builder()
                .from(entity)
                .name(input.name().orElse(entity.name()))
                .isPublic(input.isPublic().orElse(entity.isPublic()))
                .isDeleted(input.isDeleted().orElse(entity.isDeleted()))
                .lastUpdatedAt(Instant.now().toString())
                .build();

        getDao().updateEntry(updated);
        // Returns the built object, not a fresh read from the store.
        return updated;

    }

    /**
     * Checks if a persisted hierarchy directory is permitted for the specified user.
     *
     * @param persistedHierarchyDirectory The persisted hierarchy directory to be checked.
     * @param userId                      The ID of the user for whom to check permissions.
     * @return {@code true} if the hierarchy directory is permitted for the user, {@code false} otherwise.
     */
    public boolean isPermitted(final IPersistedHierarchyDirectory persistedHierarchyDirectory, final String userId) {
        // The same rule as the getAllPermitted filter; keep the two in step.
        return persistedHierarchyDirectory.createdByUserId().equals(userId) || persistedHierarchyDirectory.isPublic();
    }

    private void deleteByIdInternal(final String id) {
        // Checks existence again, so a missing id throws MissingResourceException before
        // deleteEntry is reached.
        getDao().readEntry(id).orElseThrow(() -> getMissingEntityException(id));
        getDao().deleteEntry(id);
    }

    /**
     * Deletes the hierarchy directory with the specified ID from the system.
     *
     * @param id The ID of the hierarchy directory to be deleted.
     * @param doPreserveHierarchyIntegrity A flag indicates whether the hierarchy integrity should be preserved or not.
     *                                     In particular a true flag indicates a recursive delete and otherwise
     *                                     a simple delete.
     * @throws MissingResourceException if the specified hierarchy directory does not exist.
     */
    public void deleteById(final String id, final boolean doPreserveHierarchyIntegrity) {
        // Checked before either path, so a missing id throws even when integrity is preserved.
        getDao().readEntry(id).orElseThrow(() -> getMissingEntityException(id));

        if (!doPreserveHierarchyIntegrity) {
            deleteByIdInternal(id);
            return;
        }

        // On this path the method itself never calls deleteEntry for the directory. The directory
        // is removed only through the recursive node deletion.
        final Optional<IPersistedHierarchyNode> optNode = HIERARCHY_SERVICE.getHierarchyNodeForObject(
                EHierarchyNodeObjectType.HIERARCHY_DIRECTORY, id
        );

        if (optNode.isPresent()) {
            try {
                HIERARCHY_SERVICE.deleteNodeByIdRecursively(optNode.get().id());
            } catch (HierarchyNodeException | HierarchyNodePositionException ex) {
                // Wraps the checked hierarchy exceptions, so the only documented exception stays
                // MissingResourceException.
                throw new RuntimeException(ex);
            }
        } else {
            // A directory without a node is logged as SEVERE, but it is still deleted.
            LOGGER.log(
                    Level.SEVERE,
                    String.format(
                            "Illegal state during deletion of the hierarchyDirectory %s. " +
                                    "A related hierarchy node to be deleted recursively was not found. " +
                                    "The hierarchyDirectory will be deleted nevertheless.",
                            id
                    )
            );
            deleteByIdInternal(id);
        }
    }

    /**
     * Overloaded version of {@link #deleteById(String, boolean)}
     * but with a default parameter for doPreserveHierarchyIntegrity = true.
     * @param id The ID of the hierarchy directory to be deleted.
     * @throws MissingResourceException if the specified hierarchy directory does not exist.
     */
    public void deleteById(final String id) {
        deleteById(id, true);
    }

    /**
     * Deletes all hierarchy directories from the system.
     */
    public void deleteAll() {
        // Works over a snapshot of all directories. Entries that are already gone, for example
        // removed by an earlier recursive delete, are skipped. Otherwise they would throw
        // MissingResourceException and stop the loop.
        readAll().forEach(it -> {if(read(it.id()).isPresent()) deleteById(it.id());});
    }

    /**
     * Copies a hierarchy directory based on the provided input.<br>
     * Properties can be overwritten via input.
     *
     * @param input The input data for copying the hierarchy directory.
     * @return The copied hierarchy directory persisted in the data store.
     * @throws MissingResourceException if the specified hierarchy directory does not exist.
     */
    public IPersistedHierarchyDirectory copy(final ICopyHierarchyDirectoryInput input) {
        final var entity = getDao().readEntry(input.id()).orElseThrow(() -> getMissingEntityException(input.id()));

        // The name and the owner fall back to the source directory. The flags start as the source
        // values and are overridden below.
        final var builder = CreateHierarchyDirectoryInput.builder()
                .name(input.name().orElse(entity.name()))
                .createdByUserId(input.createdByUserId().orElse(entity.createdByUserId()))
                .isPublic(Optional.of(entity.isPublic()))
                .isDeleted(Optional.of(entity.isDeleted()));

        // An input flag replaces the copied value only when it is present.
        input.isPublic().ifPresent(v -> builder.isPublic(Optional.of(v)));
        input.isDeleted().ifPresent(v -> builder.isDeleted(Optional.of(v)));

        // The copy is stored through create, so its createdAt is the copy time. The source
        // directory is not changed.
        return create(builder.build());
    }

}
