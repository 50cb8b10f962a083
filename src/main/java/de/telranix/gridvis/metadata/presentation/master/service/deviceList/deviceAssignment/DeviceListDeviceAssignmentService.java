/*
 * Manages persisted records that link a device to a device list, along with the dashboards
 * assigned to that pairing and an optional pinned dashboard. Reads, creates, copies, updates and
 * deletes go through a DAO looked up from DaoHelper. Most results then pass through
 * removeMissingDashboardIds, which drops dashboard ids that are not among the current compound
 * dashboard ids. getAllReducedByDeviceListId chains these steps: assignment lookup, device
 * facades, list filters, a text search over primitive columns, and the sort comparators. A
 * listener added by keepAssignmentsSynchronizedWithDevices reacts to changes in the device set: it
 * deletes assignments of removed devices, fills lists flagged to hold all devices, and publishes
 * the created and deleted pairs through the static DEVICE_ASSIGNMENTS_STATE.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.deviceAssignment;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn.PrimitiveDeviceListColumn;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn.PrimitiveDeviceListColumnHelper;
import de.telranix.gridvis.metadata.presentation.master.service.dashboard.DashboardService;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceInformationFacade;
import de.telranix.gridvis.metadata.presentation.master.service.device.DevicePredicate;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.device.observable.DeviceStateObservable;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.DeviceListService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.DeviceListColumnService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.DeviceListColumnAssignmentService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.filter.FilterHelper;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.searching.SearchHelper;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting.SortingComparatorHelper;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;
import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.EDeviceListColumnType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment.IDeviceListDeviceAssignmentDao;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment.IPersistedDeviceListDeviceAssignment;
import de.telranix.pasw.metadata.impl.entity.deviceList.deviceListDeviceAssignment.PersistedDeviceListDeviceAssignment;

import java.beans.PropertyChangeEvent;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.openide.util.Pair;

/**
 * Class to manage {@link IPersistedDeviceListDeviceAssignment}s. Changes made while synchronizing the assignments
 * with the devices are published via {@link #DEVICE_ASSIGNMENTS_STATE}.
 */

public class DeviceListDeviceAssignmentService {
    private static final Logger LOGGER = Logger.getLogger(DeviceListDeviceAssignmentService.class.getName());
    /**
     * Shared by every instance of this service. The listener registered in
     * keepAssignmentsSynchronizedWithDevices stores one UpdatedDeviceAssignmentsRecord here for
     * each device change it handles.
     */
    public static DeviceListChangedDeviceAssignments DEVICE_ASSIGNMENTS_STATE = new DeviceListChangedDeviceAssignments();

    /**
     * The collaborating services and helpers are static, so every instance of this service uses
     * the same objects.
     */
    private static final DeviceListService deviceListService = new DeviceListService();
    private static final DeviceListColumnAssignmentService columnAssignmentService = new DeviceListColumnAssignmentService();
    private static final DeviceListColumnService columnService = new DeviceListColumnService();
    private static final PrimitiveDeviceListColumnHelper primitiveDeviceListColumnHelper = new PrimitiveDeviceListColumnHelper();
    private static final FilterHelper filterHelper = new FilterHelper();

    private static final SortingComparatorHelper sortingComparatorHelper = new SortingComparatorHelper();

    /**
     * Only builds the exception; callers throw it through orElseThrow. The resource class is the
     * persisted implementation and the missing id is used as the key.
     */
    public static MissingResourceException getMissingEntityException(String id) {
        return new MissingResourceException(
                "The DeviceListDeviceAssignment '" + id + "' does not exist.",
                PersistedDeviceListDeviceAssignment.class.getName(),
                id);
    }

    /**
     * Sorts the facade map's entries with the comparators supplied by SortingComparatorHelper and
     * returns only the assignment keys in the resulting order. The date, locale, zone and cache
     * key are passed to the helper unchanged and are not read here.
     */
    public List<IPersistedDeviceListDeviceAssignment> applyAllSortings(
            Map<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade> input,
            Optional<LocalDateTime> currentDateTime,
            Optional<Locale> locale,
            Optional<ZoneId> zoneId,
            String cacheKey
    ) {
        // The reduce starts from a comparator that treats every pair as equal, then chains each
        // helper comparator with thenComparing. So the first comparator is the primary key and
        // later ones only break ties; for example, with [byName, byDate], two entries with the
        // same name are ordered by date. With no comparators, nothing reorders the entries. Each
        // comparator is wrapped with nullsLast, so a null element sorts after non-null ones.
        return input.entrySet().stream()
                .sorted(sortingComparatorHelper.getSortingComparators(input, currentDateTime, locale, zoneId, cacheKey).stream()
                        .map(Comparator::nullsLast)
                        .reduce((a, b) -> 0, Comparator::thenComparing)
                )
                .map(Map.Entry::getKey)
                .collect(Collectors.toList());
    }

    /**
     * Creates one assignment per device id for the given list, with an empty dashboard Optional. A
     * device id that appears twice in the input yields two assignments, and nothing is written to
     * the DAO here.
     */
    private static Collection<IPersistedDeviceListDeviceAssignment> buildIPersistedDeviceListDeviceAssignments(String deviceListId, Collection<String> deviceIds) {
        return deviceIds.stream().map(it ->
                PersistedDeviceListDeviceAssignment.builder()
                        .deviceListId(deviceListId)
                        .deviceId(it)
                        .dashboardIds(Optional.empty())
                        .build()
        ).collect(Collectors.toList());
    }

    /**
     * Unlike the collection overload, this keeps the supplied dashboard ids. The copy methods use
     * it to move device and dashboard ids onto another list. No pinned dashboard is set on the
     * builder.
     */
    public static IPersistedDeviceListDeviceAssignment buildIPersistedDeviceListDeviceAssignments(String deviceListId, String deviceId, Optional<List<String>> optDashboardIds) {
        return PersistedDeviceListDeviceAssignment.builder()
                .deviceListId(deviceListId)
                .deviceId(deviceId)
                .dashboardIds(optDashboardIds)
                .build();
    }

    /**
     * The DAO is looked up again on every call instead of being held in a field.
     */
    private IDeviceListDeviceAssignmentDao getDao() {
        return DaoHelper.getDao(IDeviceListDeviceAssignmentDao.class);
    }

    /**
     * Loads every assignment of the list and compares device ids with equals. The cost therefore
     * grows with the size of the list. Only the single-assignment create uses this to reject
     * duplicates.
     */
    private boolean isAlreadyAssignedToList(String deviceListId, String deviceId) {
        return getDao()
                .readEntriesWhereColumnIs("deviceListId", deviceListId)
                .stream()
                .anyMatch(it -> it.deviceId().equals(deviceId));
    }

    /**
     * Uses the single-item removeMissingDashboardIds. That version passes a plain list (empty when
     * nothing was stored) and leaves the pinned id as read. The collection version keeps an absent
     * list absent and can clear the pinned id.
     */
    public Optional<IPersistedDeviceListDeviceAssignment> getById(String id) {
        return getDao().readEntry(id).map(this::removeMissingDashboardIds);
    }

    public Collection<IPersistedDeviceListDeviceAssignment> getByIds(List<String> ids) {
        return removeMissingDashboardIds(getDao().readEntries(ids));
    }

    public Collection<IPersistedDeviceListDeviceAssignment> getAll() {
        return removeMissingDashboardIds(getDao().readAllEntries());
    }

    /**
     * Keeps an assignment only if DeviceService.splitDeviceId can split its device id into a
     * project name and a number, and ProjectService finds a project with that name. Ids that
     * cannot be split are dropped too. Results are collected into a set, so assignments that are
     * equal collapse into one.
     */
    public Collection<IPersistedDeviceListDeviceAssignment> getAllOfMainProjectFilteredByDevicesOfUnknownProjects() {
        return getAll().stream()
                .filter(it -> {
                    Optional<Pair<String, Integer>> projectAndDeviceId = DeviceService.splitDeviceId(it.deviceId());
                    return projectAndDeviceId
                            .filter(stringIntegerPair -> ProjectService.getByName(stringIntegerPair.first()).isPresent())
                            .isPresent();
                }).collect(Collectors.toSet());
    }

    public Collection<IPersistedDeviceListDeviceAssignment> getAllByDeviceListId(String deviceListId) {
        return removeMissingDashboardIds(getDao().readEntriesWhereColumnIs("deviceListId", deviceListId));
    }

    public Collection<IPersistedDeviceListDeviceAssignment> getAllByDeviceListIds(Collection<String> deviceListIds) {
        return removeMissingDashboardIds(getDao().readEntriesWhereColumnIsIn("deviceListId", deviceListIds));
    }

    public Collection<IPersistedDeviceListDeviceAssignment> getAllByDeviceId(String deviceId) {
        return removeMissingDashboardIds(getDao().readEntriesWhereColumnIs("deviceId", deviceId));
    }

    /**
     * Get all device assignments for a device list, filtered, searched and sorted.
     */
    public List<IPersistedDeviceListDeviceAssignment> getAllReducedByDeviceListId(
            String deviceListId,
            Optional<String> search,
            Optional<LocalDateTime> currentDateTime,
            Optional<Locale> locale,
            Optional<ZoneId> zoneId,
            String cacheKey
    ) {
        // get assignments
        Collection<IPersistedDeviceListDeviceAssignment> deviceListDeviceAssignments = removeMissingDashboardIds(
                getAllByDeviceListId(deviceListId)
        );
        // get facades
        Map<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade> deviceInformationFacadeMap = DeviceService
                .getFacadesByDeviceListAssignments(deviceListDeviceAssignments);

        // get filtered facades
        deviceInformationFacadeMap = filterHelper.filterAssignments(deviceInformationFacadeMap, deviceListId);

        // get searchable columns from list
        List<PrimitiveDeviceListColumn> primitiveColumns = columnAssignmentService.getAllByDeviceListId(deviceListId)
                .stream()
                .map(assignment -> columnService.getById(assignment.deviceListColumnId()))
                .filter(Optional::isPresent)
                .map(Optional::get)
                .filter(col -> col.type().equals(EDeviceListColumnType.PRIMITIVE))
                .map(primitiveDeviceListColumnHelper::buildFromPersisted)
                .collect(Collectors.toList());

        // if search given
        if (primitiveColumns.size() > 0 && search.isPresent() && !search.get().isEmpty()) {
            // The search runs only when the list has at least one primitive column and the search
            // text is non-empty. Otherwise every entry that passed filterAssignments is kept.
            deviceInformationFacadeMap = SearchHelper.filterBySearchString(
                    deviceInformationFacadeMap,
                    primitiveColumns,
                    search.get()
            );
        }

        // Sorting runs last, on the map already reduced by filters and search. The result is a
        // list, because the map itself has no useful order.
        return applyAllSortings(deviceInformationFacadeMap, currentDateTime, locale, zoneId, cacheKey);
    }

    /**
     * The read comes first so that an unknown id raises MissingResourceException instead of
     * silently deleting nothing. The read and the delete are two separate DAO calls.
     */
    public void deleteById(String id) {
        getDao().readEntry(id).orElseThrow(() -> getMissingEntityException(id));
        getDao().deleteEntry(id);
    }

    /**
     * Passes the ids straight to the DAO with no existence check, unlike deleteById, and returns
     * whatever the DAO's deleteEntries returns.
     */
    public Collection<String> deleteByIds(Collection<String> ids) {
        return getDao().deleteEntries(ids);
    }

    /**
     * Collects the ids of all assignments in the list and removes them in one bulk call. A list
     * with no assignments leads to a call with an empty collection.
     */
    public void deleteAllByDeviceListId(String deviceListId) {
        Collection<String> assignmentIdsToDelete = getDao()
                .readEntriesWhereColumnIs("deviceListId", deviceListId)
                .stream()
                .map(IAbstractPersistedEntity::id)
                .collect(Collectors.toList());
        deleteByIds(assignmentIdsToDelete);
    }

    /**
     * Delete all assignments corresponding to device list ids.
     */
    public void deleteAllByDeviceListId(Collection<String> deviceListIds) {
        // After the IN query, the filter checks each row's list id against the requested ids
        // again, in memory, before its id is collected.
        Collection<String> assignmentIdsToDelete = getDao()
                .readEntriesWhereColumnIsIn("deviceListId", deviceListIds)
                .stream()
                .filter(deviceListDeviceAssignment -> deviceListIds.contains(deviceListDeviceAssignment.deviceListId()))
                .map(IAbstractPersistedEntity::id)
                .collect(Collectors.toList());
        deleteByIds(assignmentIdsToDelete);
    }

    /**
     * Applies the same assign and unassign lists to every requested assignment. The method fails
     * with IllegalArgumentException before any write if even one id is unknown, so a partly valid
     * request changes nothing.
     */
    public Collection<IPersistedDeviceListDeviceAssignment> updateDashboardsByIds(
            List<String> deviceListDeviceAssignmentIds,
            List<String> assignedDashboardIds,
            List<String> unAssignedDashboardIds
    ) {
        IDeviceListDeviceAssignmentDao dao = getDao();
        Collection<IPersistedDeviceListDeviceAssignment> deviceListDeviceAssignments = dao.readEntries(
                deviceListDeviceAssignmentIds
        );
        // The unknown ids are those requested but not returned by the read. See
        // getMissingIdsInDeviceListDeviceAssignments.
        Collection<String> missingIds = getMissingIdsInDeviceListDeviceAssignments(
                deviceListDeviceAssignmentIds,
                deviceListDeviceAssignments
        );

        if (!missingIds.isEmpty()) {
            throw new IllegalArgumentException(
                    "The following deviceListDeviceAssignment IDs do not exist: " + missingIds
            );
        }

        // Existing dashboard ids are fetched once and shared by every assignment's update.
        Collection<String> existingDashboardIds = DashboardService.getInstance().getAllCompoundDashboardIds();
        Collection<IPersistedDeviceListDeviceAssignment> updatedDeviceListDeviceAssignments = deviceListDeviceAssignments
                .stream()
                .map(it -> updateDashboardAssignments(
                        it, assignedDashboardIds, unAssignedDashboardIds, existingDashboardIds
                ))
                .toList();

        // Whatever the DAO returns is filtered once more, which also clears pinned ids that no
        // longer match an existing, assigned dashboard.
        return removeMissingDashboardIds(dao.updateEntries(updatedDeviceListDeviceAssignments));
    }

    /**
     * An empty optDashboardIds keeps the stored list, while a present one replaces it. A requested
     * pinned dashboard must belong to the resulting list. If no pin is given but the list is
     * replaced, the stored pin is dropped when it is no longer in the new list.
     */
    public IPersistedDeviceListDeviceAssignment updateById(
            String assignmentId,
            Optional<List<String>> optDashboardIds,
            Optional<String> optPinnedDashboardId
    ) {
        IPersistedDeviceListDeviceAssignment persisted = getDao().readEntry(assignmentId)
                .stream().findFirst().orElseThrow(() -> getMissingEntityException(assignmentId));
        PersistedDeviceListDeviceAssignment.Builder builder = PersistedDeviceListDeviceAssignment.builder()
                .from(persisted);

        // Holds the list that will actually be stored: the request's list when one is given,
        // otherwise the stored one. The pin is validated against this list.
        Optional<List<String>> finalDashboardIds = persisted.dashboardIds();

        if (optDashboardIds.isPresent()) {
            finalDashboardIds = optDashboardIds;
            builder.dashboardIds(optDashboardIds);
        }

        // The exception is built once so both branches of the lambda below can throw the same
        // unchecked instance.
        IllegalArgumentException ex = new IllegalArgumentException(
                "Cannot set pinned dashboard because it is not part of assigned dashboards."
        );

        if (optPinnedDashboardId.isPresent()) {
            // Example: stored [A,B], request dashboards [C], pin B. The final list is [C], which
            // lacks B, so the call throws. When the final list is absent, every pin request
            // throws.
            finalDashboardIds.ifPresentOrElse(
                    it -> {
                        if (!it.contains(optPinnedDashboardId.get())) {
                            throw ex;
                        }
                    },
                    () -> {
                        throw ex;
                    });
            // The pin is set on the builder only after the check above has passed.
            builder.pinnedDashboardId(optPinnedDashboardId);
        }

        // remove the pinned dashboard id if it is no longer part of the assigned dashboards
        if (optDashboardIds.isPresent() && optPinnedDashboardId.isEmpty()) {
            // Example: stored [A,B] pinned A, request dashboards [B] with no pin. A is not in [B],
            // so the pin is cleared. If the stored pin were B, it would be kept.
            finalDashboardIds.ifPresent(it -> persisted.pinnedDashboardId().ifPresent(pinnedDashboardId -> {
                if (!it.contains(pinnedDashboardId)) {
                    builder.pinnedDashboardId(Optional.empty());
                }
            }));
        }

        // Dashboards that no longer exist are removed from the stored result before it is
        // returned.
        return removeMissingDashboardIds(getDao().updateEntry(builder.build()));
    }

    /**
     * Checks in order: the pair is not already assigned, the list exists, and the device exists.
     * Each failure throws before anything is created. The duplicate check and the create are
     * separate DAO calls.
     */
    public IPersistedDeviceListDeviceAssignment create(
            String deviceListId,
            String deviceId,
            Optional<List<String>> optDashboardIds
    ) {
        if (isAlreadyAssignedToList(deviceListId, deviceId)) {
            throw new IllegalArgumentException(
                    "The device '" + deviceId + "' is already assigned to the list '" + deviceListId + "'."
            );
        }
        deviceListService.getById(deviceListId)
                .orElseThrow(() -> DeviceListService.getMissingEntityException(deviceListId));
        DeviceService.getById(deviceId).orElseThrow(() -> DeviceService.getMissingEntityException(deviceId));
        IPersistedDeviceListDeviceAssignment entry = PersistedDeviceListDeviceAssignment.builder()
                .deviceListId(deviceListId)
                .deviceId(deviceId)
                .dashboardIds(optDashboardIds)
                .build();
        return removeMissingDashboardIds(getDao().createEntry(entry));
    }

    /**
     * Delegates with no dashboards. The inner create has already filtered the result, so this
     * second filter changes nothing further.
     */
    public IPersistedDeviceListDeviceAssignment create(String deviceListId, String deviceId) {
        return removeMissingDashboardIds(create(deviceListId, deviceId, Optional.empty()));
    }

    /**
     * The list and every device are validated before existing assignments are optionally deleted,
     * so a failed check leaves the list untouched. Unlike the single create, this does not call
     * isAlreadyAssignedToList.
     */
    public Collection<IPersistedDeviceListDeviceAssignment> create(
            String deviceListId,
            Collection<String> deviceIds,
            boolean shouldClearExistingAssignments
    ) throws MissingResourceException {
        deviceListService.existsOrThrow(deviceListId);
        DeviceService.existsOrThrow(deviceIds);
        if (shouldClearExistingAssignments) {
            deleteAllByDeviceListId(deviceListId);
        }
        Collection<IPersistedDeviceListDeviceAssignment> assignments = buildIPersistedDeviceListDeviceAssignments(
                deviceListId, deviceIds
        );
        return removeMissingDashboardIds(getDao().createEntries(assignments));
    }

    /**
     * Same as the bulk create but without DeviceService.existsOrThrow. Device ids are stored
     * exactly as given, even for devices that are not found.
     */
    public Collection<IPersistedDeviceListDeviceAssignment> createWithoutDeviceExistenceCheck(
            String deviceListId,
            Collection<String> deviceIds,
            boolean shouldClearExistingAssignments
    ) {
        deviceListService.existsOrThrow(deviceListId);
        if (shouldClearExistingAssignments) {
            deleteAllByDeviceListId(deviceListId);
        }
        Collection<IPersistedDeviceListDeviceAssignment> assignments = buildIPersistedDeviceListDeviceAssignments(
                deviceListId, deviceIds
        );
        return removeMissingDashboardIds(getDao().createEntries(assignments));
    }

    /**
     * Writes the given assignments as they are, with no existence or duplicate checks.
     */
    public Collection<IPersistedDeviceListDeviceAssignment> create(
            Collection<IPersistedDeviceListDeviceAssignment> assignments
    ) {
        return removeMissingDashboardIds(getDao().createEntries(assignments));
    }

    /**
     * Creates one assignment per id, with no dashboards. It neither checks that the list exists
     * nor clears it; callers pass in only ids that are still missing.
     */
    public Collection<IPersistedDeviceListDeviceAssignment> createAssignmentsForDeviceList(
            String deviceListId,
            Set<String> deviceIds
    ) {
        Collection<IPersistedDeviceListDeviceAssignment> assignments = deviceIds
                .stream()
                .map(it -> PersistedDeviceListDeviceAssignment.builder()
                        .deviceListId(deviceListId)
                        .deviceId(it)
                        .dashboardIds(Optional.empty())
                        .build())
                .collect(Collectors.toList());
        return removeMissingDashboardIds(getDao().createEntries(assignments));
    }

    /**
     * The origin assignments are read through getAllByDeviceListId, so the copies carry only
     * dashboards that still exist. Pinned dashboards are not copied.
     */
    public Collection<IPersistedDeviceListDeviceAssignment> copy(String originDeviceListId, String targetDeviceListId) {
        return removeMissingDashboardIds(
                create(buildToCopyDeviceListDeviceAssignments(originDeviceListId, targetDeviceListId))
        );
    }

    /**
     * Each origin assignment gets its target list from the map, looked up by the origin's list id.
     * For example, {L1→L2, L3→L4} copies every device of L1 into L2 and every device of L3 into
     * L4, in a single create call.
     */
    public Collection<IPersistedDeviceListDeviceAssignment> copy(
            Map<String, String> originDeviceListIdsAndTargetDeviceListIds
    ) {
        Collection<IPersistedDeviceListDeviceAssignment> originDeviceListDeviceAssignments = getAllByDeviceListIds(
                originDeviceListIdsAndTargetDeviceListIds.keySet()
        );
        List<IPersistedDeviceListDeviceAssignment> toCopyDeviceListDeviceAssignments = originDeviceListDeviceAssignments
                .stream()
                .map(it ->
                        buildIPersistedDeviceListDeviceAssignments(
                                originDeviceListIdsAndTargetDeviceListIds.get(it.deviceListId()),
                                it.deviceId(),
                                it.dashboardIds()
                        )
                )
                .collect(Collectors.toList());
        return removeMissingDashboardIds(create(toCopyDeviceListDeviceAssignments));
    }

    private List<String> getDeviceIdsFromDeviceListAssignment(String deviceListId) {
        return getAllByDeviceListId(deviceListId).stream().map(IPersistedDeviceListDeviceAssignment::deviceId)
                .collect(Collectors.toList());
    }

    /**
     * Devices from all ready projects that satisfy IS_ASSIGNABLE_IN_DEVICELIST.
     */
    private static Collection<DeviceInformation> getAllAssignableDevices() {
        return DeviceService.getAllFromAllReadyProjects().stream()
                .filter(DevicePredicate.IS_ASSIGNABLE_IN_DEVICELIST)
                .collect(Collectors.toList());
    }

    /**
     * Set difference: assignable device ids, in the form produced by getDeviceIdWithProjectName,
     * minus those already in the list. assignedDeviceIds is a list, so each contains call scans
     * it; the result is a set, so repeated ids appear once.
     */
    public Set<String> getMissingDeviceIdsToAssign(String deviceListId) {
        Collection<DeviceInformation> allDevices = getAllAssignableDevices();
        List<String> assignedDeviceIds = getDeviceIdsFromDeviceListAssignment(deviceListId);

        List<String> allDeviceIds = allDevices.stream()
                .map(di -> new DeviceInformationFacade(Optional.of(di)).getDeviceIdWithProjectName())
                .toList();
        return allDeviceIds.stream()
                .filter(deviceId -> !assignedDeviceIds.contains(deviceId))
                .collect(Collectors.toSet());
    }

    /**
     * Create device assignments to the device list.
     */
    public Collection<IPersistedDeviceListDeviceAssignment> createDeviceListDeviceAssignments(
            String deviceListId,
            List<String> deviceIds,
            Optional<Boolean> shouldContainAllDevices
    ) {
        // Fails fast with the list's missing-entity error before either mode runs.
        deviceListService.existsOrThrow(deviceListId);

        // Fill mode (flag present and true) adds only the devices the list still lacks and keeps
        // existing assignments; deviceIds is ignored. Otherwise the list is cleared and rebuilt
        // from deviceIds, with each device checked for existence.
        if (shouldContainAllDevices.isPresent() && shouldContainAllDevices.get()) {
            return removeMissingDashboardIds(
                    createAssignmentsForDeviceList(deviceListId, getMissingDeviceIdsToAssign(deviceListId))
            );
        } else {
            return removeMissingDashboardIds(create(deviceListId, deviceIds, true));
        }
    }

    /**
     * The empty list is never read, because fill mode ignores deviceIds.
     */
    public Collection<IPersistedDeviceListDeviceAssignment> createAllDeviceAssignmentsForDeviceList(
            String deviceListId
    ) {
        return removeMissingDashboardIds(
                createDeviceListDeviceAssignments(deviceListId, new ArrayList<>(), Optional.of(true))
        );
    }

    /**
     * Synchronize lists automatically with the observed devices. On a {@link PropertyChangeEvent} of the deviceStateObservable
     * the assignments of deleted devices are removed from the database and new assignments are created for all lists
     * that should contain all devices. The created and deleted assignments are written to
     * {@link DeviceListDeviceAssignmentService#DEVICE_ASSIGNMENTS_STATE}.
     */

    public void keepAssignmentsSynchronizedWithDevices(DeviceStateObservable deviceStateObservable) {
        // The listener casts the event's old and new values to Set<String> without checking, so
        // the observable must publish device-id sets for DEVICES_MODIFIED.
        deviceStateObservable.addPropertyChangeListener(
                DeviceStateObservable.EChangeProperty.DEVICES_MODIFIED,
                (event) -> {
                    final Set<String> oldDeviceIds = (Set<String>) event.getOldValue();
                    final Set<String> newDeviceIds = (Set<String>) event.getNewValue();

                    // Example: old {a,b}, new {b,c} gives added {c} and deleted {a}.
                    final Set<String> addedDeviceIds = new HashSet<>(newDeviceIds);
                    addedDeviceIds.removeAll(oldDeviceIds);

                    final Set<String> deletedDeviceIds = new HashSet<>(oldDeviceIds);
                    deletedDeviceIds.removeAll(newDeviceIds);

                    // Each (assignment id, list id) pair is captured before deletion, because the
                    // rows no longer exist afterwards and the pairs are needed for the published
                    // record.
                    final Collection<Pair<String, String>> deviceAssignmentsToDelete = deletedDeviceIds
                            .stream()
                            .map(deletedDeviceId ->
                                    getAllByDeviceId(deletedDeviceId)
                                            .stream()
                                            .map(it -> Pair.of(it.id(), it.deviceListId()))
                                            .collect(Collectors.toList())
                            )
                            .flatMap(Collection::stream)
                            .toList();

                    // All assignments of deleted devices are removed in one bulk call.
                    deleteByIds(deviceAssignmentsToDelete.stream().map(Pair::first).collect(Collectors.toList()));

                    final Collection<Pair<String, String>> createdDeviceAssignments = new ArrayList<>();
                    // only create device assignments when there are new devices
                    if (!addedDeviceIds.isEmpty()) {
                        // Only lists flagged shouldContainAllDevices are filled.
                        // getMissingDeviceIdsToAssign compares against every assignable device, so
                        // it can also add devices that are not in addedDeviceIds. The pairs are
                        // collected into a set, so duplicate pairs appear once.
                        createdDeviceAssignments.addAll(deviceListService.getAll()
                                .stream()
                                .filter(IPersistedDeviceList::shouldContainAllDevices)
                                .map(deviceList -> createAssignmentsForDeviceList(
                                                deviceList.id(), getMissingDeviceIdsToAssign(deviceList.id()))
                                        .stream()
                                        .map(it -> Pair.of(it.id(), it.deviceListId()))
                                        .toList())
                                .flatMap(Collection::stream)
                                .collect(Collectors.toSet())
                        );
                    }
                    // A record is published for every event, even when both collections are empty.
                    DEVICE_ASSIGNMENTS_STATE.setDeviceAssignmentsRecord(new UpdatedDeviceAssignmentsRecord(
                            createdDeviceAssignments,
                            deviceAssignmentsToDelete
                    ));
                }
        );
    }

    /**
     * Remove missing dashboards from device list device assignment.
     */
    private IPersistedDeviceListDeviceAssignment removeMissingDashboardIds(IPersistedDeviceListDeviceAssignment deviceListDeviceAssignment) {
        // Single-item variant: an absent dashboard list becomes an empty list and the pinned id is
        // left as stored. For example, stored [D1,D9] with only D1 existing returns [D1].
        Collection<String> existingDashboardIds = DashboardService.getInstance().getAllCompoundDashboardIds();
        List<String> filteredDashboardIds = deviceListDeviceAssignment.dashboardIds().orElse(List.of()).stream()
                .filter(existingDashboardIds::contains)
                .toList();
        return PersistedDeviceListDeviceAssignment.builder()
                .from(deviceListDeviceAssignment)
                .dashboardIds(filteredDashboardIds)
                .build();
    }

    /**
     * Remove missing dashboards from multiple device list device assignments.
     */
    private Collection<IPersistedDeviceListDeviceAssignment> removeMissingDashboardIds(
            Collection<IPersistedDeviceListDeviceAssignment> deviceListDeviceAssignments
    ) {
        // Existing dashboard ids are fetched once per call, not once per assignment.
        Collection<String> existingDashboardIds = DashboardService.getInstance().getAllCompoundDashboardIds();
        return deviceListDeviceAssignments.stream()
                .map(it -> {
                    // An absent dashboard list stays absent here, unlike the single-item variant.
                    Optional<List<String>> filteredDashboardIds = it.dashboardIds()
                            .map(dashboardIds ->
                                    dashboardIds.stream().filter(existingDashboardIds::contains).collect(Collectors.toList())
                            );
                    // The pin survives only if its dashboard still exists and is still in the
                    // filtered list.
                    return PersistedDeviceListDeviceAssignment.builder()
                            .from(it)
                            .dashboardIds(filteredDashboardIds)
                            .pinnedDashboardId(getPinnedDashboardId(it.pinnedDashboardId(), filteredDashboardIds, existingDashboardIds))
                            .build();
                })
                .collect(Collectors.toList());
    }

    /**
     * Example: pin D2, assigned [D1,D2], existing {D1,D2} gives D2. If D2 is not in existing, or
     * the assigned list is absent or lacks D2, the result is empty.
     */
    private Optional<String> getPinnedDashboardId(
            Optional<String> pinnedDashboardId,
            Optional<List<String>> assignedDashboardIds,
            Collection<String> existingDashboardIds) {
        return pinnedDashboardId
                .filter(existingDashboardIds::contains)
                .filter(it -> assignedDashboardIds.orElse(Collections.emptyList()).contains(it));
    }

    /**
     * Reuses each origin assignment's device and already-filtered dashboard ids under the target
     * list id.
     */
    private Collection<IPersistedDeviceListDeviceAssignment> buildToCopyDeviceListDeviceAssignments(
            String originDeviceListId,
            String targetDeviceListId) {
        Collection<IPersistedDeviceListDeviceAssignment> originDeviceListDeviceAssignments = getAllByDeviceListId(
                originDeviceListId
        );
        return originDeviceListDeviceAssignments.stream()
                .map(it ->
                        buildIPersistedDeviceListDeviceAssignments(targetDeviceListId, it.deviceId(), it.dashboardIds())
                )
                .collect(Collectors.toList());
    }

    /**
     * Example: stored [A,B,C], unassign [B], existing {A,B,D}, assign [D,A]. Filtering leaves [A],
     * since B is unassigned and C no longer exists. Appending gives [A,D,A], and distinct gives
     * [A,D]. An id in both the assign and unassign lists ends up assigned, because assignment is
     * appended after removal. Assigned ids are not checked against existing ones, and the pinned
     * id is left unchanged.
     */
    public IPersistedDeviceListDeviceAssignment updateDashboardAssignments(
            IPersistedDeviceListDeviceAssignment persistedDeviceListDeviceAssignment,
            List<String> assignedDashboardIds,
            Collection<String> unassignedDashboardIds,
            Collection<String> existingDashboardIds
    ) {
        List<String> alreadyAssignedDashboardIds = persistedDeviceListDeviceAssignment.dashboardIds().orElse(List.of());
        List<String> filteredExistingDashboardIds = alreadyAssignedDashboardIds.stream()
                .filter(it -> !unassignedDashboardIds.contains(it)) // 1.- remove all unAssignedUUIDs
                .filter(existingDashboardIds::contains) // 2.- remove missing dashboards from persisted
                .toList();
        List<String> newAssignedDashboardIds = Stream.of(filteredExistingDashboardIds, assignedDashboardIds)
                .flatMap(Collection::stream) // 3.- append all assignedUUIDs to the list
                .distinct() // 4.- remove duplicated ids
                .toList();

        return PersistedDeviceListDeviceAssignment.builder()
                .from(persistedDeviceListDeviceAssignment)
                .dashboardIds(newAssignedDashboardIds)
                .build();
    }

    /*
     * Compare Ids from the Request property deviceListDeviceAssignment with the IPersistedDeviceListDeviceAssignments results from
     * the DB.
     * Return all ids from the request that do not match the elements contained to the results of the DB
     */

    private static Collection<String> getMissingIdsInDeviceListDeviceAssignments(
            List<String> deviceListDeviceAssignmentIds,
            Collection<IPersistedDeviceListDeviceAssignment> deviceListDeviceAssignments) {

        // get deviceListDeviceAssignment ids from deviceListDeviceAssignments
        Set<String> persistedDeviceListDeviceAssignmentIdsSet = deviceListDeviceAssignments.stream()
                .map(IAbstractPersistedEntity::id)
                .collect(Collectors.toSet());

        // If the read returned every requested id, an empty list is returned. Otherwise the result
        // is the requested ids minus the found ones, as a set, so a repeated request id is
        // reported once.
        if (!persistedDeviceListDeviceAssignmentIdsSet.containsAll(deviceListDeviceAssignmentIds)) {
            /*
             * some deviceListDeviceAssignment missing - removes the valid ids from the
             * deviceListDeviceAssignments
             */

            HashSet<String> deviceListDeviceAssignmentIdsSet = new HashSet<String>(deviceListDeviceAssignmentIds);
            deviceListDeviceAssignmentIdsSet.removeAll(persistedDeviceListDeviceAssignmentIdsSet);

            return deviceListDeviceAssignmentIdsSet;

        } else {
            // no missing deviceListDeviceAssignment
            return Collections.emptyList();
        }
    }

    /**
     * Looks only at assignments whose project is known, and collects the device ids whose device
     * lookup is empty or marked deleted.
     */
    private Set<String> deviceAssignmentDeviceIdsWithUnknownOrDeactivatedDeletedDeviceOfActiveProjects() {
        return getAllOfMainProjectFilteredByDevicesOfUnknownProjects().stream().filter(it -> {
            Optional<DeviceInformation> dev = DeviceService.getById(it.deviceId());
            return dev.isEmpty() || dev.get().isDeleted();
        }).map(IPersistedDeviceListDeviceAssignment::deviceId).collect(Collectors.toSet());
    }

    /**
     * For each such device id, the assignments are queried again and bulk-deleted, one DAO call
     * per device. The log message lists device ids, not assignment ids, and nothing is logged when
     * none are found.
     */
    public void deleteAllWithDanglingDeviceReferences() {
        Set<String> toDelete = deviceAssignmentDeviceIdsWithUnknownOrDeactivatedDeletedDeviceOfActiveProjects();
        if (!toDelete.isEmpty()) {
            // toDelete holds device ids, so delete the assignments referencing these devices
            toDelete.forEach(deviceId -> deleteByIds(getAllByDeviceId(deviceId).stream()
                    .map(IAbstractPersistedEntity::id)
                    .collect(Collectors.toList())));
            LOGGER.log(Level.INFO, String.format(
                    "Deleted DeviceListDeviceAssignments with dangling device references: [%s]",
                    String.join(
                            ", ",
                            toDelete
                    )
            ));
        }
    }
}
