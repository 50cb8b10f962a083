/*
 * Serves GraphQL reads for device-list filters: list and single-item queries, plus field resolvers
 * that attach a filter to a device list and to the outputs of delete, upsert and toggle mutations.
 * Each resolver loads persisted entities through one shared service instance and maps them to view
 * records with the shared helper's buildFromPersisted. Resolvers that look up by filter id return
 * whatever getById yields. The device-list resolver instead turns an absent filter into the
 * service's missing-entity exception.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.mutation.delete.DeleteDeviceListDeviceFilterOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.mutation.delete.DeleteSingleDeviceListDeviceFilterOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.mutation.toggle.ToggleFilterIsActiveOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.mutation.upsert.UpsertDeviceListDeviceFilterOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.query.DeviceListDeviceGraphQLFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.query.EDeviceListDeviceFilterOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceFilterService;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DeviceListDeviceFilterQueryController {

    /**
     * Static, package-visible instances created here rather than injected, and shared by every
     * request this controller handles.
     */
    static final DeviceListDeviceFilterHelper HELPER = new DeviceListDeviceFilterHelper();
    static final DeviceListDeviceFilterService SERVICE = new DeviceListDeviceFilterService();

    @QueryMapping
    public List<DeviceListDeviceFilter> deviceListDeviceFilters(
        @Argument final Optional<Integer> limit,
        @Argument final Optional<Integer> offset,
        @Argument final Optional<List<EDeviceListDeviceFilterOrderBy>> orderBy,
        @Argument final Optional<DeviceListDeviceGraphQLFilter> filter) {

        // Bundles the optional orderBy, filter, limit and offset into one object. The helper takes
        // them in a different order from the method parameters.
        final IDefaultQueryArgs<EDeviceListDeviceFilterOrderBy, DeviceListDeviceGraphQLFilter> defaultArgs =
            ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
        // Loads every stored filter and converts each to a record first. Only then is the full
        // list handed to reduceListByDefaultArgs, so whatever that method does works on view
        // records, not persisted ones.
        return HELPER.reduceListByDefaultArgs(SERVICE.getAll().stream()
            .map(HELPER::buildFromPersisted)
            .collect(Collectors.toList()), defaultArgs);
    }

    @QueryMapping
    public Optional<DeviceListDeviceFilter> deviceListDeviceFilter(@Argument final String deviceListId) {
        // Yields an empty Optional when the device list has no filter. Unlike the DeviceList
        // resolver below, no exception is raised.
        return SERVICE.getByDeviceListId(deviceListId).map(HELPER::buildFromPersisted);
    }

    /**
    * Reresolvers
    **/

    @SchemaMapping
    public List<DeviceListDeviceFilter> deviceListDeviceFilters(final DeleteDeviceListDeviceFilterOutput entity) {
        // The entity argument only selects the parent type; its content is not read. The result is
        // every stored filter at resolve time, with no filtering or paging.
        return SERVICE.getAll().stream().map(HELPER::buildFromPersisted)
            .collect(Collectors.toList());
    }

    /**
     * Spring GraphQL takes the parent type from the parameter type and the field name from the
     * method name. That is why these same-named overloads each resolve deviceListDeviceFilter on a
     * different type.
     */
    @SchemaMapping
    public DeviceListDeviceFilter deviceListDeviceFilter(final DeviceList entity) {
        // A device list without a filter makes this field throw the service's missing-entity
        // exception rather than resolve to null.
        return HELPER.buildFromPersisted(SERVICE.getByDeviceListId(entity.id())
        .orElseThrow(() -> DeviceListDeviceFilterService.getMissingEntityForDeviceListException(entity.id())));
    }
    @SchemaMapping
    public DeviceListDeviceFilter deviceListDeviceFilter(final DeleteSingleDeviceListDeviceFilterOutput entity) {
        // Looks the filter up by the id that the delete output carries.
        return HELPER.buildFromPersisted(SERVICE.getById(entity.deviceListDeviceFilterId()));
    }

    @SchemaMapping
    public DeviceListDeviceFilter deviceListDeviceFilter(final UpsertDeviceListDeviceFilterOutput entity) {
        // Looks up by the id returned from the upsert, so the client sees the filter as stored
        // after the write.
        return HELPER.buildFromPersisted(SERVICE.getById(entity.deviceListDeviceFilterId()));
    }

    @SchemaMapping
    public DeviceListDeviceFilter deviceListDeviceFilter(final ToggleFilterIsActiveOutput entity) {
        // Looks up by the id from the toggle output, so the resolved filter reflects the new
        // isActive state as stored.
        return HELPER.buildFromPersisted(SERVICE.getById(entity.deviceListDeviceFilterId()));
    }

}
