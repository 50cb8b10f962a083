package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractDeviceAssignment;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.device.observable.DeviceStateObservable;
import de.telranix.gridvis.metadata.presentation.master.service.permission.PermissionService;
import de.telranix.gridvis.metadata.presentation.master.service.permission.descriptors.EnergyEntityCrudPermissions;
import de.telranix.gridvis.metadata.presentation.master.service.permission.descriptors.IEnergyEntityCrudPermissions;
import de.telranix.gridvis.metadata.presentation.master.service.project.EProjectFeature;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectLicenseService;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.gridvis.metadata.presentation.master.service.user.UserService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractDeviceAssignment.IEnergyContractDeviceAssignmentDao;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractDeviceAssignment.IPersistedEnergyContractDeviceAssignment;
import de.telranix.pasw.metadata.impl.entity.energyContract.energyContractDeviceAssignment.PersistedEnergyContractDeviceAssignment;

import java.beans.PropertyChangeEvent;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.Set;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

public class EnergyContractDeviceAssignmentService {

    private static final Logger LOGGER =
        Logger.getLogger(EnergyContractDeviceAssignmentService.class.getName());

    /**
     * The DAO is fetched through DaoHelper each time it is needed, not held in a field.
     */
    private IEnergyContractDeviceAssignmentDao getDao() {
        return DaoHelper.getDao(IEnergyContractDeviceAssignmentDao.class);
    }

    /**
     * Read, create, update and delete permissions are all derived from this entity name and
     * checked by the methods below.
     */
    private final IEnergyEntityCrudPermissions crudPermissions =
        new EnergyEntityCrudPermissions("energyContractDeviceAssignment");

    /**
     * The id may be one id or several joined with ";", as deleteAllByIds passes them; it is used
     * both in the message and as the resource key.
     */
    private static MissingResourceException getMissingEntityException(final String id) {

        return new MissingResourceException("The EnergyContractDeviceAssignment(s) '" + id + "' does not exist.",
            IPersistedEnergyContractDeviceAssignment.class.getName(), id);
    }

    /**
     * Throws IllegalArgumentException when the license for this device id lacks the CO2 emission
     * visualization feature; the message names the license edition and the device.
     */
    private static void validateRequiredProjectLicenseByDeviceId(final String deviceId) {
        if (!ProjectLicenseService.isAllowedByDeviceId(deviceId,
            EProjectFeature.REPORTS_AND_EXPORTS_VISUALIZATION_OBJECTS_CO2_EMISSION)) {
            throw new IllegalArgumentException(String.format(
                "License '%s' does not allow contract assignment of device with id '%s'.",
                ProjectLicenseService.getLicenseEditionForDeviceId(deviceId), deviceId));
        }
    }

    /**
     * Anonymous users pass this read check, unlike in getAll. The result is empty when no entry
     * has this id.
     */
    public Optional<IPersistedEnergyContractDeviceAssignment> getById(final String id) throws SecurityException {
        PermissionService.verifyCurrentUserIsAnonymousOrHasPermission(crudPermissions.getReadPermission());

        return getDao().readEntry(id);
    }

    /**
     * Note: the result is *not* unconditionally filtered by project - use #getAllOfActiveProjects where necessary.
     */
    public Collection<IPersistedEnergyContractDeviceAssignment> getAll() throws SecurityException {
        // Requires the read permission itself, without the anonymous allowance that getById and
        // getAllByDeviceId give.
        PermissionService.verifyCurrentUserPermission(crudPermissions.getReadPermission());

        return getAllAlreadyAuthorized();
    }

    /**
     * Performs no permission check, so callers must already have authorized; the dangling-device
     * sweep relies on this.
     */
    private Collection<IPersistedEnergyContractDeviceAssignment> getAllAlreadyAuthorized()
        throws SecurityException {
        return getDao().readAllEntries();
    }

    public Collection<IPersistedEnergyContractDeviceAssignment> getAllOfActiveProjects() {
        PermissionService.verifyCurrentUserPermission(crudPermissions.getReadPermission());
        return getAllOfActiveProjectsAlreadyAuthorized();
    }

    /**
     * Keeps an assignment only when its deviceId splits into a pair whose first part names a
     * project that ProjectService finds. Ids that cannot be split, or that name an unknown
     * project, are dropped. The result is a Set, so no order is kept.
     */
    private Collection<IPersistedEnergyContractDeviceAssignment> getAllOfActiveProjectsAlreadyAuthorized() {
        return getAllAlreadyAuthorized().stream()
            .filter(it -> DeviceService.splitDeviceId(it.deviceId())
                .filter(stringIntegerPair -> ProjectService.getByName(stringIntegerPair.first()).isPresent())
                .isPresent())
            .collect(Collectors.toSet());
    }

    public Collection<IPersistedEnergyContractDeviceAssignment> getAllByEnergyContractId(
        final String energyContractId) throws SecurityException {
        PermissionService.verifyCurrentUserPermission(crudPermissions.getReadPermission());

        // Matches on the energyContractId column only.
        return getDao().readEntriesWhereColumnIs("energyContractId",
            energyContractId);
    }

    public Collection<IPersistedEnergyContractDeviceAssignment> getAllByEnergyContractIdOfActiveProjects(
        final String energyContractId) {
        // The read check happens inside getAllByEnergyContractId; the project filter is the same
        // as in getAllOfActiveProjectsAlreadyAuthorized.
        return getAllByEnergyContractId(energyContractId).stream()
            .filter(it -> DeviceService.splitDeviceId(it.deviceId())
                .filter(stringIntegerPair -> ProjectService.getByName(stringIntegerPair.first()).isPresent())
                .isPresent())
            .collect(Collectors.toSet());

    }

    public Collection<IPersistedEnergyContractDeviceAssignment> getAllByDeviceId(final String deviceId)
        throws SecurityException {
        // As in getById, anonymous users pass this read check.
        PermissionService.verifyCurrentUserIsAnonymousOrHasPermission(crudPermissions.getReadPermission());

        return getDao().readEntriesWhereColumnIs("deviceId", deviceId);
    }

    public void deleteById(final String id) throws SecurityException {
        // Either the update or the delete permission is enough.
        PermissionService.verifyCurrentUserHasPermissionsOneOf(
            Arrays.asList(crudPermissions.getUpdatePermission(), crudPermissions.getDeletePermission()));

        // The existence check comes first, so an unknown id raises MissingResourceException before
        // deleteEntry is reached.
        getDao().readEntry(id).orElseThrow(() -> getMissingEntityException(id));
        getDao().deleteEntry(id);
    }

    public void deleteAllByIds(final Set<String> ids) throws SecurityException {
        PermissionService.verifyCurrentUserHasPermissionsOneOf(
            Arrays.asList(crudPermissions.getUpdatePermission(), crudPermissions.getDeletePermission()));

        // Example: for ids {a,b,c}, if the DAO returns only a and c, then missingIds is {b} and
        // the exception names "b". Because this check precedes deleteEntries, nothing is deleted.
        // An empty ids set passes the check straight through.
        final Set<String> missingIds = new HashSet<>(ids);
        missingIds.removeAll(
            getDao().readEntries(ids).stream().map(IAbstractPersistedEntity::id).collect(Collectors.toSet()));
        if (!missingIds.isEmpty()) {
            throw getMissingEntityException(String.join(";", missingIds));
        }

        getDao().deleteEntries(ids);
    }

    public void deleteAllByEnergyContractId(final String energyContractId) throws SecurityException {
        // The caller also needs the read permission, because getAllByEnergyContractId checks it
        // before deleteAllByIds repeats the update/delete check.
        PermissionService.verifyCurrentUserHasPermissionsOneOf(
            Arrays.asList(crudPermissions.getUpdatePermission(), crudPermissions.getDeletePermission()));

        deleteAllByIds(getAllByEnergyContractId(energyContractId).stream()
            .map(IAbstractPersistedEntity::id)
            .collect(Collectors.toSet()));
    }

    /**
     * Performs no permission check and removes every assignment for this device across all
     * contracts, reading the matching ids first and then deleting them in one call.
     */
    public void deleteAllByDeviceIdNoSecurityCheck(final String deviceId) {
        getDao().deleteEntries(getDao().readEntriesWhereColumnIs("deviceId",
                        deviceId)
            .stream()
            .map(IAbstractPersistedEntity::id)
            .collect(Collectors.toSet()));
    }

    public IPersistedEnergyContractDeviceAssignment create(final String energyContractId, final String deviceId,
        final String createdByUserId) throws SecurityException {
        // Set.of rejects a null deviceId with NullPointerException. The single created record is
        // the first element of createAll's result.
        return createAll(energyContractId, Set.of(deviceId), createdByUserId).iterator().next();
    }

    public Collection<IPersistedEnergyContractDeviceAssignment> createAll(String energyContractId,
        Set<String> deviceIdsToCreate, String createdByUserId) throws SecurityException {

        // Either the create or the update permission is enough.
        PermissionService.verifyCurrentUserHasPermissionsOneOf(
            Arrays.asList(crudPermissions.getCreatePermission(), crudPermissions.getUpdatePermission()));

        final Collection<IPersistedEnergyContractDeviceAssignment> toCreate = new ArrayList<>();

        // An unknown creator aborts the call before any device is looked up or any record is
        // built.
        UserService.getByIdNoEx(createdByUserId).orElseThrow(() -> UserService.getMissingEntityException(
            createdByUserId));

        // This first pass confirms that all devices exist before any license check runs; each
        // lookup passes its own random key.
        deviceIdsToCreate.forEach(it -> DeviceService.getById(it, UUID.randomUUID()
                .toString())
            .orElseThrow(() -> DeviceService.getMissingEntityException(it)));

        // The second pass shares a single key across all of its lookups.
        final String deviceServiceCacheKey = UUID.randomUUID().toString();
        for (String deviceId : deviceIdsToCreate) {
            // A license failure for any device throws before createEntries, so no record from this
            // call is stored.
            validateRequiredProjectLicenseByDeviceId(deviceId);

            DeviceService.getById(deviceId, deviceServiceCacheKey)
                .orElseThrow(() -> DeviceService.getMissingEntityException(deviceId));

            // createdAt is Instant.toString (ISO-8601) taken per device, so records from one call
            // may carry slightly different times.
            toCreate.add(PersistedEnergyContractDeviceAssignment.builder().deviceId(deviceId)
                .energyContractId(energyContractId)
                .createdAt(Instant.now().toString())
                .createdByUserId(createdByUserId)
                .build());
        }

        // All records are persisted in one DAO call; an empty device set passes an empty list.
        return getDao().createEntries(toCreate);
    }

    /**
     * Returns device ids, not assignment ids, of assignments whose device lookup is empty or
     * marked deleted. Only assignments whose project is found are considered, and no permission
     * check is made.
     */
    private Set<String> deviceAssignmentDeviceIdsWithUnknownOrDeactivatedDeletedDeviceOfActiveProjects() {
        return getAllOfActiveProjectsAlreadyAuthorized().stream()
            .filter(it -> {
                final Optional<DeviceInformation> dev = DeviceService.getById(it.deviceId());
                return dev.isEmpty() || dev.get().isDeleted();
            })
            .map(IPersistedEnergyContractDeviceAssignment::deviceId)
            .collect(Collectors.toSet());
    }

    /**
     * Performs no permission check. Each collected device id removes every assignment for that
     * device, and a log entry is written only when something was deleted.
     */
    public void deleteAllWithDanglingDeviceReferences() {
        final Set<String> toDelete = deviceAssignmentDeviceIdsWithUnknownOrDeactivatedDeletedDeviceOfActiveProjects();
        if (!toDelete.isEmpty()) {
            toDelete.forEach(this::deleteAllByDeviceIdNoSecurityCheck);
            LOGGER.log(Level.INFO,
                String.format("Deleted EnergyContractDeviceAssignments with dangling device references: [%s]",
                    String.join(", ", toDelete)));
        }
    }

    // not protected by a permission check
    public void keepAssignmentsSynchronizedWithDevices(final DeviceStateObservable deviceStateObservable) {
        // The DEVICES_DELETED event carries the former device id set as the old value and the
        // current set as the new value.
        deviceStateObservable.addPropertyChangeListener(DeviceStateObservable.EChangeProperty.DEVICES_DELETED,
            (PropertyChangeEvent event) -> {

                @SuppressWarnings("unchecked") final Set<String> oldDeviceIds = (Set<String>) event.getOldValue();
                @SuppressWarnings("unchecked") final Set<String> newDeviceIds = (Set<String>) event.getNewValue();

                // Example: old {p.1, p.2} and new {p.1} leave {p.2} as the deleted devices.
                final Set<String> deletedDeviceIds = new HashSet<>(oldDeviceIds);
                deletedDeviceIds.removeAll(newDeviceIds);

                // Keeps only ids whose split project name resolves to a project contained in
                // ProjectService.getAllReady(); ids that cannot be split, or whose project is
                // unknown, are skipped.
                final Set<String> deviceIdsOfTheActiveProjects = deletedDeviceIds.stream()
                    .filter(deviceId -> DeviceService.splitDeviceId(deviceId)
                        .flatMap(projectNameDeviceNumberPair -> ProjectService.getByName(projectNameDeviceNumberPair.first()))
                        .map(project -> ProjectService.getAllReady().contains(project))
                        .orElse(false)
                    )
                    .collect(Collectors.toSet())
                    ;

                deviceIdsOfTheActiveProjects.forEach(this::deleteAllByDeviceIdNoSecurityCheck);

                // This line is logged on every event, even when the set is empty.
                LOGGER.log(Level.INFO, "Delete orphaned energy contract device assignments for devices '"
                    + String.join(",", deviceIdsOfTheActiveProjects) + "'.");
            });
    }

}
