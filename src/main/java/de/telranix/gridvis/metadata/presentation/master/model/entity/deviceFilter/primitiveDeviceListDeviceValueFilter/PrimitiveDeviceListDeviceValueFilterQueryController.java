/*
 * Serves GraphQL reads of primitive device-list value filters, which are stored against a
 * device-list device filter and tagged with a column filter type. The nested list fields on the
 * parent filter pass their own GraphQL field name down. That name is turned into the column filter
 * type that picks which stored filters are read for the parent id. The top-level query and the
 * delete result instead list every stored entry straight from the DAO. In both paths, persisted
 * entities are converted by the shared helper, and the list is then reduced by the default
 * arguments built from limit, offset, orderBy and filter.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.DeviceListDeviceFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter.mutation.delete.DeletePrimitiveDeviceListDeviceValueFilterOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter.mutation.upsert.UpsertPrimitiveDeviceListDeviceValueFilterOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter.query.EPrimitiveDeviceListDeviceValueFilterOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter.query.PrimitiveDeviceListDeviceValueGraphQLFilter;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListColumnFilterTypeHelper;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.PrimitiveDeviceListDeviceValueFilterService;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedPrimitiveDeviceListDeviceValueFilter;
import de.telranix.pasw.metadata.api.entity.device.filter.IPrimitiveDeviceListDeviceValueFilterDao;

import graphql.schema.DataFetchingEnvironment;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class PrimitiveDeviceListDeviceValueFilterQueryController {

  /**
   * Built once with new when the class loads, not injected, so one instance is shared by every
   * resolver call and every request.
   */
  final static PrimitiveDeviceListDeviceValueFilterHelper HELPER =
      new PrimitiveDeviceListDeviceValueFilterHelper();

  /**
   * Also a single static instance, and every lookup by parent id, column type or filter id goes
   * through it.
   */
  static final PrimitiveDeviceListDeviceValueFilterService SERVICE =
      new PrimitiveDeviceListDeviceValueFilterService();

  /**
   * Spring GraphQL binds this by method name to the top-level query field of the same name, and it
   * ignores any parent, returning entries of every column filter type.
   */
  @QueryMapping
  public List<PrimitiveDeviceListDeviceValueFilter> primitiveDeviceListDeviceValueFilters(
      @Argument final Optional<Integer> limit, @Argument final Optional<Integer> offset,
      @Argument final Optional<List<EPrimitiveDeviceListDeviceValueFilterOrderBy>> orderBy,
      @Argument final Optional<PrimitiveDeviceListDeviceValueGraphQLFilter> filter) {
    return getAllPrimitiveDeviceListDeviceValueFilters(limit, offset, orderBy, filter);
  }

  /**
   * Resolves the field of the same name on the delete mutation's output type; the output record
   * has no components and is not read, so this returns the same unscoped list as the top-level
   * query.
   */
  @SchemaMapping
  public List<PrimitiveDeviceListDeviceValueFilter> primitiveDeviceListDeviceValueFilters(
      DeletePrimitiveDeviceListDeviceValueFilterOutput deletePrimitiveDeviceListDeviceValueFilterOutput,
      @Argument final Optional<Integer> limit, @Argument final Optional<Integer> offset,
      @Argument final Optional<List<EPrimitiveDeviceListDeviceValueFilterOrderBy>> orderBy,
      @Argument final Optional<PrimitiveDeviceListDeviceValueGraphQLFilter> filter) {
    return getAllPrimitiveDeviceListDeviceValueFilters(limit, offset, orderBy, filter);
  }

  /**
   * Bound to the field of the same name on the parent device filter type; the field name read
   * here, e.g. "connectionTypeFilters", is what selects the column filter type, so it must be a
   * name DeviceListColumnFilterTypeHelper maps.
   */
  @SchemaMapping
  public List<PrimitiveDeviceListDeviceValueFilter> connectionTypeFilters(DataFetchingEnvironment env,
      DeviceListDeviceFilter deviceListDeviceFilter, @Argument final Optional<Integer> limit,
      @Argument final Optional<Integer> offset,
      @Argument final Optional<List<EPrimitiveDeviceListDeviceValueFilterOrderBy>> orderBy,
      @Argument final Optional<PrimitiveDeviceListDeviceValueGraphQLFilter> filter) {
    final String typeName = env.getFieldDefinition().getName();
    return getPrimitiveDeviceListDeviceValueFilters(typeName, deviceListDeviceFilter.id(), limit,
        offset, orderBy, filter);
  }

  /**
   * Same path as connectionTypeFilters, with "deviceTypeFilters" as the name passed on to pick the
   * column filter type.
   */
  @SchemaMapping
  public List<PrimitiveDeviceListDeviceValueFilter> deviceTypeFilters(DataFetchingEnvironment env,
      DeviceListDeviceFilter deviceListDeviceFilter, @Argument final Optional<Integer> limit,
      @Argument final Optional<Integer> offset,
      @Argument final Optional<List<EPrimitiveDeviceListDeviceValueFilterOrderBy>> orderBy,
      @Argument final Optional<PrimitiveDeviceListDeviceValueGraphQLFilter> filter) {
    final String typeName = env.getFieldDefinition().getName();
    return getPrimitiveDeviceListDeviceValueFilters(typeName, deviceListDeviceFilter.id(), limit,
        offset, orderBy, filter);
  }

  /**
   * Same path again, passing "instanceFilters" as the name that picks the column filter type.
   */
  @SchemaMapping
  public List<PrimitiveDeviceListDeviceValueFilter> instanceFilters(DataFetchingEnvironment env,
      DeviceListDeviceFilter deviceListDeviceFilter, @Argument final Optional<Integer> limit,
      @Argument final Optional<Integer> offset,
      @Argument final Optional<List<EPrimitiveDeviceListDeviceValueFilterOrderBy>> orderBy,
      @Argument final Optional<PrimitiveDeviceListDeviceValueGraphQLFilter> filter) {
    final String typeName = env.getFieldDefinition().getName();
    return getPrimitiveDeviceListDeviceValueFilters(typeName, deviceListDeviceFilter.id(), limit,
        offset, orderBy, filter);
  }

  /**
   * Same path again, passing "projectFilters" as the name that picks the column filter type.
   */
  @SchemaMapping
  public List<PrimitiveDeviceListDeviceValueFilter> projectFilters(
      DataFetchingEnvironment env,
      DeviceListDeviceFilter deviceListDeviceFilter,
      @Argument final Optional<Integer> limit,
      @Argument final Optional<Integer> offset,
      @Argument final Optional<List<EPrimitiveDeviceListDeviceValueFilterOrderBy>> orderBy,
      @Argument final Optional<PrimitiveDeviceListDeviceValueGraphQLFilter> filter) {
    final String typeName = env.getFieldDefinition().getName();
    return getPrimitiveDeviceListDeviceValueFilters(typeName, deviceListDeviceFilter.id(), limit,
        offset, orderBy, filter);
  }

  /**
   * Single-valued counterpart of the list fields: the field name "serialNumberFilter" is mapped to
   * a column filter type, and at most one stored filter is looked up for the parent id.
   */
  @SchemaMapping
  public Optional<PrimitiveDeviceListDeviceValueFilter> serialNumberFilter(
      DataFetchingEnvironment env, DeviceListDeviceFilter deviceListDeviceFilter) {
    String typeName = env.getFieldDefinition().getName();
    EDeviceListColumnFilterType columnFilterType =
        DeviceListColumnFilterTypeHelper.getEDeviceListColumnFilterTypeByTypeName(typeName);
    Optional<IPersistedPrimitiveDeviceListDeviceValueFilter> optFilter =
        SERVICE.getByDeviceListDeviceFilterId(deviceListDeviceFilter.id(), columnFilterType);
    // When the service finds no filter for this parent and type, the field gets an empty Optional
    // instead of a converted entity.
    if (optFilter.isEmpty()) {
      return Optional.empty();
    }
    return Optional.of(HELPER.buildFromPersisted(
        SERVICE.getByDeviceListDeviceFilterId(deviceListDeviceFilter.id(), columnFilterType).get()));
  }

  /**
   * Resolves the field of the same name on the upsert output, reading the filter back through the
   * service by the id the upsert returned and converting it for the response.
   */
  @SchemaMapping
  public PrimitiveDeviceListDeviceValueFilter primitiveDeviceValueFilter(
      UpsertPrimitiveDeviceListDeviceValueFilterOutput upsertPrimitiveDeviceListDeviceValueFilterOutput) {
    IPersistedPrimitiveDeviceListDeviceValueFilter entity = SERVICE
        .getById(upsertPrimitiveDeviceListDeviceValueFilterOutput.primitiveDeviceValueFilterId());

    return HELPER.buildFromPersisted(entity);
  }

  /**
   * Shared body of the four nested list fields, which reads every stored filter for the parent id
   * and column type and converts each. Only after that are the arguments applied, so limit and
   * offset trim the converted list in memory rather than what the service reads.
   */
  private static List<PrimitiveDeviceListDeviceValueFilter> getPrimitiveDeviceListDeviceValueFilters(
      final String typeName, final String id, final Optional<Integer> limit,
      final Optional<Integer> offset,
      final Optional<List<EPrimitiveDeviceListDeviceValueFilterOrderBy>> orderBy,
      final Optional<PrimitiveDeviceListDeviceValueGraphQLFilter> filter) {
    final IDefaultQueryArgs<EPrimitiveDeviceListDeviceValueFilterOrderBy, PrimitiveDeviceListDeviceValueGraphQLFilter> defaultArgs =
        ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

    // The GraphQL field name determines which column filter type is read
    EDeviceListColumnFilterType columnFilterType =
        DeviceListColumnFilterTypeHelper.getEDeviceListColumnFilterTypeByTypeName(typeName);

    return HELPER.reduceListByDefaultArgs(
        SERVICE.getAllByDeviceListDeviceFilterIdAndColumnFilterType(id, columnFilterType).stream()
            .map(HELPER::buildFromPersisted).collect(Collectors.toList()),
        defaultArgs);
  }

  /**
   * Unscoped list behind the top-level query and the delete output, which reads the DAO from
   * DaoHelper directly instead of SERVICE. Filters of every parent and column type are therefore
   * converted before the arguments reduce the list.
   */
  private static List<PrimitiveDeviceListDeviceValueFilter> getAllPrimitiveDeviceListDeviceValueFilters(
      final Optional<Integer> limit, final Optional<Integer> offset,
      final Optional<List<EPrimitiveDeviceListDeviceValueFilterOrderBy>> orderBy,
      final Optional<PrimitiveDeviceListDeviceValueGraphQLFilter> filter) {
    final IDefaultQueryArgs<EPrimitiveDeviceListDeviceValueFilterOrderBy, PrimitiveDeviceListDeviceValueGraphQLFilter> defaultArgs =
        ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

    final IPrimitiveDeviceListDeviceValueFilterDao dao =
        DaoHelper.getDao(IPrimitiveDeviceListDeviceValueFilterDao.class);
    return HELPER.reduceListByDefaultArgs(
        dao.readAllEntries().stream().map(HELPER::buildFromPersisted).collect(Collectors.toList()),
        defaultArgs);
  }
}
