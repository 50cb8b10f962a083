/*
 * Immutable value types, implemented by generated classes such as MigrateableAssignedDevice, that
 * carry one device list from its old favorite form to its stored form. Besides name and owner, a
 * list keeps its old parent folder id and position, which the migration uses after storing to move
 * the list under its directory in ascending position order. Its time scope is an optional start
 * and end string or an optional relative period; assigned devices carry legacy dashboard ids, and
 * columns and filters are nested value types.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects;

import de.telranix.pasw.annotation.api.TelranixStyle;
import de.telranix.pasw.db.core.measurement.value.calc.api.EMeasurementValueMeasuringType;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.EDeviceListColumnType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnBarRepresentationType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnSource;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.EDeviceListSortingOrder;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;
import de.telranix.pasw.value.core.measure.api.EScalingFactor;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.immutables.value.Value;

@SuppressWarnings("ClassNamePrefixedWithPackageName")
@Value.Immutable
@TelranixStyle
public interface IMigrateableDeviceList {

  public String id();

  public String name();

  public String createdByUserId();

  /**
   * Compared with directory ids by the migration to find the parent; unlike the directory type,
   * this one is required, not optional.
   */
  public String oldParentFolderId();

  /**
   * Sort key for the placement moves; a lower value is moved first.
   */
  public Integer position();

  public Optional<String> intervalStart();

  public Optional<String> intervalEnd();

  public Optional<ERelativeTimePeriod> relativeTimePeriod();

  public Boolean shouldContainAllDevices();

  /**
   * Each entry pairs a new-format device id with the dashboard ids looked up under the old device
   * id.
   */
  public Collection<IMigrateableAssignedDevice> assignedDevices();

  public List<IMigrateableColumn> columns();

  public Collection<IMigrateableFilter> filters();

  @SuppressWarnings("ClassNamePrefixedWithPackageName")
  @Value.Immutable
  @TelranixStyle
  public interface IMigrateableAssignedDevice {

    public String deviceId();

    public Collection<String> legacyDashboardIds();
  }

  /**
   * A column has a type and position plus an optional sorting order and optional argument groups
   * for primitive or measurement columns; this interface does not tie either group to a column
   * type.
   */
  @SuppressWarnings({"ClassNamePrefixedWithPackageName", "HardcodedFileSeparator"})
  @Value.Immutable
  @TelranixStyle
  public interface IMigrateableColumn {

    public String id();

    public EDeviceListColumnType type();

    public Optional<String> name();

    public Integer position();

    public Optional<EDeviceListSortingOrder> sortingOrder();

    public Optional<IMigrateablePrimitiveColumnArgs> primitiveArgs();

    public Optional<IMigrateableMeasurementColumnArgs> meausrementArgs();

    @Value.Immutable
    @TelranixStyle
    interface IMigrateablePrimitiveColumnArgs {

      public EPrimitiveDeviceListColumnProperty primitiveProperty();
    }

    @Value.Immutable
    @TelranixStyle
    interface IMigrateableMeasurementColumnArgs {

      public String valueId();

      public String typeId();

      public EMeasurementValueMeasuringType measuringType();

      public EMeasurementValueDeviceListColumnSource source();

      public Optional<ERelativeTimePeriod> relativeTimePeriod();

      public Optional<String> timePeriodAsTariffId();

      public Optional<EMeasurementValueAggregationFunction> aggregationFunction();

      public Optional<Integer> liveValueUpdateIntervalMs();

      public Optional<Integer> decimalPlaces();

      public Optional<List<EScalingFactor>> scalingFactors();

      public Optional<EMeasurementValueDeviceListColumnBarRepresentationType> barRepresentationType();

      public Optional<String> barColor();

    }

  }

  @SuppressWarnings("ClassNamePrefixedWithPackageName")
  @Value.Immutable
  @TelranixStyle
  public interface IMigrateableFilter {

    public boolean isActive();

    public EDeviceListColumnFilterType filterType();

    /**
     * Held as Object, so this interface does not fix its concrete type; read it through
     * typedFilterValue or a cast.
     */
    public Object filterValue();

    /**
     * Unchecked cast with T chosen by the caller: nothing is checked here, so a mismatch fails at
     * the caller's assignment, e.g. assigning an Integer value to a String variable throws
     * ClassCastException there.
     */
    @SuppressWarnings("unchecked")
    public default <T> T typedFilterValue() {
      return (T) filterValue();
    }

  }

}
