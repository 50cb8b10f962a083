package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.DeviceListColumnAssignment;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting.mutation.delete.DeleteDeviceListSortingOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting.query.DeviceListSortingFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting.query.EDeviceListSortingOrderBy;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting.DeviceListSortingService;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

/**
 * Query controller for device list sortings.
 *
 */
@Controller
public class DeviceListSortingQueryController {

    /**
     * Own helper and service instances, not shared with the mutation controller.
     */
    private final DeviceListSortingHelper helper = new DeviceListSortingHelper();

    private final DeviceListSortingService service = new DeviceListSortingService();

    /**
     * @param deviceList The device list in which to query for sorting
     * @param limit Optional, If set limit the resulting amount of sortings.
     * @param offset Optional, If set offsets the list by the given number of sortings.
     * @param orderBy Optional parameter to sort the resulting sortings.
     * @param filter Optional parameter to filter the resulting sortings.
     * @return All sortings for a device list.
     */
    @SchemaMapping
    public List<DeviceListSorting> sortings(final DeviceList deviceList, @Argument final Optional<Integer> limit, @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EDeviceListSortingOrderBy>> orderBy, @Argument final Optional<DeviceListSortingFilter> filter) {
        // Bundles orderBy, filter, limit and offset so reduceListByDefaultArgs can apply them
        // together.
        final IDefaultQueryArgs<EDeviceListSortingOrderBy, DeviceListSortingFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit,
                offset);
        // All sortings of the device list are loaded and converted first. Filtering, ordering and
        // paging then happen in memory on that full list.
        return this.helper.reduceListByDefaultArgs(
                this.service.getAllByDeviceListId(deviceList.id()).stream()
                        .map(this.helper::buildFromPersisted)
                        .collect(Collectors.toList()),
                defaultArgs);
    }

    /**
     * @param deviceListColumnAssignment The assignment in which to query for a sorting.
     * @return The retrieved sorting. Empty if not set.
     */
    @SchemaMapping
    public Optional<DeviceListSorting> sorting(final DeviceListColumnAssignment deviceListColumnAssignment) {
        // Empty when the column assignment has no sorting, and the GraphQL field then resolves to
        // null.
        return this.service.getByDeviceListColumnAssignmentId(deviceListColumnAssignment.id())
                .map(this.helper::buildFromPersisted);
    }

    /**
     * Get all device list sortings by ANY device list. Resolves the sortings of the delete mutation's output.
     * 
     * @param deleteDeviceListSortingOutput The output of the delete mutation.
     * @param limit Optional, If set limit the resulting amount of sortings.
     * @param offset Optional, If set offsets the list by the given number of sortings.
     * @param orderBy Optional parameter to sort the resulting sortings.
     * @param filter Optional parameter to filter the resulting sortings.
     * @return All sortings of all device lists.
     */
    @SchemaMapping
    public List<DeviceListSorting> deviceListSortings(final DeleteDeviceListSortingOutput deleteDeviceListSortingOutput, @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset, @Argument final Optional<List<EDeviceListSortingOrderBy>> orderBy,
            @Argument final Optional<DeviceListSortingFilter> filter) {
        // Resolves the output of deleteDeviceListSorting, so it reads sortings from every device
        // list, not only the one the deleted sorting belonged to.
        final IDefaultQueryArgs<EDeviceListSortingOrderBy, DeviceListSortingFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit,
                offset);
        // Uses getAll across all device lists. As in sortings, filtering, ordering and paging are
        // applied in memory after every entry has been built.
        return this.helper.reduceListByDefaultArgs(
                this.service.getAll().stream()
                        .map(this.helper::buildFromPersisted)
                        .collect(Collectors.toList()),
                defaultArgs);
    }
}
