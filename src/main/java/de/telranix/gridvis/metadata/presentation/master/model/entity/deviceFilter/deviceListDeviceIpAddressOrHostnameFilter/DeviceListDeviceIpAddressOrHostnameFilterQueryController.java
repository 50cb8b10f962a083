/*
 * Serves GraphQL reads of IP-address-or-hostname device list filters through Spring GraphQL. The
 * root query and the list field on the delete output share one private method: it reads every DAO
 * entry, converts each with HELPER, then passes the list and the default arguments to
 * HELPER.reduceListByDefaultArgs. The two single-object fields load one persisted filter through
 * SERVICE, either by parent filter id and column type or by the id an upsert returned. HELPER and
 * SERVICE are static, so every request shares them.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.DeviceListDeviceFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter.mutation.delete.DeleteDeviceListDeviceIpAddressOrHostnameFilterOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter.mutation.upsert.UpsertDeviceListDeviceIpAddressOrHostnameFilterOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter.query.DeviceListDeviceIpAddressOrHostnameGraphQLFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter.query.EDeviceListDeviceIpAddressOrHostnameFilterOrderBy;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListColumnFilterTypeHelper;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceIpAddressOrHostnameFilterService;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.device.filter.IDeviceListDeviceIpAddressOrHostnameFilterDao;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceIpAddressOrHostnameFilter;

import graphql.schema.DataFetchingEnvironment;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DeviceListDeviceIpAddressOrHostnameFilterQueryController {

    /**
     * Converts persisted entities to the GraphQL record and reduces lists by the query arguments;
     * one instance serves all resolvers.
     */
    static final DeviceListDeviceIpAddressOrHostnameFilterHelper HELPER =
        new DeviceListDeviceIpAddressOrHostnameFilterHelper();

    /**
     * Lookup service used only by the single-object resolvers; the list path goes to the DAO
     * directly.
     */
    static final DeviceListDeviceIpAddressOrHostnameFilterService SERVICE =
        new DeviceListDeviceIpAddressOrHostnameFilterService();

    /**
     * Root query field; every argument is optional and passed on unchanged, so a call with none
     * still reaches the shared reader.
     */
    @QueryMapping
    public List<DeviceListDeviceIpAddressOrHostnameFilter> deviceListDeviceIpAddressOrHostnameFilters(
        @Argument
        final Optional<Integer> limit,
        @Argument
        final Optional<Integer> offset,
        @Argument
        final Optional<List<EDeviceListDeviceIpAddressOrHostnameFilterOrderBy>> orderBy,
        @Argument
        final Optional<DeviceListDeviceIpAddressOrHostnameGraphQLFilter> filter) {
        return getAllDeviceListDeviceIpAddressOrHostnameFilters(limit, offset, orderBy, filter);
    }

    /**
     * Resolves the list field on the delete output, so a delete mutation can return the remaining
     * filters; the output record carries nothing and is not read.
     */
    @SchemaMapping
    public List<DeviceListDeviceIpAddressOrHostnameFilter> deviceListDeviceIpAddressOrHostnameFilters(
        DeleteDeviceListDeviceIpAddressOrHostnameFilterOutput deleteDeviceListDeviceIpAddressOrHostnameFilterOutput,
        @Argument
        final Optional<Integer> limit,
        @Argument
        final Optional<Integer> offset,
        @Argument
        final Optional<List<EDeviceListDeviceIpAddressOrHostnameFilterOrderBy>> orderBy,
        @Argument
        final Optional<DeviceListDeviceIpAddressOrHostnameGraphQLFilter> filter) {
        return getAllDeviceListDeviceIpAddressOrHostnameFilters(limit, offset, orderBy, filter);
    }

    @SchemaMapping
    public Optional<DeviceListDeviceIpAddressOrHostnameFilter> ipAddressOrHostnameFilter(
        DataFetchingEnvironment env,
        DeviceListDeviceFilter deviceListDeviceFilter) {
        // The name of the field being resolved picks the column filter type, so the lookup is
        // keyed by both the parent filter id and that type.
        String typeName = env.getFieldDefinition().getName();
        EDeviceListColumnFilterType columnFilterType =
            DeviceListColumnFilterTypeHelper.getEDeviceListColumnFilterTypeByTypeName(typeName);
        Optional<IPersistedDeviceListDeviceIpAddressOrHostnameFilter> optFilter =
            SERVICE.getByDeviceListDeviceFilterId(deviceListDeviceFilter.id(), columnFilterType);
        // A missing entry for this id and type gives an empty field rather than an error.
        if (optFilter.isEmpty()) {
            return Optional.empty();
        }

        // Looks the entry up a second time and unwraps it with get(), which holds only while this
        // lookup finds what the check above found.
        return Optional.of(
            HELPER.buildFromPersisted(
                SERVICE.getByDeviceListDeviceFilterId(deviceListDeviceFilter.id(), columnFilterType).get()));
    }

    @SchemaMapping
    public DeviceListDeviceIpAddressOrHostnameFilter deviceIpAddressOrHostnameFilter(
        UpsertDeviceListDeviceIpAddressOrHostnameFilterOutput upsertDeviceListDeviceIpAddressOrHostnameFilterOutput) {
        // Reloads the entity by the id the upsert output carries, so the client sees the stored
        // state.
        IPersistedDeviceListDeviceIpAddressOrHostnameFilter entity = SERVICE
            .getById(upsertDeviceListDeviceIpAddressOrHostnameFilterOutput.deviceIpAddressOrHostnameFilterId());
        return HELPER.buildFromPersisted(entity);
    }

    private static List<DeviceListDeviceIpAddressOrHostnameFilter> getAllDeviceListDeviceIpAddressOrHostnameFilters(
        final Optional<Integer> limit,
        final Optional<Integer> offset,
        final Optional<List<EDeviceListDeviceIpAddressOrHostnameFilterOrderBy>> orderBy,
        final Optional<DeviceListDeviceIpAddressOrHostnameGraphQLFilter> filter) {

        // Bundles the optional order, filter, limit and offset into one argument object for the
        // reducer.
        IDefaultQueryArgs<EDeviceListDeviceIpAddressOrHostnameFilterOrderBy,
            DeviceListDeviceIpAddressOrHostnameGraphQLFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(
                orderBy,
                filter,
                limit,
                offset);

        IDeviceListDeviceIpAddressOrHostnameFilterDao dao =
            DaoHelper.getDao(IDeviceListDeviceIpAddressOrHostnameFilterDao.class);
        // The whole table is read and converted before the arguments are applied, so the cost
        // grows with the stored count, not with limit.
        return HELPER.reduceListByDefaultArgs(
            dao.readAllEntries().stream().map(HELPER::buildFromPersisted).collect(Collectors.toList()),
            defaultArgs);
    }
}
