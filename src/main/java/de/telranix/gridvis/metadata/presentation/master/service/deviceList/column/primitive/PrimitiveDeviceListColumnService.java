/*
 * Manages device list columns of the primitive type. Each one pairs a core column record, handled
 * by the shared column service, with a meta entry that holds its property and is stored through a
 * DAO. Creating a column writes the meta entry first, then a core column that points at the meta
 * id. Copy and update first resolve the core column, then its meta entry. Update writes the meta
 * entry before the core column.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.DeviceListColumnService;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.EDeviceListColumnType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.IPersistedDeviceListColumn;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.IPersistedPrimitiveDeviceListColumnMeta;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.IPrimitiveDeviceListColumnMetaDao;
import de.telranix.pasw.metadata.impl.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.PersistedPrimitiveDeviceListColumnMeta;

import java.util.Collection;
import java.util.MissingResourceException;
import java.util.stream.Collectors;

public class PrimitiveDeviceListColumnService {

  private final DeviceListColumnService columnService = new DeviceListColumnService();

  /**
   * The DAO is looked up on each call rather than kept in a field.
   */
  private IPrimitiveDeviceListColumnMetaDao getDao() {
    return DaoHelper.getDao(IPrimitiveDeviceListColumnMetaDao.class);
  }

  /**
   * Builds and returns the exception for an unknown primitive column id; callers must throw it
   * themselves.
   */
  public static MissingResourceException getMissingEntityException(final String id) {
    return new MissingResourceException("The PrimitiveDeviceListColumn '" + id + "' does not exist.", "PrimitiveDeviceListColumn", id);
  }

  /**
   * Deletes only the meta entry; any core column that refers to it is left as it is.
   */
  public void deleteMetaById(final String id) {
    getDao().deleteEntry(id);
  }

  /**
   * Filters the full column list in memory and keeps only PRIMITIVE columns.
   */
  public Collection<IPersistedDeviceListColumn> getAllColumns() {
    return columnService.getAll().stream()
      .filter(it -> it.type() == EDeviceListColumnType.PRIMITIVE)
      .collect(Collectors.toList());
  }

  public IPersistedPrimitiveDeviceListColumnMeta getMetaForColumn(final IPersistedDeviceListColumn column) {
    // Stops a meta id from another column type from being looked up in the primitive DAO.
    if (column.type() != EDeviceListColumnType.PRIMITIVE) {
      throw new IllegalArgumentException("The column '%s' is of invalid type '%s'. Only EDeviceListColumnType.PRIMITIVE is supported.".formatted(column.id(), column.type()));
    }
    return getDao().readEntry(column.metaId())
      .orElseThrow(() -> new IllegalStateException("Meta '%s' for column '%s' not found.".formatted(column.metaId(), column)));
  }

  public IPersistedDeviceListColumn createColumn(final ICreatePrimitiveColumnInput input) {
    PersistedPrimitiveDeviceListColumnMeta meta = PersistedPrimitiveDeviceListColumnMeta.builder()
      .property(input.property())
      .build();
    // The meta entry must be persisted first so that its id exists to store on the core column.
    IPersistedPrimitiveDeviceListColumnMeta persistedMeta = getDao().createEntry(meta);
    return columnService.createColumnForMeta(EDeviceListColumnType.PRIMITIVE, persistedMeta.id(), input.name());
  }

  public IPersistedDeviceListColumn copyColumn(final ICopyPrimitiveDeviceListColumnInput input) {
    IPersistedDeviceListColumn column = columnService.getById(input.columnId())
      .orElseThrow(() -> DeviceListColumnService.getMissingEntityException(input.columnId()));
    IPersistedPrimitiveDeviceListColumnMeta meta = getMetaForColumn(column);
    // Starts from the source column's property and name; a name present in the input then
    // overrides the copied name.
    CreatePrimitiveColumnInput.Builder builder = CreatePrimitiveColumnInput.builder()
      .property(meta.property()).name(column.name());
    input.name().ifPresent(builder::name);
    // The copy gets its own new meta entry and its own new core column, so it shares no entry with
    // the source.
    return createColumn(builder.build());

  }

  public IPersistedDeviceListColumn updateColumn(final IUpdatePrimitiveColumnInput input) {
    String id = input.id();
    IPersistedDeviceListColumn column = columnService.getById(id)
      .orElseThrow(() -> DeviceListColumnService.getMissingEntityException(id));
    IPersistedPrimitiveDeviceListColumnMeta meta = getMetaForColumn(column);
    // Starting from the stored meta keeps all of its fields; only a property present in the input
    // replaces the current one.
    PersistedPrimitiveDeviceListColumnMeta.Builder builder = PersistedPrimitiveDeviceListColumnMeta.builder().from(meta);
    input.property().ifPresent(builder::property);
    getDao().updateEntry(builder.build());
    return columnService.updateCoreColumn(id, input.name());
  }

  /**
   * Turns create input into update input, so the property is always set and an empty name stays
   * empty.
   */
  public IPersistedDeviceListColumn updateColumnByCreateInput(final String columnId, final ICreatePrimitiveColumnInput input) {
    IUpdatePrimitiveColumnInput updateInput = UpdatePrimitiveColumnInput.builder()
      .id(columnId)
      .name(input.name())
      .property(input.property())
      .build();
    return updateColumn(updateInput);
  }


}
