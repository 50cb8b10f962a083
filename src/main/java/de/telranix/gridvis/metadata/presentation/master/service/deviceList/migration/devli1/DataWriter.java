/*
 * Turns migrated legacy device lists and hierarchy directories into records of the new model,
 * using a fixed set of service instances shared by every call. storeMigrateableDeviceList creates
 * the list and its hierarchy node, then columns with their assignments and optional sortings, then
 * device assignments, then filters. The filter step needs the column pairs from the column step,
 * because measurement-value filters name a legacy column that must be turned into a new column
 * assignment. storeMigrateableDirectory creates a directory and its node in the same way, and
 * moveObjectIntoDirectory later places a list or directory node under a directory node. Hierarchy
 * errors are logged and swallowed, while missing column arguments, an unknown filter type or a
 * missing list filter throw.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.CreateDeviceListInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.copy.HierarchyNodePositionInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.DeviceListService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.DeviceListColumnService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue.CreateMeasurementValueColumnInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue.ICreateMeasurementValueColumnInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive.CreatePrimitiveColumnInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive.ICreatePrimitiveColumnInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.DeviceListColumnAssignmentService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.PushDeviceListColumnAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.deviceAssignment.DeviceListDeviceAssignmentService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableDeviceList;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableDeviceList.IMigrateableAssignedDevice;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableDeviceList.IMigrateableColumn;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableDeviceList.IMigrateableColumn.IMigrateableMeasurementColumnArgs;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableDeviceList.IMigrateableColumn.IMigrateablePrimitiveColumnArgs;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableHierarchyDirectory;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter.IFilterValueForConnectionType;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter.IFilterValueForDeviceType;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter.IFilterValueForEntityOrService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter.IFilterValueForIgnoreHostName;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter.IFilterValueForIpAddress;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter.IFilterValueForIsMeasurementDevice;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter.IFilterValueForMeasurementValue;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter.IFilterValueForMeasurementValue.IFilterValueForMeasurementValueConstraints;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter.IFilterValueForProject;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter.IFilterValueForSerialNumber;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting.DeviceListSortingService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting.PushDeviceListSortingInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceIpAddressOrHostnameFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceMeasurementValueFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.PrimitiveDeviceListDeviceFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.PrimitiveDeviceListDeviceValueFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.HierarchyService;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodeException;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodeObjectException;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodePositionException;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.HierarchyDirectoryService;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.input.CreateHierarchyDirectoryInput;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceFilter;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceMeasurementValueFilter;
import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumnAssignment.IPersistedDeviceListColumnAssignment;
import de.telranix.pasw.metadata.api.entity.hierarchyDirectory.IPersistedHierarchyDirectory;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.EHierarchyNodeObjectType;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedDeviceListDeviceIpAddressOrHostnameFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedDeviceListDeviceMeasurementValueFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedPrimitiveDeviceListDeviceFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedPrimitiveDeviceListDeviceValueFilter;

import java.util.Collection;
import java.util.HashMap;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.openide.util.Pair;

/**
 * Declared abstract and holding only static members, so it groups the write steps and their shared
 * service instances rather than modelling an object with state of its own.
 */
abstract class DataWriter {

  private static final Logger LOGGER = Logger.getLogger(DataWriter.class.getName());

  // declare services
  private static final DeviceListService SERVICE = new DeviceListService();
  private static final DeviceListColumnService COLUMN_SERVICE = new DeviceListColumnService();
  private static final HierarchyService HIERARCHY_SERVICE = new HierarchyService();
  private static final HierarchyDirectoryService HIERARCHY_DIRECTORY_SERVICE = new HierarchyDirectoryService();
  private static final DeviceListColumnAssignmentService COLUMN_ASSIGNMENT_SERVICE = new DeviceListColumnAssignmentService();
  private static final DeviceListDeviceAssignmentService DEVICE_ASSIGNMENT_SERVICE = new DeviceListDeviceAssignmentService();
  /**
   * Used only to look up the device-list filter that must already exist for a new list; the four
   * per-type filter services below create child filters that point at that filter's id.
   */
  private static final DeviceListDeviceFilterService FILTER_SERVICE = new DeviceListDeviceFilterService();
  private static final PrimitiveDeviceListDeviceFilterService PRIMITIVE_FILTER_SERVICE = new PrimitiveDeviceListDeviceFilterService();
  private static final PrimitiveDeviceListDeviceValueFilterService PRIMITIVE_VALUE_FILTER_SERVICE
          = new PrimitiveDeviceListDeviceValueFilterService();
  private static final DeviceListDeviceMeasurementValueFilterService MEASUREMENT_VALUE_FILTER_SERVICE
          = new DeviceListDeviceMeasurementValueFilterService();
  private static final DeviceListDeviceIpAddressOrHostnameFilterService IP_ADDRESS_OR_HOSTNAME_FILTER_SERVICE
          = new DeviceListDeviceIpAddressOrHostnameFilterService();
  private static final DeviceListSortingService SORTING_SERVICE = new DeviceListSortingService();

  /**
   * Resolves the object and the directory to their hierarchy node ids and moves the object's node
   * using the directory node. Both ids must already have nodes, which storeMigrateableDeviceList
   * and storeMigrateableDirectory try to create. A missing node throws, while a failed move is
   * only logged, so the caller carries on either way.
   */
  static void moveObjectIntoDirectory(final EHierarchyNodeObjectType objectType, final String objectId,
          final String directoryId) {
    final Optional<String> objectNodeId
            = HIERARCHY_SERVICE.getHierarchyNodeForObject(objectType, objectId).map(IAbstractPersistedEntity::id);
    final Optional<String> directoryNodeId
            = HIERARCHY_SERVICE.getHierarchyNodeForObject(EHierarchyNodeObjectType.HIERARCHY_DIRECTORY, directoryId)
                    .map(IAbstractPersistedEntity::id);
    // Checking both Optionals first is what makes the later get() calls on them safe; a single
    // missing node makes the whole move impossible.
    if (objectNodeId.isEmpty() || directoryNodeId.isEmpty()) {
      throw new IllegalArgumentException("Can not move object " + objectId + " into directory " + directoryId
              + ". A related node for either of them could not be found.");
    }

    // Only the third position value is set, to the directory's node id; the first two stay empty.
    final var positionInput
            = new HierarchyNodePositionInput(Optional.empty(), Optional.empty(), directoryNodeId);
    try {
      HIERARCHY_SERVICE.moveNode(objectNodeId.get(), positionInput, Optional.empty(), Optional.empty());
    } catch (final HierarchyNodePositionException | HierarchyNodeException ex) {
      // The move error is logged at SEVERE and not rethrown, so a batch that calls this for many
      // objects continues past a failing one.
      LOGGER.log(Level.SEVERE, ex, () -> "Unable to move deviceList into directory.");
    }
  }

  /**
   * Persists the list with the legacy name, creator, time interval and relative period, then
   * creates its DEVICE_LIST hierarchy node owned by the same user with an all-empty position. If
   * node creation fails, the error is logged and the list is still returned, so later steps keep
   * running on it.
   */
  private static IPersistedDeviceList createCoreListAndNode(final IMigrateableDeviceList deviceList) {
    final var createInput = CreateDeviceListInput.builder()
            .name(deviceList.name())
            .createdByUserId(deviceList.createdByUserId())
            .timeIntervalStart(deviceList.intervalStart())
            .timeIntervalEnd(deviceList.intervalEnd())
            .relativeTimePeriod(deviceList.relativeTimePeriod())
            .shouldContainAllDevices(deviceList.shouldContainAllDevices().booleanValue())
            .isEnrichedWithDefaultColumns(false)
            .isEnrichedWithDefaultFilters(false)
            .isPublic(false)
            .isDeleted(false)
            .build();

    final var persisted = SERVICE.create(createInput);

    try {
      HIERARCHY_SERVICE.createNode(EHierarchyNodeObjectType.DEVICE_LIST, persisted.id(), deviceList.createdByUserId(),
              Optional.of(new HierarchyNodePositionInput(Optional.empty(), Optional.empty(), Optional.empty())));
    } catch (HierarchyNodeObjectException | HierarchyNodePositionException | HierarchyNodeException ex) {
      LOGGER.log(Level.SEVERE, "Unable to create hierarchy node for deviceList " + persisted.id(), ex);
    }

    return persisted;
  }

  /**
   * Builds a primitive column from the legacy property; the legacy column name is passed through
   * as an Optional, so an unnamed column stays unnamed.
   */
  private static ICreatePrimitiveColumnInput createPrimitiveColumnInputByArgs(
          final Optional<String> columnName,
          final IMigrateablePrimitiveColumnArgs args) {

    return CreatePrimitiveColumnInput.builder()
            .property(args.primitiveProperty())
            .name(columnName)
            .build();
  }

  /**
   * Copies every legacy measurement setting into a new column. source is wrapped with Optional.of,
   * so the legacy source must be non-null. Both header display flags are forced to true instead of
   * being taken from the legacy args.
   */
  private static ICreateMeasurementValueColumnInput createMeasurementValueColumnInputByArgs(
          final Optional<String> columnName,
          final IMigrateableMeasurementColumnArgs args) {

    return CreateMeasurementValueColumnInput.builder()
            .valueId(args.valueId())
            .typeId(args.typeId())
            .measuringType(args.measuringType())
            .name(columnName)
            .source(Optional.of(args.source()))
            .relativeTimePeriod(args.relativeTimePeriod())
            .timePeriodAsTariffId(args.timePeriodAsTariffId())
            .aggregationFunction(args.aggregationFunction())
            .liveValueUpdateIntervalMs(args.liveValueUpdateIntervalMs())
            .decimalPlaces(args.decimalPlaces())
            .scalingFactors(args.scalingFactors())
            .isOutputAsDisplayedInColumnHeader(true)
            .isTimeSpanDisplayedInColumnHeader(true)
            .barRepresentationType(args.barRepresentationType())
            .barColor(args.barColor())
            .build();
  }

  /**
   * Creates one new column and one assignment to the new list for each legacy column, plus a
   * sorting when the legacy column had one. Each result is paired with its legacy column, and
   * assignFilters later uses these pairs to map legacy column ids to assignment ids.
   */
  private static Collection<Pair<IPersistedDeviceListColumnAssignment, IMigrateableColumn>> assignColumnsAndSortings(
          final IMigrateableDeviceList deviceList, final String idOfNewDeviceList) {

    // All writes happen inside map and run only when collect drives the stream, one column at a
    // time in the order of the legacy list.
    return deviceList.columns().stream().map(column -> {
      // The switch expression has no default, so the compiler requires every column type to be
      // handled here; a new type has to get its own branch.
      final String columnId = switch (column.type()) {
        case PRIMITIVE -> {
          // A missing args object throws and ends the whole migration of this list, after the list
          // itself and any earlier columns have already been stored.
          if (column.primitiveArgs().isEmpty()) {
            throw new IllegalArgumentException("primitive column should have primitiveArgs.");
          }
          yield COLUMN_SERVICE.createPrimitiveColumn(
                  createPrimitiveColumnInputByArgs(column.name(), column.primitiveArgs().get())
          ).id();
        }
        case MEASUREMENT_VALUE -> {
          if (column.meausrementArgs().isEmpty()) {
            throw new IllegalArgumentException("measurement column should have measurementArgs.");
          }
          yield COLUMN_SERVICE.createMeasurementValueColumn(
                  createMeasurementValueColumnInputByArgs(column.name(), column.meausrementArgs().get())
          ).id();
        }
      };

      // The assignment, not the column, is what ties the column to this list, and its id is what
      // sorting and measurement filters refer to.
      final IPersistedDeviceListColumnAssignment assignment = COLUMN_ASSIGNMENT_SERVICE.push(
              PushDeviceListColumnAssignmentInput.builder()
              .deviceListId(idOfNewDeviceList)
              .deviceListColumnId(columnId).build());

      // Sorting is pushed only for columns whose legacy sortingOrder is present and is keyed by
      // the assignment id, so a column with no order gets no sorting record.
      column.sortingOrder().ifPresent(order -> {
        SORTING_SERVICE.push(PushDeviceListSortingInput.builder()
                .deviceListColumnAssignmentId(assignment.id())
                .order(order)
                .build());
      });

      // XXX need old column name here?
      return Pair.of(assignment, column);
    }).collect(Collectors.toList());
  }

  /**
   * Creates a flag-only filter with no value. For the two boolean filter types, assignFilters
   * passes the legacy boolean value itself as isActive.
   */
  private static void createPrimitiveFilterForLegacyFilter(
          final String deviceListDeviceFilterId,
          final Boolean isActive,
          final EDeviceListColumnFilterType columnFilterType) {
    PRIMITIVE_FILTER_SERVICE.create(PersistedPrimitiveDeviceListDeviceFilter.builder()
            .deviceListDeviceFilterId(deviceListDeviceFilterId)
            .isActive(isActive)
            .columnFilterType(columnFilterType)
            .build());
  }

  /**
   * Creates one value filter per value. Several filters of the same type that share a device-list
   * filter id are how multi-select legacy filters are stored.
   */
  private static void createPrimitiveValueFilterForLegacyFilter(
          final String deviceListDeviceFilterId,
          final Boolean isActive,
          final String value,
          final EDeviceListColumnFilterType columnFilterType) {

    PRIMITIVE_VALUE_FILTER_SERVICE.create(PersistedPrimitiveDeviceListDeviceValueFilter.builder()
            .deviceListDeviceFilterId(deviceListDeviceFilterId)
            .isActive(isActive)
            .value(value)
            .columnFilterType(columnFilterType)
            .build());
  }

  /**
   * Finds the first column pair whose legacy column id equals the constraint's columnId and uses
   * that pair's new assignment id. For example, with pairs (a1, c1) and (a2, c2) and a constraint
   * on c2, the filter is attached to a2. With no match the constraint is dropped.
   */
  private static void createMeasurementValueFilterForLegacyFilter(
          final String deviceListDeviceFilterId,
          final IFilterValueForMeasurementValueConstraints measurementValueConstraints,
          final EDeviceListColumnFilterType columnFilterType,
          final Collection<Pair<IPersistedDeviceListColumnAssignment, IMigrateableColumn>> columnsMap) {

    final Optional<String> columnAssignmentId = columnsMap.stream()
            .filter(pair -> pair.second().id().equals(measurementValueConstraints.columnId()))
            .findFirst()
            .map(pair -> pair.first().id());

    if (columnAssignmentId.isEmpty()) {
      return; // information not anymore present, skip filter
    }

    // A filter is written only when both threshold1 and selectedLimit are present; if either is
    // empty, nothing is created and nothing is logged. threshold2 is passed through unchanged.
    measurementValueConstraints.treshold1().ifPresent(threshold1 -> {
      measurementValueConstraints.selectedLimit().ifPresent(selectedLimit -> {
        IPersistedDeviceListDeviceMeasurementValueFilter input
                = PersistedDeviceListDeviceMeasurementValueFilter.builder()
                        .deviceListDeviceFilterId(deviceListDeviceFilterId)
                        .deviceListColumnAssignmentId(columnAssignmentId.get())
                        .isActive(measurementValueConstraints.isActive())
                        .comparisonType(DataConverter.getComparisonTypeByLimitFilterOption(selectedLimit))
                        .threshold1(threshold1)
                        .threshold2(measurementValueConstraints.treshold2())
                        .columnFilterType(columnFilterType)
                        .build();

        MEASUREMENT_VALUE_FILTER_SERVICE.create(input);
      });
    });
  }

  /**
   * Copies the legacy lower and upper bounds into a single range filter.
   */
  private static void createIpAddressFilterForLegacyFilter(
          final String deviceListDeviceFilterId,
          final IFilterValueForIpAddress legacyFilterValues,
          final Boolean isActive,
          final EDeviceListColumnFilterType columnFilterType) {

    IP_ADDRESS_OR_HOSTNAME_FILTER_SERVICE.create(PersistedDeviceListDeviceIpAddressOrHostnameFilter.builder()
            .deviceListDeviceFilterId(deviceListDeviceFilterId)
            .isActive(isActive)
            .lowerIp(legacyFilterValues.lowerBound())
            .upperIp(legacyFilterValues.upperBound())
            .columnFilterType(columnFilterType)
            .build());
  }

  /**
   * Fetches the device-list filter of the new list, which is looked up rather than created here,
   * and turns each legacy filter into zero or more typed child filters under it.
   * filter.filterType() serves both as the switch key and as the stored columnFilterType, so
   * legacy filter types are values of EDeviceListColumnFilterType.
   */
  private static void assignFilters(
          final IMigrateableDeviceList deviceList,
          final String idOfNewDeviceList,
          final Collection<Pair<IPersistedDeviceListColumnAssignment, IMigrateableColumn>> columnsMap) {

    // An absent filter throws IllegalStateException, after the list, its columns and its devices
    // have already been written.
    final IPersistedDeviceListDeviceFilter deviceListDeviceFilter
            = FILTER_SERVICE.getByDeviceListId(idOfNewDeviceList)
                    .orElseThrow(() -> new IllegalStateException(
                    String.format("DeviceListFilter of device list %s not found.", idOfNewDeviceList)));

    final String idOfNewDeviceListDeviceFilter = deviceListDeviceFilter.id();
    deviceList.filters().forEach(filter -> {
      switch (filter.filterType()) {
        // Legacy project filters store project names; each name is turned into a project id, and
        // names with no matching project are skipped. For example, selected names A and B with
        // only A known give one value filter.
        case PROJECT -> {
          final IFilterValueForProject value = filter.typedFilterValue();
          value.value().forEach(projectValue -> {
            final Optional<String> optProjectId
                    = ProjectService.getProjectIdByProjectName(projectValue.selectValue());
            optProjectId.ifPresent(projectId -> {
              createPrimitiveValueFilterForLegacyFilter(idOfNewDeviceListDeviceFilter, filter.isActive(), projectId,
                      filter.filterType());
            });
          });
        }
        // Device type, connection type and instance filters each produce one value filter per
        // selected value, storing the selectValue unchanged.
        case DEVICE_TYPE -> {
          final IFilterValueForDeviceType value = filter.typedFilterValue();
          value.value().forEach(deviceTypeValue -> {
            createPrimitiveValueFilterForLegacyFilter(idOfNewDeviceListDeviceFilter, filter.isActive(),
                    deviceTypeValue.selectValue(), filter.filterType());
          });
        }
        case CONNECTION_TYPE -> {
          final IFilterValueForConnectionType value = filter.typedFilterValue();
          value.value().forEach(connectionTypeValue -> {
            createPrimitiveValueFilterForLegacyFilter(idOfNewDeviceListDeviceFilter, filter.isActive(),
                    connectionTypeValue.selectValue(), filter.filterType());
          });
        }
        case INSTANCE -> {
          final IFilterValueForEntityOrService value
                  = filter.typedFilterValue();
          value.value().forEach(instanceValue -> {
            createPrimitiveValueFilterForLegacyFilter(idOfNewDeviceListDeviceFilter, filter.isActive(),
                    instanceValue.selectValue(), filter.filterType());
          });
        }
        // A serial number filter holds a single value, so it always produces exactly one value
        // filter.
        case SERIAL_NUMBER -> {
          final IFilterValueForSerialNumber value = filter.typedFilterValue();
          createPrimitiveValueFilterForLegacyFilter(idOfNewDeviceListDeviceFilter, filter.isActive(),
                  value.value(), filter.filterType());
        }
        // Each measurement limit constraint is handled on its own, and
        // createMeasurementValueFilterForLegacyFilter may skip any of them.
        case MEASUREMENT_VALUE -> {
          final IFilterValueForMeasurementValue value = filter.typedFilterValue();
          value.measurementLimitConstraints().forEach(measurementLimitConstraint -> {
            createMeasurementValueFilterForLegacyFilter(idOfNewDeviceListDeviceFilter, measurementLimitConstraint,
                    filter.filterType(), columnsMap);
          });
        }
        // An IP address and hostname filter becomes exactly one range filter.
        case IP_ADDRESS_AND_HOSTNAME -> {
          final IFilterValueForIpAddress value = filter.typedFilterValue();
          createIpAddressFilterForLegacyFilter(idOfNewDeviceListDeviceFilter, value, filter.isActive(),
                  filter.filterType());
        }
        // For the boolean filter types, the legacy value becomes the flag and filter.isActive() is
        // not read.
        case IS_DEVICE_WITHOUT_HOSTNAME -> {
          final IFilterValueForIgnoreHostName value = filter.typedFilterValue();
          createPrimitiveFilterForLegacyFilter(idOfNewDeviceListDeviceFilter, value.value(), filter.filterType());
        }
        case IS_MEASUREMENT_DEVICE -> {
          final IFilterValueForIsMeasurementDevice value
                  = filter.typedFilterValue();
          createPrimitiveFilterForLegacyFilter(idOfNewDeviceListDeviceFilter, value.value(), filter.filterType());
        }
        // Any filter type not listed aborts the migration of this list with an exception, leaving
        // the filters created before it in place.
        default -> {
          throw new IllegalArgumentException("Unknown filterType " + filter.filterType());
        }
      }
    });
  }

  /**
   * Runs only when the list is not set to contain all devices. Only legacy device ids that are
   * keys of the given map are kept, and the map's values are not read here. For example, assigned
   * d1, d2, d3 with keys d1 and d3 give d1 and d3. The existence check is skipped because the key
   * filter already limits the ids to known devices, and an empty result still leads to one call.
   */
  private static void assignDevices(final IMigrateableDeviceList deviceList,
          final String idOfNewDeviceList, final HashMap<String, Collection<String>> allAssignableDevicesAndTemplates) {

    if (!deviceList.shouldContainAllDevices()) {
      final var existingAssignedDeviceIds = deviceList.assignedDevices().stream()
              .map(IMigrateableAssignedDevice::deviceId)
              .filter(allAssignableDevicesAndTemplates::containsKey)
              .collect(Collectors.toList());

      DEVICE_ASSIGNMENT_SERVICE.createWithoutDeviceExistenceCheck(
              idOfNewDeviceList, existingAssignedDeviceIds, false);
    }
  }

  /**
   * Persists a non-public, non-deleted directory and creates its HIERARCHY_DIRECTORY node with an
   * all-empty position. A node error is only logged, and the pair with the source directory is
   * returned either way.
   */
  static Pair<IPersistedHierarchyDirectory, IMigrateableHierarchyDirectory> storeMigrateableDirectory(
          final IMigrateableHierarchyDirectory dir
  ) {
    final var persisted = HIERARCHY_DIRECTORY_SERVICE.create(CreateHierarchyDirectoryInput.builder()
            .name(dir.name())
            .createdByUserId(dir.createdByUserId())
            .isPublic(false)
            .isDeleted(false)
            .build());

    try {
      HIERARCHY_SERVICE.createNode(EHierarchyNodeObjectType.HIERARCHY_DIRECTORY, persisted.id(),
              dir.createdByUserId(),
              Optional.of(new HierarchyNodePositionInput(Optional.empty(), Optional.empty(), Optional.empty())));
    } catch (HierarchyNodeObjectException | HierarchyNodePositionException | HierarchyNodeException ex) {
      LOGGER.log(Level.SEVERE, "Unable to create hierarchy node for directory " + persisted.id(), ex);
    }

    return Pair.of(persisted, dir);
  }

  /**
   * Runs the four write steps in a fixed order and returns the new list paired with its source. An
   * exception from any step propagates after the earlier steps have already written their records.
   */
  static Pair<IPersistedDeviceList, IMigrateableDeviceList> storeMigrateableDeviceList(
          final IMigrateableDeviceList deviceList,
          final HashMap<String, Collection<String>> allAssignableDevicesAndTemplates
  ) {
    final IPersistedDeviceList newDeviceList = createCoreListAndNode(deviceList);
    // The returned pairs are kept only to be handed to assignFilters, so this call must stay
    // before it.
    final var columnsMap = assignColumnsAndSortings(deviceList, newDeviceList.id());
    assignDevices(deviceList, newDeviceList.id(), allAssignableDevicesAndTemplates);
    assignFilters(deviceList, newDeviceList.id(), columnsMap);
    return Pair.of(newDeviceList, deviceList);
  }

}
