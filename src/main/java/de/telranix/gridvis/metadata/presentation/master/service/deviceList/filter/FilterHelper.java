/*
 * Narrows a device list's assignment-to-device map to the entries that pass every filter saved for
 * that list. filterAssignments first loads the list's filter record, then uses that record's id to
 * read each kind of sub-filter: four value-list filters, a serial number filter, two boolean
 * filters, an address-range filter and the measurement value filters. Measurement value filters
 * are linked first to their column assignments, then to columns and column metas, so the
 * measurement predicate gets a list id and meta for each filter. The entries then run through one
 * chain of predicates, and only those that pass all of them are collected into the result.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.filter;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceInformationFacade;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.DeviceListColumnService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue.MeasurementValueDeviceListColumnService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.DeviceListColumnAssignmentService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceIpAddressOrHostnameFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceMeasurementValueFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.PrimitiveDeviceListDeviceFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.PrimitiveDeviceListDeviceValueFilterService;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceFilter;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceIpAddressOrHostnameFilter;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceMeasurementValueFilter;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedPrimitiveDeviceListDeviceFilter;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedPrimitiveDeviceListDeviceValueFilter;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.IPersistedDeviceListColumn;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.IPersistedMeasurementValueDeviceListColumnMeta;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumnAssignment.IPersistedDeviceListColumnAssignment;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment.IPersistedDeviceListDeviceAssignment;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.openide.util.Pair;

public class FilterHelper {

  /**
   * Each helper instance creates its own service objects when it is constructed; they are only
   * read and never reassigned.
   */
  private final PrimitiveDeviceListDeviceValueFilterService primitiveDeviceListDeviceValueFilterService =
    new PrimitiveDeviceListDeviceValueFilterService();

  private final PrimitiveDeviceListDeviceFilterService primitiveDeviceFilterService =
    new PrimitiveDeviceListDeviceFilterService();

  private final DeviceListDeviceIpAddressOrHostnameFilterService ipAddressOrHostnameFilterService =
    new DeviceListDeviceIpAddressOrHostnameFilterService();

  private final DeviceListDeviceMeasurementValueFilterService measurementFilterService =
    new DeviceListDeviceMeasurementValueFilterService();

  private final DeviceListColumnAssignmentService deviceListColumnAssignmentService =
    new DeviceListColumnAssignmentService();

  private final MeasurementValueDeviceListColumnService measurementValueDeviceListColumnService =
    new MeasurementValueDeviceListColumnService();

  private final DeviceListColumnService deviceListColumnService = new DeviceListColumnService();

  private final DeviceListDeviceFilterService deviceListDeviceFilterService = new DeviceListDeviceFilterService();

  private final MeasurementValueFilterHelper measurementValueFilterHelper = new MeasurementValueFilterHelper();

  /**
   * Filters a list of assignments by given device list filter settings.
   */
  public Map<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade> filterAssignments(
    final Map<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade> deviceInformationFacadeMap,
    final String deviceListId) {

    // Filter settings are looked up per device list; a list with no saved filter record has
    // nothing to narrow.
    Optional<IPersistedDeviceListDeviceFilter> optDeviceListDeviceFilter =
      deviceListDeviceFilterService.getByDeviceListId(deviceListId);

    if (optDeviceListDeviceFilter.isEmpty()) {
      // Returns the caller's own map unchanged, whereas the filtered path returns a newly
      // collected map.
      return deviceInformationFacadeMap;
    }

    // All sub-filter lookups below use this record id, not the device list id.
    var deviceListDeviceFilterId = optDeviceListDeviceFilter.get().id();

    // Holds only active value filters for PROJECT, DEVICE_TYPE, CONNECTION_TYPE and INSTANCE; each
    // of these keys is always present, possibly with an empty collection.
    var activeFilterValuesMap = getActiveIPersistedPrimitiveDeviceListDeviceValueFilters(
      deviceListDeviceFilterId);

    var serialNumberValueFilter = getActiveSerialNumberValueFilter(deviceListDeviceFilterId);

    var measurementDeviceFilter = getMeasurementDeviceFilter(deviceListDeviceFilterId);

    var ipAddressOrHostNameFilter = getIpAddressOrHostNameFilter(deviceListDeviceFilterId);

    var isDeviceWithoutHostnameFilter = getIsDeviceWithoutHostnameFilter(deviceListDeviceFilterId);

    // The next four steps must run in this order: filters give assignment ids, assignments give
    // column ids, columns give metas, and the last map joins each filter to its list id and column
    // meta.
    var measurementValueFilters = getMeasurementFilters(deviceListDeviceFilterId);

    // Keys are the filter objects themselves; the values stay Optional so that filters without a
    // matching assignment are kept.
    var measurementValueFilterAssignmentsMap = getAssignmentsByMeasurementValueFilterMap(
      measurementValueFilters);

    // Passing the map's values hands over every Optional, present or not; getDeviceListColumns
    // drops the empty ones.
    var deviceListColumns = getDeviceListColumns(measurementValueFilterAssignmentsMap.values());

    // maps the columns to the device list ids and the device list column meta
    var measurementValueFiltersWithDeviceListIdAndColumnMetaMap =
      getDeviceListIdAndMetaColumnByDeviceListColumnsAndMeasurementValueFilterAssignmentMap(
        deviceListColumns, measurementValueFilterAssignmentsMap);

    // Each filter stage runs only for entries that passed the earlier stages, so an entry is kept
    // only if all nine predicates accept it. The value list for each of the four list types is
    // rebuilt from activeFilterValuesMap for every entry tested.
    return deviceInformationFacadeMap
      .entrySet()
      .stream()
      // project
      .filter((deviceInformationFacadeEntry) -> ValueListFilterHelper.filterPredicate.test(
        new ValueListFilterPayload(
          getFilterValueList(activeFilterValuesMap.get(EDeviceListColumnFilterType.PROJECT)),
          EDeviceListColumnFilterType.PROJECT), deviceInformationFacadeEntry))
      // device type
      .filter((deviceInformationFacadeEntry) -> ValueListFilterHelper.filterPredicate.test(
        new ValueListFilterPayload(
          getFilterValueList(activeFilterValuesMap.get(EDeviceListColumnFilterType.DEVICE_TYPE)),
          EDeviceListColumnFilterType.DEVICE_TYPE), deviceInformationFacadeEntry))
      // connection type
      .filter((deviceInformationFacadeEntry) -> ValueListFilterHelper.filterPredicate.test(
        new ValueListFilterPayload(
          getFilterValueList(activeFilterValuesMap.get(EDeviceListColumnFilterType.CONNECTION_TYPE)),
          EDeviceListColumnFilterType.CONNECTION_TYPE), deviceInformationFacadeEntry))
      // instance
      .filter((deviceInformationFacadeEntry) -> ValueListFilterHelper.filterPredicate.test(
        new ValueListFilterPayload(
          getFilterValueList(activeFilterValuesMap.get(EDeviceListColumnFilterType.INSTANCE)),
          EDeviceListColumnFilterType.INSTANCE), deviceInformationFacadeEntry))
      // serial number
      .filter((deviceInformationFacadeEntry) -> ValueFilterHelper.filterPredicate.test(
        new ValueFilterPayload(EDeviceListColumnFilterType.SERIAL_NUMBER, serialNumberValueFilter),
        deviceInformationFacadeEntry))
      // isMeasurementDevice
      .filter((deviceInformationFacadeEntry) -> BooleanFilterHelper.filterPredicate.test(
        new BooleanFilterPayload(EDeviceListColumnFilterType.IS_MEASUREMENT_DEVICE, measurementDeviceFilter),
        deviceInformationFacadeEntry))
      // isDeviceWithoutHostname
      .filter((deviceInformationFacadeEntry) -> BooleanFilterHelper.filterPredicate.test(
        new BooleanFilterPayload(EDeviceListColumnFilterType.IS_DEVICE_WITHOUT_HOSTNAME, isDeviceWithoutHostnameFilter),
        deviceInformationFacadeEntry))
      // ip address
      .filter((deviceInformationFacadeEntry) -> IpAddressOrHostnameFilterHelper.filterPredicate.test(
        new IpAddressOrHostnameFilterPayload(EDeviceListColumnFilterType.IP_ADDRESS_AND_HOSTNAME, ipAddressOrHostNameFilter),
        deviceInformationFacadeEntry))
      // measurementValueFilter
      .filter((deviceInformationFacadeEntry) -> measurementValueFilterHelper.filterPredicate.test(
        new MeasurementValueFilterPayload(measurementValueFilters,
          measurementValueFiltersWithDeviceListIdAndColumnMetaMap), deviceInformationFacadeEntry))
      // collect the matching entries
      .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
  }

  /**
   * Maps the MeasurementValueFilters to the assigned device list ids and device list column metas Map<
   * MeasurementValueFilter, Pair<DeviceListId, MeasurementValueDeviceListColumnMeta>>.
   *
   * @param deviceListColumns                           all device list columns that are needed to map to the column
   *                                                    meta
   * @param measurementValueFilterAssignmentsMap        IPersistedMeasurementValueFilters mapped to
   *                                                    IPersistedDeviceListColumnAssignments
   * @return the mapped device list columns
   */
  private Map<IPersistedDeviceListDeviceMeasurementValueFilter, Optional<Pair<String, IPersistedMeasurementValueDeviceListColumnMeta>>>
  getDeviceListIdAndMetaColumnByDeviceListColumnsAndMeasurementValueFilterAssignmentMap(
    final Collection<IPersistedDeviceListColumn> deviceListColumns,
    final Map<IPersistedDeviceListDeviceMeasurementValueFilter, Optional<IPersistedDeviceListColumnAssignment>> measurementValueFilterAssignmentsMap) {

    // Builds one map entry per measurement value filter; a filter whose assignment was not found
    // maps to Optional.empty rather than being dropped.
    return measurementValueFilterAssignmentsMap
      .entrySet()
      .stream()
      .collect(Collectors.toMap(Map.Entry::getKey,
        entry -> {
          if (entry.getValue().isPresent()) {
            // find the column for the assignment and add both to the map
            IPersistedDeviceListColumn deviceListColumn =
              getiPersistedDeviceListColumn(deviceListColumns, entry.getValue().get());

            IPersistedMeasurementValueDeviceListColumnMeta deviceListColumnMeta =
              getDeviceListColumnMeta(deviceListColumn);

            // The list id comes from the assignment, not from the column; the meta comes from a
            // separate service call for each filter.
            return Optional.of(Pair.of(entry.getValue().get().deviceListId(), deviceListColumnMeta));
          }
          return Optional.empty();
        }
      ));
  }

  /**
   * Returns the assigned measurement value meta for the column from the database.
   */
  private IPersistedMeasurementValueDeviceListColumnMeta getDeviceListColumnMeta(
    final IPersistedDeviceListColumn deviceListColumn) {
    // Called once per measurement filter that has a found assignment; the lookup itself is done by
    // the measurement column service.
    return measurementValueDeviceListColumnService.getMetaForColumn(deviceListColumn);
  }

  /**
   * Returns the device list column for the measurement value assignment from the given list.
   *
   * @param deviceListColumns         list of device list columns to search in
   * @param measurementValueAssignment the measurement value assignment for the column
   * @return the device list column for the given measurement value assignment
   */
  private static IPersistedDeviceListColumn getiPersistedDeviceListColumn(
    final Collection<IPersistedDeviceListColumn> deviceListColumns,
    final IPersistedDeviceListColumnAssignment measurementValueAssignment) {

    // Linear search by id. For example, an assignment with column id c2 checked against columns
    // [c1, c2] returns c2, and checked against [c1] it throws the exception built for c2.
    return deviceListColumns.stream()
      .filter((deviceListColumn) ->
        deviceListColumn.id().equals(measurementValueAssignment.deviceListColumnId())).findFirst()
      .orElseThrow(() ->
        DeviceListColumnService.getMissingEntityException(
          measurementValueAssignment.deviceListColumnId()));
  }

  /**
   * Returns all device list columns that are to the measurement value assignments assigned.
   *
   * @param measurementValueAssignments assignments for the columns
   * @return the device list columns for the given assignments
   */
  private Collection<IPersistedDeviceListColumn> getDeviceListColumns(
    final Collection<Optional<IPersistedDeviceListColumnAssignment>> measurementValueAssignments) {
    // Absent assignments are skipped, so only existing column ids are requested, in one batch; two
    // filters sharing an assignment pass its column id twice.
    return deviceListColumnService.getByIds(
      measurementValueAssignments.stream()
        .filter(Optional::isPresent)
        .map(Optional::get)
        .map(IPersistedDeviceListColumnAssignment::deviceListColumnId)
        .collect(Collectors.toList()));
  }

  /**
   * Maps the measurement value filters to the measurement value assignments by using the
   * deviceListColumnAssignmentId property.
   *
   * @param measurementValueFilters the measurement value filters provided from the device list device filter
   *                                settings
   * @return returns the assignments 1:1 to the filters
   */
  private Map<IPersistedDeviceListDeviceMeasurementValueFilter, Optional<IPersistedDeviceListColumnAssignment>>
  getAssignmentsByMeasurementValueFilterMap(
    final Collection<IPersistedDeviceListDeviceMeasurementValueFilter> measurementValueFilters) {

    // Collects every filter's assignment id so that all assignments load in one service call
    // instead of one call per filter.
    var assignmentIds = measurementValueFilters.stream()
      .map(IPersistedDeviceListDeviceMeasurementValueFilter::deviceListColumnAssignmentId)
      .collect(Collectors.toList());

    var measurementValueAssignments = deviceListColumnAssignmentService.getByIds(assignmentIds);

    // For each filter, scans the loaded assignments for a matching id. A filter pointing at a1
    // with loaded [a1, a2] gets Optional.of(a1), and one pointing at a3 gets Optional.empty.
    // Collectors.toMap throws IllegalStateException if two filters are equal as keys.
    return measurementValueFilters.stream()
      .collect(Collectors.toMap(measurementValueFilter -> measurementValueFilter,
        measurementValueFilter ->
          measurementValueAssignments.stream()
            .filter(assignment -> assignment.id().equals(
              measurementValueFilter.deviceListColumnAssignmentId()))
            .findFirst()));
  }

  private Collection<IPersistedDeviceListDeviceMeasurementValueFilter> getMeasurementFilters(
    final String deviceListDeviceFilterId) {
    // If this collection is empty, the assignment map and the meta map built from it are empty
    // too.
    return measurementFilterService.getAllByDeviceListDeviceFilterId(deviceListDeviceFilterId);
  }

  private Optional<IPersistedPrimitiveDeviceListDeviceFilter> getIsDeviceWithoutHostnameFilter(
    final String deviceListDeviceFilterId) {
    // Uses the same primitive filter service as getMeasurementDeviceFilter; only the column filter
    // type passed in selects which boolean filter is returned.
    return primitiveDeviceFilterService.getByDeviceListDeviceFilterId(deviceListDeviceFilterId,
      EDeviceListColumnFilterType.IS_DEVICE_WITHOUT_HOSTNAME);
  }

  private Optional<IPersistedDeviceListDeviceIpAddressOrHostnameFilter> getIpAddressOrHostNameFilter(
    final String deviceListDeviceFilterId) {
    // The address filter is read by its own service with the IP_ADDRESS_AND_HOSTNAME type; the
    // predicate later reads only its active flag and its bounds.
    return ipAddressOrHostnameFilterService.getByDeviceListDeviceFilterId(deviceListDeviceFilterId,
      EDeviceListColumnFilterType.IP_ADDRESS_AND_HOSTNAME);
  }

  private Optional<IPersistedPrimitiveDeviceListDeviceFilter> getMeasurementDeviceFilter(
    final String deviceListDeviceFilterId) {
    return primitiveDeviceFilterService.getByDeviceListDeviceFilterId(deviceListDeviceFilterId,
      EDeviceListColumnFilterType.IS_MEASUREMENT_DEVICE);
  }

  private Optional<IPersistedPrimitiveDeviceListDeviceValueFilter> getActiveSerialNumberValueFilter(
    final String deviceListDeviceFilterId) {
    // Returns the serial number filter whatever its active flag; unlike the four list types, no
    // isActive step is applied here.
    return primitiveDeviceListDeviceValueFilterService.getByDeviceListDeviceFilterId(
      deviceListDeviceFilterId,
      EDeviceListColumnFilterType.SERIAL_NUMBER
    );
  }

  /**
   * Builds the value-list filter table with one service query per type, which makes four queries
   * per call to filterAssignments.
   */
  private EnumMap<EDeviceListColumnFilterType, Collection<IPersistedPrimitiveDeviceListDeviceValueFilter>> getActiveIPersistedPrimitiveDeviceListDeviceValueFilters(
    final String deviceListDeviceFilterId) {
    // EnumMap keyed by the filter type enum; filterAssignments reads exactly the four keys put
    // here, so its get calls never return null.
    var result = new EnumMap<EDeviceListColumnFilterType, Collection<IPersistedPrimitiveDeviceListDeviceValueFilter>>(
      EDeviceListColumnFilterType.class);

    result.put(EDeviceListColumnFilterType.PROJECT, getAllActiveIPersistedPrimitiveDeviceListDeviceValueFilters(
      deviceListDeviceFilterId, EDeviceListColumnFilterType.PROJECT));
    result.put(EDeviceListColumnFilterType.DEVICE_TYPE,
      getAllActiveIPersistedPrimitiveDeviceListDeviceValueFilters(deviceListDeviceFilterId,
        EDeviceListColumnFilterType.DEVICE_TYPE));
    result.put(EDeviceListColumnFilterType.CONNECTION_TYPE, getAllActiveIPersistedPrimitiveDeviceListDeviceValueFilters(
      deviceListDeviceFilterId, EDeviceListColumnFilterType.CONNECTION_TYPE));
    result.put(EDeviceListColumnFilterType.INSTANCE, getAllActiveIPersistedPrimitiveDeviceListDeviceValueFilters(
      deviceListDeviceFilterId, EDeviceListColumnFilterType.INSTANCE));

    return result;
  }

  private Collection<IPersistedPrimitiveDeviceListDeviceValueFilter> getAllActiveIPersistedPrimitiveDeviceListDeviceValueFilters(
    final String deviceListDeviceFilterId, final EDeviceListColumnFilterType columnFilterType) {

    // Keeps only active filters, so a type whose filters are all inactive ends up with an empty
    // collection.
    return getAllIPersistedPrimitiveDeviceListDeviceValueFilters(deviceListDeviceFilterId, columnFilterType)
      .stream()
      .filter(IPersistedPrimitiveDeviceListDeviceFilter::isActive)
      .collect(Collectors.toList());
  }

  /**
   * Runs an unfiltered query per record and type; the active check is left to the caller above.
   */
  private Collection<IPersistedPrimitiveDeviceListDeviceValueFilter> getAllIPersistedPrimitiveDeviceListDeviceValueFilters(
    final String deviceListDeviceFilterId, final EDeviceListColumnFilterType columnFilterType) {

    return primitiveDeviceListDeviceValueFilterService
      .getAllByDeviceListDeviceFilterIdAndColumnFilterType(deviceListDeviceFilterId, columnFilterType);
  }

  /**
   * Reduces the filters to their value strings in the same order; an empty input gives an empty
   * list.
   */
  private static Collection<String> getFilterValueList(
    final Collection<IPersistedPrimitiveDeviceListDeviceValueFilter> iPersistedPrimitiveDeviceListDeviceValueFilters) {
    return iPersistedPrimitiveDeviceListDeviceValueFilters.stream()
      .map(IPersistedPrimitiveDeviceListDeviceValueFilter::value).collect(Collectors.toList());
  }
}
