/*
 * Resolves GraphQL reads of primitive device-list filters: a root list query, the same list as a
 * field of the delete output, the entity behind an upsert output, and two DeviceListDeviceFilter
 * fields that each return the child filter of one column type. List results load every entry
 * through the DAO, convert them with the helper and then filter, order and page them in memory via
 * reduceListByDefaultArgs. The two typed fields share one lookup that derives the column type from
 * the name of the requested field.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.DeviceListDeviceFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.mutation.delete.DeletePrimitiveDeviceListDeviceFilterOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.mutation.upsert.UpsertPrimitiveDeviceListDeviceFilterOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.query.EPrimitiveDeviceListDeviceFilterOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.query.PrimitiveDeviceListDeviceGraphQLFilter;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListColumnFilterTypeHelper;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.PrimitiveDeviceListDeviceFilterService;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedPrimitiveDeviceListDeviceFilter;
import de.telranix.pasw.metadata.api.entity.device.filter.IPrimitiveDeviceListDeviceFilterDao;

import graphql.schema.DataFetchingEnvironment;

import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class PrimitiveDeviceListDeviceFilterQueryController {

    /**
     * Static instances shared by all requests, created directly instead of being injected.
     */
    final static PrimitiveDeviceListDeviceFilterHelper HELPER = new PrimitiveDeviceListDeviceFilterHelper();
    final static PrimitiveDeviceListDeviceFilterService SERVICE = new PrimitiveDeviceListDeviceFilterService();

    /**
     * Root query; all four arguments are optional and are passed unchanged to
     * getAllPrimitiveDeviceListDeviceFilters.
     */
    @QueryMapping
    public List<PrimitiveDeviceListDeviceFilter> primitiveDeviceListDeviceFilters(@Argument final Optional<Integer> limit, @Argument final Optional<Integer> offset,
                                                                                  @Argument Optional<List<EPrimitiveDeviceListDeviceFilterOrderBy>> orderBy,
                                                                                  @Argument Optional<PrimitiveDeviceListDeviceGraphQLFilter> filter) {
        return getAllPrimitiveDeviceListDeviceFilters(limit, offset, orderBy, filter);
    }

    /**
     * Field resolver on the delete output type (Spring derives the parent type from the first
     * parameter's class), so a client can read the list after deleting; the output object itself
     * is ignored.
     */
    @SchemaMapping
    public List<PrimitiveDeviceListDeviceFilter> primitiveDeviceListDeviceFilters(DeletePrimitiveDeviceListDeviceFilterOutput deletePrimitiveDeviceListDeviceFilterOutput,
                                                                                  @Argument final Optional<Integer> limit, @Argument final Optional<Integer> offset,
                                                                                  @Argument Optional<List<EPrimitiveDeviceListDeviceFilterOrderBy>> orderBy,
                                                                                  @Argument Optional<PrimitiveDeviceListDeviceGraphQLFilter> filter) {
        return getAllPrimitiveDeviceListDeviceFilters(limit, offset, orderBy, filter);
    }

    /**
     * Reloads the entity from the id the upsert returned, so the result reflects what getById
     * returns at resolution time, not the object the mutation built.
     */
    @SchemaMapping
    public PrimitiveDeviceListDeviceFilter primitiveDeviceFilter(UpsertPrimitiveDeviceListDeviceFilterOutput upsertPrimitiveDeviceListDeviceFilterOutput) {
        IPersistedPrimitiveDeviceListDeviceFilter entity = SERVICE.getById(upsertPrimitiveDeviceListDeviceFilterOutput.primitiveDeviceFilterId());
        return HELPER.buildFromPersisted(entity);
    }

    /**
     * Both typed fields delegate to the same lookup, and the field name rather than the method
     * picks the column type, so renaming a schema field changes which type is looked up.
     */
    @SchemaMapping
    public Optional<PrimitiveDeviceListDeviceFilter> isDeviceWithoutHostnameFilter(DataFetchingEnvironment env, DeviceListDeviceFilter deviceListDeviceFilter) {
        return getPrimitiveDeviceListDeviceFilterByTypeNameAndDeviceListDeviceFilter(env, deviceListDeviceFilter);
    }

    @SchemaMapping
    public Optional<PrimitiveDeviceListDeviceFilter> isMeasurementDeviceFilter(DataFetchingEnvironment env, DeviceListDeviceFilter deviceListDeviceFilter) {
        return getPrimitiveDeviceListDeviceFilterByTypeNameAndDeviceListDeviceFilter(env, deviceListDeviceFilter);
    }

    /**
     * ArgumentHelper bundles order, filter, limit and offset into the default query arguments;
     * every DAO entry is loaded and converted before reduceListByDefaultArgs applies them, so the
     * work grows with the whole table regardless of limit.
     */
    private static List<PrimitiveDeviceListDeviceFilter> getAllPrimitiveDeviceListDeviceFilters(Optional<Integer> limit, Optional<Integer> offset, Optional<List<EPrimitiveDeviceListDeviceFilterOrderBy>> orderBy,
                                                                                                Optional<PrimitiveDeviceListDeviceGraphQLFilter> filter) {
        IDefaultQueryArgs<EPrimitiveDeviceListDeviceFilterOrderBy, PrimitiveDeviceListDeviceGraphQLFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

        IPrimitiveDeviceListDeviceFilterDao dao = DaoHelper.getDao(IPrimitiveDeviceListDeviceFilterDao.class);
        return HELPER.reduceListByDefaultArgs(dao.readAllEntries().stream().map(HELPER::buildFromPersisted).collect(Collectors.toList()), defaultArgs);
    }

    private static Optional<PrimitiveDeviceListDeviceFilter> getPrimitiveDeviceListDeviceFilterByTypeNameAndDeviceListDeviceFilter(DataFetchingEnvironment env, DeviceListDeviceFilter deviceListDeviceFilter) {
        // The GraphQL field name, for example isMeasurementDeviceFilter, is mapped to a column
        // filter type by DeviceListColumnFilterTypeHelper.
        String typeName = env.getFieldDefinition().getName();
        EDeviceListColumnFilterType columnFilterType = DeviceListColumnFilterTypeHelper.getEDeviceListColumnFilterTypeByTypeName(typeName);

        // Looks up the child filter for this parent id and column type; when there is no match,
        // the field resolves to an empty Optional.
        Optional<IPersistedPrimitiveDeviceListDeviceFilter> optFilter = SERVICE.getByDeviceListDeviceFilterId(deviceListDeviceFilter.id(), columnFilterType);
        if(optFilter.isEmpty()) return Optional.empty();

        return Optional.of(HELPER.buildFromPersisted(SERVICE.getByDeviceListDeviceFilterId(deviceListDeviceFilter.id(), columnFilterType).get()));
    }

}
