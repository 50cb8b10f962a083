/*
 * Answers GraphQL reads for measurement value filters in three places: a top-level list query, a
 * list field under a device list device filter, and a single-value field under a column
 * assignment. Both list resolvers follow the same sequence. They check the paging, sorting and
 * filter arguments first, then fetch persisted records, turn each into the presentation record
 * through HELPER, and finally let HELPER sort, filter and page the result in memory. The record
 * built from persisted data carries no audit details: createdByUserId is null and lastUpdatedAt is
 * empty. HELPER and SERVICE are static, so every request and controller instance shares the same
 * two objects.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceMeasurementValueFilter;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.DeviceListDeviceFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceMeasurementValueFilter.query.DeviceListDeviceMeasurementValueGraphQLFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceMeasurementValueFilter.query.EDeviceListDeviceMeasurementValueFilterOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.DeviceListColumnAssignment;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListColumnFilterTypeHelper;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceMeasurementValueFilterService;
import de.telranix.pasw.metadata.api.entity.device.filter.IDeviceListDeviceMeasurementValueFilterDao;

import graphql.schema.DataFetchingEnvironment;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

/**
 * Controller class to handle all queries related to
 * DeviceListDeviceMeasurementValueFilter
 */
@Controller
public class DeviceListDeviceMeasurementValueFilterQueryController {
        /**
         * Converts persisted records into presentation records and applies the query arguments; it
         * also builds the id and nested AND/OR filter predicates used when filtering.
         */
        static final DeviceListDeviceMeasurementValueFilterHelper HELPER = new DeviceListDeviceMeasurementValueFilterHelper();
        /**
         * Looks up persisted filters by parent device filter id plus column filter type, or by
         * column assignment id.
         */
        static final DeviceListDeviceMeasurementValueFilterService SERVICE = new DeviceListDeviceMeasurementValueFilterService();

        /**
         * Reads every stored entry from the DAO before any filter or limit applies, so a request
         * with limit 10 still loads and converts all rows and only then keeps ten.
         */
        @QueryMapping
        public List<DeviceListDeviceMeasurementValueFilter> deviceListDeviceMeasurementValueFilters(
                        @Argument final Optional<Integer> limit,
                        @Argument final Optional<Integer> offset,
                        @Argument final Optional<List<EDeviceListDeviceMeasurementValueFilterOrderBy>> orderBy,
                        @Argument final Optional<DeviceListDeviceMeasurementValueGraphQLFilter> filter) {

                // Validate entries from Optional<>
                IDefaultQueryArgs<EDeviceListDeviceMeasurementValueFilterOrderBy, DeviceListDeviceMeasurementValueGraphQLFilter> defaultArgs = ArgumentHelper
                                .getDefaultQueryArguments(orderBy, filter, limit, offset);

                // Get entries from DAO
                var dao = DaoHelper.getDao(IDeviceListDeviceMeasurementValueFilterDao.class);

                // Build DeviceListDeviceMeasurementValueFilter objects from all entries
                List<DeviceListDeviceMeasurementValueFilter> deviceListDeviceMeasurementValueFilters = dao
                                .readAllEntries()
                                .stream()
                                .map(HELPER::buildFromPersisted)
                                .collect(Collectors.toList());

                // Carry out additional sorting, filtering, limiting, offset depending on query
                // specification
                return HELPER.reduceListByDefaultArgs(deviceListDeviceMeasurementValueFilters,
                                defaultArgs);
        }

        /**
         * Resolves a list field whose parent is a DeviceListDeviceFilter, so only filters
         * belonging to that parent's id are fetched; the same limit, offset, orderBy and filter
         * arguments as the top-level query are then applied to that smaller set.
         */
        @SchemaMapping
        public List<DeviceListDeviceMeasurementValueFilter> measurementValueFilters(
                        DataFetchingEnvironment env,
                        DeviceListDeviceFilter deviceListDeviceFilter,
                        @Argument final Optional<Integer> limit,
                        @Argument final Optional<Integer> offset,
                        @Argument final Optional<List<EDeviceListDeviceMeasurementValueFilterOrderBy>> orderBy,
                        @Argument final Optional<DeviceListDeviceMeasurementValueGraphQLFilter> filter) {

                // Validate entries from Optional<>
                IDefaultQueryArgs<EDeviceListDeviceMeasurementValueFilterOrderBy, DeviceListDeviceMeasurementValueGraphQLFilter> defaultArgs = ArgumentHelper
                                .getDefaultQueryArguments(orderBy, filter, limit, offset);

                // determine filter type according to the requested child entry, shared by all
                // DeviceListDeviceFilter entries,
                // represented by this controller class
                var columnFilterType = env.getFieldDefinition().getName();

                // The GraphQL field name is turned into an EDeviceListColumnFilterType, which ties
                // the lookup to the field that was requested rather than to one fixed type;
                // results are limited to filters of that type under the parent.
                var columnFilterTypeEnum = DeviceListColumnFilterTypeHelper
                                .getEDeviceListColumnFilterTypeByTypeName(columnFilterType);

                // Get all MeasurementValueFilters for given DeviceListDeviceFilter and type
                var found = SERVICE.getAllByDeviceListDeviceFilterIdAndColumnFilterType(
                                deviceListDeviceFilter.id(),
                                columnFilterTypeEnum);

                // Build DeviceListDeviceMeasurementValueFilter objects from all entries
                List<DeviceListDeviceMeasurementValueFilter> deviceListDeviceMeasurementValueFilter = found.stream()
                                .map(HELPER::buildFromPersisted)
                                .collect(Collectors.toList());

                // Carry out additional sorting, filtering, limiting, offset depending on query
                // specification
                return HELPER.reduceListByDefaultArgs(deviceListDeviceMeasurementValueFilter, defaultArgs);
        }

        /**
         * Resolves a single optional filter for a column assignment and takes no paging or filter
         * arguments, so nothing is sorted or reduced here.
         */
        @SchemaMapping
        public Optional<DeviceListDeviceMeasurementValueFilter> measurementValueFilter(
                        DeviceListColumnAssignment deviceListColumnAssignment) {

                // Conversion runs only when the service finds a filter for the assignment id;
                // otherwise the empty Optional is returned unchanged and the field resolves to no
                // value.
                return SERVICE.getByDeviceListColumnAssignmentId(deviceListColumnAssignment.id()).map(HELPER::buildFromPersisted);
        }
}
