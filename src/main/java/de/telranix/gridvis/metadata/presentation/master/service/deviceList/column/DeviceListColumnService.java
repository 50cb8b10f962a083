/*
 * Manages persisted device list columns through the column DAO. Each column points by metaId at a
 * type-specific meta entity, and column assignments refer to columns. Generic reads, creation and
 * name updates go straight to the DAO. Type-specific creation, meta lookup, updates and copying
 * are handed to the primitive or measurement-value sub-service chosen by the column type. Deletion
 * follows a fixed order: first the assignments that refer to the column, then its meta entity,
 * then the column row itself. Missing entities surface as a MissingResourceException from one
 * shared factory, except in the skip-on-missing variants, which return quietly.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.column;

import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue.CopyMeasurementValueColumnInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue.ICreateMeasurementValueColumnInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue.MeasurementValueDeviceListColumnService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive.CopyPrimitiveDeviceListColumnInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive.ICreatePrimitiveColumnInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive.PrimitiveDeviceListColumnService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.DeviceListColumnAssignmentService;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.EDeviceListColumnType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.IDeviceListColumnDao;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.IPersistedDeviceListColumn;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.IPersistedMeasurementValueDeviceListColumnMeta;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.IPersistedPrimitiveDeviceListColumnMeta;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumnAssignment.IPersistedDeviceListColumnAssignment;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.IPersistedDeviceListSorting;
import de.telranix.pasw.metadata.impl.entity.deviceList.deviceListColumn.PersistedDeviceListColumn;

import java.util.Collection;
import java.util.MissingResourceException;
import java.util.Optional;

public class DeviceListColumnService {

  /**
   * The sub-services are static, so every instance of this class delegates to the same three
   * objects.
   */
  private static final PrimitiveDeviceListColumnService PRIMITIVE_COLUMN_SERVICE = new PrimitiveDeviceListColumnService();
  private static final MeasurementValueDeviceListColumnService MEASUREMENT_VALUE_DEVICE_LIST_COLUMN_SERVICE =
    new MeasurementValueDeviceListColumnService();
  private static final DeviceListColumnAssignmentService DEVICE_LIST_COLUMN_ASSIGNMENT_SERVICE =
    new DeviceListColumnAssignmentService();

  /**
   * Returns the exception rather than throwing it, so callers can pass it to orElseThrow. The
   * recorded class name is PersistedDeviceListColumn and the key is the given id.
   */
  public static MissingResourceException getMissingEntityException( final String id ) {
    return new MissingResourceException( "The DeviceListColumn '" + id + "' does not exist.",
                                         PersistedDeviceListColumn.class.getName(), id );
  }

  /**
   * The DAO is fetched anew on each call. Nothing is cached in this class.
   */
  private IDeviceListColumnDao getDao() {
    return DaoHelper.getDao( IDeviceListColumnDao.class );
  }

  public Optional<IPersistedDeviceListColumn> getById( final String id ) {
    return getDao().readEntry( id );
  }

  public Collection<IPersistedDeviceListColumn> getByIds( final Collection<String> ids ) {
    return getDao().readEntries( ids );
  }

  /**
   * Queries rows whose metaId column equals the id and keeps only the first one. Returns empty
   * when none match. If several match, the one picked depends on the order the DAO returns them
   * in.
   */
  public Optional<IPersistedDeviceListColumn> getByMetaId( final String id ) {
    return getDao().readEntriesWhereColumnIs( "metaId", id )
      .stream()
      .findFirst();
  }

  /**
   * Resolves in two hops: the sorting names an assignment, and the assignment names a column. If
   * either hop fails, a MissingResourceException is thrown carrying the id that was not found.
   */
  public IPersistedDeviceListColumn getBySorting( final IPersistedDeviceListSorting sorting ) {
    final String assignmentId = sorting.deviceListColumnAssignmentId();
    final String columnId = DEVICE_LIST_COLUMN_ASSIGNMENT_SERVICE.getById( assignmentId )
      .orElseThrow( () -> getMissingEntityException( assignmentId ) )
      .deviceListColumnId();
    return getById( columnId ).orElseThrow( () -> getMissingEntityException( columnId ) );
  }

  public Collection<IPersistedDeviceListColumn> getAll() {
    return getDao().readAllEntries();
  }

  /**
   * Create a column to a given ref an optional type and name.
   *
   * @param type Type of the MetaEntity we're creating
   * @param metaId Id of the meta, which the new DeviceListColumn will reference
   * @param name optionally set the name of the DeviceListColumn
   */
  public IPersistedDeviceListColumn createColumnForMeta( final EDeviceListColumnType type, final String metaId,
                                                         final Optional<String> name ) {

    // Only name, type and metaId are set here. The DAO's createEntry result is returned, not this
    // built object.
    final PersistedDeviceListColumn column = PersistedDeviceListColumn.builder()
      .name( name )
      .type( type )
      .metaId( metaId )
      .build();

    return getDao().createEntry( column );
  }

  public IPersistedDeviceListColumn updateCoreColumn( final String columnId, final Optional<String> name ) {
    final IPersistedDeviceListColumn column = getById( columnId ).orElseThrow( () -> getMissingEntityException( columnId ) );
    // Copies every field of the stored column and replaces only the name with the given Optional,
    // so type and metaId stay unchanged.
    final PersistedDeviceListColumn.Builder builder = PersistedDeviceListColumn.builder().from( column );
    builder.name( name );
    return getDao().updateEntry( builder.build() );
  }

  public void deleteById( final String id ) {
    final Optional<IPersistedDeviceListColumn> optionalPersistedDeviceListColumnEntity = getDao().readEntry( id );
    // An unknown id is an error here, and it is raised before anything is deleted.
    if ( optionalPersistedDeviceListColumnEntity.isEmpty() ) {
      throw getMissingEntityException( id );
    }

    // Before we delete from this table, we need to delete all the assignments
    DEVICE_LIST_COLUMN_ASSIGNMENT_SERVICE.deleteAllByDeviceListColumnId( id );

    // Type and metaId come from the row read before deletion. For a type other than PRIMITIVE or
    // MEASUREMENT_VALUE, deleteAssignedMetaEntity throws; at that point the assignments are
    // already gone but the column row remains.
    final String metaId = optionalPersistedDeviceListColumnEntity.get().metaId();
    final EDeviceListColumnType columnType = optionalPersistedDeviceListColumnEntity.get().type();
    deleteAssignedMetaEntity( columnType, metaId );

    // The column row is removed last, once no assignment refers to it.
    getDao().deleteEntry( id );
  }

  public void deleteByIdAndSkipOnMissing( final String id ) {
    final Optional<IPersistedDeviceListColumn> optionalPersistedDeviceListColumnEntity = getDao().readEntry( id );
    // Unlike deleteById, a missing column is not an error here, and assignments are removed with
    // the skip-on-missing variant as well.
    if ( optionalPersistedDeviceListColumnEntity.isEmpty() ) {
      return;
    }

    // Before we delete from this table, we need to delete all the assignments
    DEVICE_LIST_COLUMN_ASSIGNMENT_SERVICE.deleteAllByDeviceListColumnIdAndSkipOnMissing( id );

    final String metaId = optionalPersistedDeviceListColumnEntity.get().metaId();
    final EDeviceListColumnType columnType = optionalPersistedDeviceListColumnEntity.get().type();
    deleteAssignedMetaEntity( columnType, metaId );

    getDao().deleteEntry( id );
  }


  /**
   * Deletes only when no assignment refers to the column; otherwise it does nothing. An id that
   * has no assignments and no column row still throws from deleteById.
   */
  public void deleteIfUnused( final String id ) {
    if( DEVICE_LIST_COLUMN_ASSIGNMENT_SERVICE.getAllByDeviceListColumnId( id ).isEmpty() ) {
      deleteById( id );
    }
  }

  /**
   * Same check as deleteIfUnused, but a missing column is ignored instead of throwing.
   */
  public void deleteIfUnusedSkipOnMissing( final String id ) {
    if( DEVICE_LIST_COLUMN_ASSIGNMENT_SERVICE.getAllByDeviceListColumnId( id ).isEmpty() ) {
      deleteByIdAndSkipOnMissing( id );
    }
  }

  /**
   * Walks every stored column and removes each one that has no assignments, together with its meta
   * entity.
   */
  public void deleteAllUnused() {
    getAll().forEach( it -> deleteIfUnused( it.id() ) );
  }

  // ------------------------------
  // Primitive Device List Column
  // ------------------------------
  public Collection<IPersistedDeviceListColumn> getAllPrimitiveColumns() {
    return PRIMITIVE_COLUMN_SERVICE.getAllColumns();
  }

  public IPersistedDeviceListColumn createPrimitiveColumn( final ICreatePrimitiveColumnInput input ) {
    return PRIMITIVE_COLUMN_SERVICE.createColumn( input );
  }

  public IPersistedPrimitiveDeviceListColumnMeta getMetaForPrimitiveColumn( final IPersistedDeviceListColumn column ) {
    return PRIMITIVE_COLUMN_SERVICE.getMetaForColumn( column );
  }

  public IPersistedDeviceListColumn updatePrimitiveColumnByCreateInput( final String columnId,
                                                                        final ICreatePrimitiveColumnInput input ) {
    return PRIMITIVE_COLUMN_SERVICE.updateColumnByCreateInput( columnId, input );
  }

  /**
   * Reads the column first only to learn its type, so a missing id throws before any sub-service
   * is called.
   */
  public IPersistedDeviceListColumn copyById( final String id ) {
    final IPersistedDeviceListColumn persistedDeviceListColumnEntity =
      getDao().readEntry( id ).orElseThrow( () -> getMissingEntityException( id ) );

    final IPersistedDeviceListColumn column;

    // Each sub-service receives a copy input holding only the column id and returns the new
    // column.
    switch ( persistedDeviceListColumnEntity.type() ) {
      case PRIMITIVE -> column = PRIMITIVE_COLUMN_SERVICE.copyColumn( CopyPrimitiveDeviceListColumnInput.builder()
        .columnId( id ).build() );
      case MEASUREMENT_VALUE -> column = MEASUREMENT_VALUE_DEVICE_LIST_COLUMN_SERVICE.copyColumn( CopyMeasurementValueColumnInput.builder()
        .columnId( id ).build() );
      // Reached only for enum values other than these two.
      default -> throw new IllegalArgumentException( "Unknown column type '" + persistedDeviceListColumnEntity.type() + "'." );
    }

    return column;
  }

  // -------------------------------------
  // Measurement Value Device List Column
  // -------------------------------------
  public Collection<IPersistedDeviceListColumn> getAllMeasurementValueColumns() {
    return MEASUREMENT_VALUE_DEVICE_LIST_COLUMN_SERVICE.getAllColumns();
  }

  public IPersistedDeviceListColumn createMeasurementValueColumn( final ICreateMeasurementValueColumnInput input ) {
    return MEASUREMENT_VALUE_DEVICE_LIST_COLUMN_SERVICE.createColumn( input );
  }

  public IPersistedMeasurementValueDeviceListColumnMeta getMetaForMeasurementValueColumn( final IPersistedDeviceListColumn column ) {
    return MEASUREMENT_VALUE_DEVICE_LIST_COLUMN_SERVICE.getMetaForColumn( column );
  }

  public IPersistedDeviceListColumn updateMeasurementValueColumnByCreateInput( final String columnId,
                                                                               final ICreateMeasurementValueColumnInput input ) {
    return MEASUREMENT_VALUE_DEVICE_LIST_COLUMN_SERVICE.updateColumnByCreateInput( columnId, input );
  }

  // -------------------------------------
  // Helpers
  // -------------------------------------

  private void deleteAssignedMetaEntity( final EDeviceListColumnType columnType, final String metaId ) {
    // Uses the same dispatch as copyById: the column type decides which sub-service owns the meta
    // entity identified by metaId.
    switch ( columnType ) {
      case PRIMITIVE -> PRIMITIVE_COLUMN_SERVICE.deleteMetaById( metaId );
      case MEASUREMENT_VALUE ->
        MEASUREMENT_VALUE_DEVICE_LIST_COLUMN_SERVICE.deleteMetaById( metaId );
      default -> throw new IllegalArgumentException( "Unknown column type '" + columnType + "'." );
    }
  }

}
