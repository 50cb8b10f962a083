package de.telranix.gridvis.metadata.presentation.master.service.deviceList;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.CreateDeviceListInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.ICopyDeviceListInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.ICreateDeviceListInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.IUpdateDeviceListInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.DeviceListColumnService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive.CreatePrimitiveColumnInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive.ICreatePrimitiveColumnInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.DeviceListColumnAssignmentService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.PushDeviceListColumnAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.deviceAssignment.DeviceListDeviceAssignmentService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting.DeviceListSortingService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting.PushDeviceListSortingInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceMeasurementValueFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.HierarchyService;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodeException;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodeObjectException;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodePositionException;
import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceFilter;
import de.telranix.pasw.metadata.api.entity.deviceList.IDeviceListDao;
import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.IPersistedDeviceListColumn;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumnAssignment.IPersistedDeviceListColumnAssignment;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.EDeviceListSortingOrder;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.IPersistedDeviceListSorting;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.EHierarchyNodeObjectType;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.IPersistedHierarchyNode;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedDeviceListDeviceFilter;
import de.telranix.pasw.metadata.impl.entity.deviceList.PersistedDeviceList;

import java.time.Instant;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import org.openide.util.Pair;

/**
 * Coordinates device lists with their dependent assignments, sortings, filters, columns and
 * hierarchy nodes. Each instance creates its own helper services.
 */
public class DeviceListService {

  private static final Logger LOGGER = Logger.getLogger(DeviceListService.class.getName());
  // SERVICES
  // =====================================================
  private final DeviceListColumnService COLUMN_SERVICE = new DeviceListColumnService();
  private final DeviceListSortingService SORTING_SERVICE = new DeviceListSortingService();
  private final DeviceListColumnAssignmentService COLUMN_ASSIGNMENT_SERVICE =
      new DeviceListColumnAssignmentService();
  private final DeviceListDeviceAssignmentService DEVICE_ASSIGNMENT_SERVICE =
      new DeviceListDeviceAssignmentService();
  private final DeviceListDeviceFilterService FILTER_SERVICE = new DeviceListDeviceFilterService();
  private final HierarchyService HIERARCHY_SERVICE = new HierarchyService();
  private final DeviceListDeviceMeasurementValueFilterService MEASUREMENT_VALUE_FILTER_SERVICE =
      new DeviceListDeviceMeasurementValueFilterService();

  // GETTER
  // =====================================================
  public static MissingResourceException getMissingEntityException(final String id) {
    // The class name and the id are passed as the exception's class name and key, so callers can
    // tell which entity and id were missing.
    return new MissingResourceException("The deviceList '" + id + "' does not exist.",
        PersistedDeviceList.class.getName(), id);
  }

  private IDeviceListDao getDao() {
    return DaoHelper.getDao(IDeviceListDao.class);
  }

  /**
   * Get a device list by its unique ID. The list is returned independent of the creating user.
   *
   * @param id The device list's database id
   * @return Optional containing the requested, existing device list or Optional.empty()
   */
  public Optional<IPersistedDeviceList> getById(final String id) {
    return getDao().readEntry(id);
  }

  /**
   * Get multiple device lists by their unique ID. The lists are returned independent of the
   * creating user.
   *
   * @param ids The ids corresponding to the device lists
   * @return The distinct set of all corresponding device lists, empty in case non are found
   */
  public Set<IPersistedDeviceList> getByIds(final Set<String> ids) {
    // Wrapping the result in a HashSet removes duplicates, based on the entities' equals. Ids that
    // are not found are simply absent from the result.
    return new HashSet<>(getDao().readEntries(ids));
  }

  /**
   * Returns the requested device list if the user has the required permissions in order to read a
   * non public list. The user has permissions if they either created the list or if it's marked as
   * public.
   *
   * @param id The unique identifier of the desired device list
   * @param userId The id of the requesting user
   * @return The list if the user has permission to access it
   */
  public Optional<IPersistedDeviceList> getByIdIfPermitted(final String id, final String userId) {
    // A missing list and a forbidden list both give Optional.empty(), so callers cannot tell the
    // two apart.
    Optional<IPersistedDeviceList> persistedDeviceList = getDao().readEntry(id);

    if (persistedDeviceList.isPresent() && isPermitted(persistedDeviceList.get(), userId)) {
      return persistedDeviceList;
    } else {
      // either the user hasn't got the required permissions or the list's id wasn't found
      return Optional.empty();
    }
  }

  /**
   * @return A collection of all persisted device lists independent of the creating user.
   */
  public Collection<IPersistedDeviceList> getAll() {
    return getDao().readAllEntries();
  }

  /**
   * @param userId The creating user's id
   * @return Request all device lists by a given user.
   */
  public Collection<IPersistedDeviceList> getAllByCreatedByUserId(final String userId) {
    // The column name is a raw string and must match the persisted column name of the creator
    // field.
    return getDao().readEntriesWhereColumnIs("createdByUserId", userId);
  }

  /**
   * @param userId The requesting user id.
   * @return A collection of all device lists that are non-public and related to the user with the
   *     provided id or are public.
   */
  public Collection<IPersistedDeviceList> getAllByUserIdOrPublic(final String userId) {
    // All lists are loaded and filtered in memory. Public lists come first, then the user's own
    // non-public lists. The two filters never match the same list, so there are no duplicates.
    Collection<IPersistedDeviceList> allLists = getDao().readAllEntries();

    Stream<IPersistedDeviceList> publicLists =
        allLists.stream().filter(IPersistedDeviceList::isPublic);

    Stream<IPersistedDeviceList> privateUserLists =
        allLists.stream()
            .filter(it -> !it.isPublic() && it.createdByUserId().equals(userId));

    return Stream.concat(publicLists, privateUserLists).collect(Collectors.toList());
  }

  /**
   * Tries to delete the deviceList identified by the given id together with its device
   * assignments, column assignments and filters. It does not try to delete the related hierarchy
   * node!
   *
   * @param id The unique id of the list to be deleted
   */
  private void deleteByIdInternal(final String id) {
    // Dependents are removed first and the list entry last. This path leaves the hierarchy node
    // untouched.
    DEVICE_ASSIGNMENT_SERVICE.deleteAllByDeviceListId(id);
    COLUMN_ASSIGNMENT_SERVICE.deleteAllByDeviceListId(id);
    FILTER_SERVICE.deleteByDeviceListId(id);
    getDao().deleteEntry(id);
  }

  /**
   * Tries to delete the deviceList identified by the given id without deleting any dependencies and
   * not even considering the hierarchy. This means that in case there are any existing assignments
   * or filters they will be left alone and are now dangling references.
   *
   * <p>Therefore please only use this if you have manually made sure that there are no leftover
   * dependents!
   *
   * @param id The unique id of the list to be deleted
   */
  public void deleteByIdInternalWithoutDependencies(final String id) {
    getDao().deleteEntry(id);
  }

  /**
   * Tries to delete the deviceList identified by the given id and all related assignments and
   * filters. If the hierarchy integrity is to be preserved, its related hierarchy node is deleted
   * recursively instead.
   *
   * @param doPreserveHierarchyIntegrity defines whether the hierarchy should be adjusted to
   *     preserve its integrity
   */
  public void deleteById(final String id, final boolean doPreserveHierarchyIntegrity) {
    // Only an existence check, and its result is discarded. A missing id throws
    // MissingResourceException before anything is deleted.
    getDao().readEntry(id).orElseThrow(() -> getMissingEntityException(id));

    if (!doPreserveHierarchyIntegrity) {
      deleteByIdInternal(id);
    } else {

      Optional<IPersistedHierarchyNode> optNode =
          HIERARCHY_SERVICE.getHierarchyNodeForObject(EHierarchyNodeObjectType.DEVICE_LIST, id);

      if (optNode.isPresent()) {
        try {
          // The recursive node deletion also removes any descendant nodes, so more than this one
          // list can go away.
          HIERARCHY_SERVICE.deleteNodeByIdRecursively(optNode.get().id());
        } catch (HierarchyNodeException | HierarchyNodePositionException ex) {
          // Checked hierarchy exceptions are rethrown unchecked to keep this method's signature
          // free of them.
          throw new RuntimeException(ex);
        }
      } else {
        // A list without a node counts as an inconsistent state. It is logged at SEVERE, but the
        // list and its dependents are still deleted.
        LOGGER.log(
            Level.SEVERE,
            String.format(
                "Illegal state during deletion of the deviceList %s. A related hierarchy node to be"
                    + " deleted recursively was not found. The deviceList will be deleted"
                    + " nevertheless.",
                id));

        deleteByIdInternal(id);
      }
    }
  }

  /**
   * Delete the device list under the provided id and also try to delete the related hierarchy node.
   *
   * @param id The unique id of the device list
   * @see #deleteById(String, boolean)
   */
  public void deleteById(final String id) {
    deleteById(id, true);
  }

  /** Delete all stored device lists. */
  public void deleteAll() {
    // getAll() is a snapshot. A recursive node deletion may already have removed later entries, so
    // each id is re-read first. Without that check, deleteById would throw
    // MissingResourceException for them.
    getAll()
        .forEach(
            it -> {
              // This might lead to multiple deletion attempts, since the hierarchy struct might
              // contain a node with children.
              if (getById(it.id()).isPresent()) {
                deleteById(it.id());
              }
            });
  }

  /**
   * Create the default columns and assign them to the device list with the given id. This includes
   * the following columns:
   *
   * <ul>
   *   <li>Icon
   *   <li>Name
   *   <li>Description
   *   <li>IP-address or Hostname
   *   <li>Serial number
   * </ul>
   *
   * The list is sorted ascending by the name column.
   *
   * @param deviceListId The device list the columns are assigned to
   */
  private void createAndAssignDefaultColumnsToDeviceList(final String deviceListId) {
    // The columns are created and assigned in this order: icon, name, description, IP address or
    // hostname, serial number.
    List<ICreatePrimitiveColumnInput> defaultPrimitiveColumns =
        Arrays.asList(
            CreatePrimitiveColumnInput.builder()
                .property(EPrimitiveDeviceListColumnProperty.ICON)
                .build(),
            CreatePrimitiveColumnInput.builder()
                .property(EPrimitiveDeviceListColumnProperty.NAME)
                .build(),
            CreatePrimitiveColumnInput.builder()
                .property(EPrimitiveDeviceListColumnProperty.DESCRIPTION)
                .build(),
            CreatePrimitiveColumnInput.builder()
                .property(EPrimitiveDeviceListColumnProperty.IP_ADDRESS_OR_HOSTNAME)
                .build(),
            CreatePrimitiveColumnInput.builder()
                .property(EPrimitiveDeviceListColumnProperty.SERIAL_NUMBER)
                .build());

    defaultPrimitiveColumns.forEach(
        columnInput -> {
          // Every call creates a fresh column entity, so default columns are never shared between
          // lists.
          IPersistedDeviceListColumn column = COLUMN_SERVICE.createPrimitiveColumn(columnInput);

          String assignmentId =
              COLUMN_ASSIGNMENT_SERVICE
                  .push(
                      PushDeviceListColumnAssignmentInput.builder()
                          .deviceListId(deviceListId)
                          .deviceListColumnId(column.id())
                          .build())
                  .id();

          // Only the NAME column gets a sorting, ascending. It is pushed after its assignment
          // because it needs the assignment id.
          if (columnInput.property() == EPrimitiveDeviceListColumnProperty.NAME) {
            SORTING_SERVICE.push(
                PushDeviceListSortingInput.builder()
                    .deviceListColumnAssignmentId(assignmentId)
                    .order(EDeviceListSortingOrder.ASC)
                    .build());
          }
        });
  }

  /**
   * Create a new DeviceList and store it in the database.
   *
   * <p>The persisted list may differ from the values provided by the input, i.e. undeclared flags
   * default to false.
   *
   * <p>The timeIntervalStart defaults to now. i.e. the date at creation.
   *
   * <p>The timeIntervalEnd defaults to now. i.e. the date at creation.
   *
   * @param input Detailed information about the device list that is to be created
   * @param isCopy whether the list is created as a copy of another list
   * @return The saved device list
   */
  private IPersistedDeviceList create(final ICreateDeviceListInput input, final boolean isCopy) {
    // The boolean flags default to false when absent. The interval start and end default to the
    // current instant as an ISO-8601 string. Start, end and createdAt each call Instant.now()
    // separately, so they can differ slightly.
    IPersistedDeviceList entry =
        PersistedDeviceList.builder()
            .name(input.name())
            .isPublic(input.isPublic().orElse(false))
            .isDeleted(input.isDeleted().orElse(false))
            .timeIntervalStart(input.timeIntervalStart().orElse(Instant.now().toString()))
            .timeIntervalEnd(input.timeIntervalEnd().orElse(Instant.now().toString()))
            .relativeTimePeriod(input.relativeTimePeriod())
            .shouldContainAllDevices(input.shouldContainAllDevices().orElse(false))
            .createdAt(Instant.now().toString())
            .createdByUserId(input.createdByUserId())
            .build();

    // 1. Create and persist the deviceList
    IPersistedDeviceList ret = getDao().createEntry(entry);

    // 2. Create and persist a corresponding new filter
    String filterObjectId = FILTER_SERVICE.create(PersistedDeviceListDeviceFilter.builder()
          .deviceListId(ret.id())
          .build())
          .id();

    // 3. Handle the shouldContainAllDevices flag
    if (entry.shouldContainAllDevices() && !isCopy) {
      // Device assignments of copies are handled in the copy method
      DEVICE_ASSIGNMENT_SERVICE.createAllDeviceAssignmentsForDeviceList(ret.id());
    }

    // 4. Enrich the device list with default data, if necessary
    if (input.isEnrichedWithDefaultColumns().orElse(false)) {
      // Default columns are opt-in: they are only added when the flag is present and true.
      createAndAssignDefaultColumnsToDeviceList(ret.id());
    }

    // Unlike the other flags, default filters are opt-out: an absent flag means true. Copies skip
    // them because they receive the origin's filters instead.
    if (input.isEnrichedWithDefaultFilters().orElse(true) && !isCopy) {
      FILTER_SERVICE.createInitialDefaultFilters(filterObjectId);
    }

    // The filter created above is kept for the list even when no default filters are added.
    return ret;
  }

  /**
   * Create a new DeviceList and store it in the database.
   *
   * <p>The persisted list may differ from the values provided by the input, i.e. undeclared flags
   * default to false.
   *
   * <p>The timeIntervalStart defaults to now. i.e. the date at creation.
   *
   * <p>The timeIntervalEnd defaults to now. i.e. the date at creation.
   *
   * @param input Detailed information about the device list that is to be created
   * @return The saved device list
   */
  public IPersistedDeviceList create(final ICreateDeviceListInput input) {
    // Public creation never counts as a copy. shouldContainAllDevices therefore triggers
    // assignment of all devices, and default filters apply unless disabled.
    return create(input, false);
  }

  /**
   * Update an existing device list in the database.
   *
   * @param deletionFields specific fields of the device list that are to be deleted. Note that
   *     fields that are specified in deletionFields, but are present in clientData will be deleted
   *     and their value will be ignored.
   * @return The updated device list
   */
  public IPersistedDeviceList update(
      final IUpdateDeviceListInput updateInput, final List<EDeviceListFieldDeletion> deletionFields)
      {
        // A missing list throws MissingResourceException before anything is built or written.
        String deviceListId = updateInput.id();
        // get existing entity
        IPersistedDeviceList daoEntity = getDao().readEntry(deviceListId)
                .orElseThrow(() -> getMissingEntityException(deviceListId));

        // build the new entity that is to be stored persisted
        IPersistedDeviceList newDeviceListInstance =
                buildNewDeviceListInstanceForPersistence(updateInput, deletionFields, daoEntity);

    // The stored entity is replaced by the merged instance, which keeps all fields not touched by
    // the input.
    return getDao().updateEntry(newDeviceListInstance);
  }

  /**
   * Create a new instance of PersistedDeviceList as input to the persistence layers.
   *
   * <p>Fields that are to be marked as deleted will have an empty Optional value.
   *
   * <p>All non marked fields that are null in clientData will be ignored and the original value is
   * kept instead.
   *
   * <p>All non marked fields that are present in clientData will be set to their clientData value.
   *
   * @param updateInput the update input from the client, may include non set fields to be ignored.
   * @param deletionFields the list of fields to delete.
   * @param daoEntity the entity as from within the persistence layers.
   * @return the new build entity to be used as modification input for updates.
   */
  public IPersistedDeviceList buildNewDeviceListInstanceForPersistence(
      final IUpdateDeviceListInput updateInput,
      final List<EDeviceListFieldDeletion> deletionFields,
      final IPersistedDeviceList daoEntity) {
    // initialize the builder from dao data in order to keep all of the old data
    PersistedDeviceList.Builder builder = PersistedDeviceList.builder().from(daoEntity);

    // 1. update all the fields that are not marked to be deleted
    updateFields(updateInput, builder);

    // 2. delete all the fields that are marked for deletion
    deleteFieldsIfRequired(deletionFields, builder);

    // 3. set the updated at timestamp to now
    PersistedDeviceList.Builder finishedBuilder = builder.lastUpdatedAt(Instant.now().toString());

    // 4. return the new deviceList entity
    return finishedBuilder.build();
  }

  /**
   * Only present values overwrite the builder; absent ones keep the stored value. createdAt and
   * createdByUserId are never changed here.
   */
  private static void updateFields(
      final IUpdateDeviceListInput updateInput,
      final PersistedDeviceList.Builder deviceListPersistenceBuilder) {

    updateInput.name().ifPresent(deviceListPersistenceBuilder::name);
    updateInput.isPublic().ifPresent(deviceListPersistenceBuilder::isPublic);
    updateInput.isDeleted().ifPresent(deviceListPersistenceBuilder::isDeleted);
    updateInput.timeIntervalStart().ifPresent(deviceListPersistenceBuilder::timeIntervalStart);
    updateInput.timeIntervalEnd().ifPresent(deviceListPersistenceBuilder::timeIntervalEnd);
    updateInput.relativeTimePeriod().ifPresent(deviceListPersistenceBuilder::relativeTimePeriod);
    updateInput
        .shouldContainAllDevices()
        .ifPresent(deviceListPersistenceBuilder::shouldContainAllDevices);
  }

  /**
   * This runs after updateFields, so a field listed for deletion ends up empty even if the input
   * also supplied a value. An empty list changes nothing.
   */
  private void deleteFieldsIfRequired(
      final List<EDeviceListFieldDeletion> deletionFields,
      final PersistedDeviceList.Builder persistenceBuilder) {
    deletionFields.forEach(
        fieldToDelete -> {
          switch (fieldToDelete) {
            // The field is stored as an empty Optional.
            case RELATIVE_TIME_PERIOD -> {
              persistenceBuilder.relativeTimePeriod(Optional.empty());
            }
            // Any constant without its own case ends up here. Adding a value to
            // EDeviceListFieldDeletion needs a matching case, or updates with it throw
            // IllegalArgumentException.
            default -> throw new IllegalArgumentException(
                String.format(
                    "Illegal Arguments: '%s' is not valid. Please refer to"
                        + " EDeviceListFieldDeletion",
                    fieldToDelete));
          }
        });
  }

  /**
   * The returned assignments follow the origin's position order. Index i of the copies matches
   * index i of the sorted origin assignments, and the sortings below rely on that.
   */
  private List<IPersistedDeviceListColumnAssignment> copyColumnsWithAssignmentsAndSortings(
      final String originDeviceListId,
      final String targetDeviceListId,
      final Optional<String> optDeviceListDeviceFilterId) {

    // Copying the columns and assignments. They are created in the same order as the positions of
    // the origin assignments.

    // store the assignments from the origin
    List<IPersistedDeviceListColumnAssignment> toBeCopiedAssignments =
        COLUMN_ASSIGNMENT_SERVICE.getAllByDeviceListId(originDeviceListId).stream()
            .sorted(Comparator.comparingInt(IPersistedDeviceListColumnAssignment::position))
            .toList();

    // store sorting of the origin
    List<Optional<IPersistedDeviceListSorting>> toBeCopiedSortings =
        toBeCopiedAssignments.stream()
            .map(it -> SORTING_SERVICE.getByDeviceListColumnAssignmentId(it.id()))
            .toList();

    // Copy columns and assignments from the origin DeviceList and append them to the target list.
    // The copied assignments keep the index of their origin assignment, so the sortings can be
    // attached to them afterwards.
    List<IPersistedDeviceListColumnAssignment> copiedAssignments = toBeCopiedAssignments.stream()
            .map(it -> {
                  // The column is duplicated rather than shared. A referenced column that no
                  // longer exists throws MissingResourceException and stops the copy partway.
                  IPersistedDeviceListColumn copiedColumn =
                      COLUMN_SERVICE.copyById(
                          COLUMN_SERVICE
                              .getById(it.deviceListColumnId())
                              .orElseThrow(
                                  () ->
                                      DeviceListColumnService.getMissingEntityException(
                                          it.deviceListColumnId()))
                              .id());
                  // Pushes happen one by one in origin position order, so the copies keep the
                  // origin's relative order.
                  IPersistedDeviceListColumnAssignment copied =
                      COLUMN_ASSIGNMENT_SERVICE.push(
                          PushDeviceListColumnAssignmentInput.builder()
                              .deviceListId(targetDeviceListId)
                              .deviceListColumnId(copiedColumn.id()).build());

                  // if a deviceListDeviceFilterId is provided, copy the assignments and their
                  // related measurementValue filters
                  optDeviceListDeviceFilterId.ifPresent(deviceListDeviceFilterId ->
                      MEASUREMENT_VALUE_FILTER_SERVICE.copyByDeviceListColumnAssignmentId(
                          it.id(), copied.id(), deviceListDeviceFilterId));

                  // When no filter id is given, no measurement value filters are copied for this
                  // assignment.
                  return copied;
                })
                .collect(Collectors.toList());

    // Create the sortings that fit the new copied assignments/ columns. Each origin sorting keeps
    // its original list index, which refers back to the matching copied assignment. Missing
    // sortings are ranked with Integer.MAX_VALUE, the sortings are ordered by their position and
    // then pushed in that order, so the copies end up in the same sorting order as the origin.
    List<Pair<Integer, Optional<IPersistedDeviceListSorting>>> sortedSortingsWithIndex =
        IntStream.range(0, toBeCopiedSortings.size())
            .mapToObj(index -> Pair.of(index, toBeCopiedSortings.get(index)))
            .sorted(
                Comparator.comparingInt(
                    a ->
                        a.second()
                            .map(IPersistedDeviceListSorting::position)
                            .orElse(Integer.MAX_VALUE)))
            .toList();

    // Example: origin assignments A, B and C have indices 0, 1 and 2. B has sorting position 0, C
    // has position 1 and A has none. The sorted order is B, C, then A with rank Integer.MAX_VALUE.
    // Sortings are pushed for copied B, then copied C, and A is skipped.
    sortedSortingsWithIndex.forEach(
        it -> {
          Optional<IPersistedDeviceListSorting> optSorting = it.second();
          // The index is valid because copiedAssignments was built from the same list, in the same
          // order, as the sortings.
          IPersistedDeviceListColumnAssignment copiedAssigment = copiedAssignments.get(it.first());

          // Only the order direction is carried over. The new sorting position comes from the
          // order of the pushes.
          optSorting.ifPresent(
              sorting ->
                  SORTING_SERVICE.push(
                      PushDeviceListSortingInput.builder()
                          .deviceListColumnAssignmentId(copiedAssigment.id())
                          .order(sorting.order())
                          .build()));
        });

    return copiedAssignments;
  }

  /**
   * Copy an existing DeviceList and store it in the database.
   *
   * <p>All fields that are not declared in the input are taken from the origin list.
   *
   * @param origin The device list to be copied
   * @param input Infos about the device list's copy and its hierarchy position
   * @return The new device list
   */
  private IPersistedDeviceList copyCoreList(
      final IPersistedDeviceList origin, final ICopyDeviceListInput input) {

    // Name and creator fall back to the origin. All other fields start from the origin and are
    // overridden below only when present in the input.
    CreateDeviceListInput.Builder builder =
        CreateDeviceListInput.builder()
            .name(input.name().orElse(origin.name()))
            .createdByUserId(input.createdByUserId().orElse(origin.createdByUserId()))
            .timeIntervalStart(origin.timeIntervalStart())
            .timeIntervalEnd(origin.timeIntervalEnd())
            .relativeTimePeriod(origin.relativeTimePeriod())
            .shouldContainAllDevices(origin.shouldContainAllDevices())
            .isPublic(origin.isPublic())
            .isDeleted(origin.isDeleted());

    input.timeIntervalStart().ifPresent(builder::timeIntervalStart);
    input.timeIntervalEnd().ifPresent(builder::timeIntervalEnd);
    input.relativeTimePeriod().ifPresent(builder::relativeTimePeriod);
    input.shouldContainAllDevices().ifPresent(builder::shouldContainAllDevices);
    input.isPublic().ifPresent(builder::isPublic);
    input.isDeleted().ifPresent(builder::isDeleted);

    // isCopy=true stops create from assigning all devices and from adding default filters. copy()
    // and FILTER_SERVICE.copy handle those instead.
    return create(builder.build(), true);
  }

  /**
   * Copy an existing DeviceList, store it in the database and optionally create a new hierarchy
   * node. The copy includes the filters, the columns and their assignments and sorting but NOT any
   * device assignments.
   *
   * @param input Infos about the device list's copy and its hierarchy position
   * @param shouldCreateHierarchyNode create a new hierarchy node for the new deviceList
   * @return The new device list
   * @throws HierarchyNodePositionException if the hierarchy node cannot be created
   * @throws HierarchyNodeObjectException if the hierarchy node cannot be created
   * @throws HierarchyNodeException if the hierarchy node cannot be created
   */
  public IPersistedDeviceList copyWithoutDeviceAssignments(
      final ICopyDeviceListInput input, final boolean shouldCreateHierarchyNode)
      throws HierarchyNodePositionException, HierarchyNodeObjectException,
          HierarchyNodeException {
    // A missing origin throws MissingResourceException before anything is created.
    IPersistedDeviceList origin =
        getDao().readEntry(input.id()).orElseThrow(() -> getMissingEntityException(input.id()));

    IPersistedDeviceList copy = copyCoreList(origin, input);

    // The node is created after the copy is stored and before filters and columns are copied. A
    // hierarchy exception propagates with the copied list already stored.
    if (shouldCreateHierarchyNode) {

      HIERARCHY_SERVICE.createNode(
          EHierarchyNodeObjectType.DEVICE_LIST,
          copy.id(),
          copy.createdByUserId(),
          input.hierarchyNodePos());
    }

    // An empty result means no filter id is passed on, so no measurement value filters are copied.
    Optional<IPersistedDeviceListDeviceFilter> copiedFilters =
        FILTER_SERVICE.copy(origin.id(), copy.id());

    copyColumnsWithAssignmentsAndSortings(origin.id(), copy.id(), copiedFilters.map(IAbstractPersistedEntity::id));

    return copy;
  }

  /**
   * Copy an existing DeviceList and store it in the database. The copy includes the filters, the
   * columns and their assignments and sorting and the device assignments, which cover all devices
   * if the copy contains all devices. Optionally it can create a hierarchy node.
   *
   * @param input Infos about the device list's copy and its hierarchy position
   * @param shouldCreateHierarchyNode create a new hierarchy node for the new deviceList
   * @return The new device list
   * @throws HierarchyNodePositionException if the hierarchy node cannot be created
   * @throws HierarchyNodeObjectException if the hierarchy node cannot be created
   * @throws HierarchyNodeException if the hierarchy node cannot be created
   */
  public IPersistedDeviceList copy(
      final ICopyDeviceListInput input, final boolean shouldCreateHierarchyNode)
      throws HierarchyNodePositionException, HierarchyNodeObjectException,
          HierarchyNodeException {
    IPersistedDeviceList copy = copyWithoutDeviceAssignments(input, shouldCreateHierarchyNode);

    // create device assignments if necessary
    if (!copy.shouldContainAllDevices()) {
      DEVICE_ASSIGNMENT_SERVICE.copy(input.id(), copy.id());
    } else {
      DEVICE_ASSIGNMENT_SERVICE.createAllDeviceAssignmentsForDeviceList(copy.id());
    }

    return copy;
  }

  /**
   * Copy an existing DeviceList, store it in the database and create a new hierarchy node.
   *
   * @param input Infos about the device list's copy and its hierarchy position
   * @return The new device list
   * @throws HierarchyNodePositionException if the hierarchy node cannot be created
   * @throws HierarchyNodeObjectException if the hierarchy node cannot be created
   * @throws HierarchyNodeException if the hierarchy node cannot be created
   * @see #copy(ICopyDeviceListInput, boolean)
   */
  public IPersistedDeviceList copy(final ICopyDeviceListInput input)
      throws HierarchyNodePositionException, HierarchyNodeObjectException,
          HierarchyNodeException {
    return copy(input, true);
  }

  // GENERAL UTILITY METHODS
  // =====================================================

  /**
   * @param deviceListId ID of the device list to check.
   * @throws MissingResourceException If the device list does not exist.
   */
  public void existsOrThrow(final String deviceListId) throws MissingResourceException {
    getById(deviceListId).orElseThrow(() -> getMissingEntityException(deviceListId));
  }

  /**
   * Checks whether a user is permitted to perform an api operation on a list. Users have
   * permissions if they are the lists creator or the list is publicly available.
   *
   * @return Boolean flag whether a user is permitted to perform an action.
   */
  public static boolean isPermitted(
      final IPersistedDeviceList persistedDeviceList, final String userId) {

    // Either condition is enough: the creator can always access the list, and anyone can access a
    // public one.
    return persistedDeviceList.createdByUserId().equals(userId) || persistedDeviceList.isPublic();
  }

  /**
   * Deletes any dangling deviceList device assignments that point to a device that doesn't exist
   * anymore.
   */
  public void cleanupDanglingReferences() {
    // Only device assignments are cleaned up here. Columns, sortings and filters are left as they
    // are.
    DEVICE_ASSIGNMENT_SERVICE.deleteAllWithDanglingDeviceReferences();
  }

}
