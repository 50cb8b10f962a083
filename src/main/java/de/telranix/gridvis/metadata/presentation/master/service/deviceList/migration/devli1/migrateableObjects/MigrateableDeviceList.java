package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.Var;

import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link IMigrateableDeviceList}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code MigrateableDeviceList.builder()}.
 */
@Generated(from = "IMigrateableDeviceList", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class MigrateableDeviceList
    implements IMigrateableDeviceList {
  private final String id;
  private final String name;
  private final String createdByUserId;
  private final String oldParentFolderId;
  private final Integer position;
  private final @Nullable String intervalStart;
  private final @Nullable String intervalEnd;
  private final @Nullable ERelativeTimePeriod relativeTimePeriod;
  private final Boolean shouldContainAllDevices;
  private final Collection<IMigrateableDeviceList.IMigrateableAssignedDevice> assignedDevices;
  private final List<IMigrateableDeviceList.IMigrateableColumn> columns;
  private final Collection<IMigrateableDeviceList.IMigrateableFilter> filters;

  private MigrateableDeviceList(
      String id,
      String name,
      String createdByUserId,
      String oldParentFolderId,
      Integer position,
      @Nullable String intervalStart,
      @Nullable String intervalEnd,
      @Nullable ERelativeTimePeriod relativeTimePeriod,
      Boolean shouldContainAllDevices,
      Collection<IMigrateableDeviceList.IMigrateableAssignedDevice> assignedDevices,
      List<IMigrateableDeviceList.IMigrateableColumn> columns,
      Collection<IMigrateableDeviceList.IMigrateableFilter> filters) {
    this.id = id;
    this.name = name;
    this.createdByUserId = createdByUserId;
    this.oldParentFolderId = oldParentFolderId;
    this.position = position;
    this.intervalStart = intervalStart;
    this.intervalEnd = intervalEnd;
    this.relativeTimePeriod = relativeTimePeriod;
    this.shouldContainAllDevices = shouldContainAllDevices;
    this.assignedDevices = assignedDevices;
    this.columns = columns;
    this.filters = filters;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code createdByUserId} attribute
   */
  @Override
  public String createdByUserId() {
    return createdByUserId;
  }

  /**
   * @return The value of the {@code oldParentFolderId} attribute
   */
  @Override
  public String oldParentFolderId() {
    return oldParentFolderId;
  }

  /**
   * @return The value of the {@code position} attribute
   */
  @Override
  public Integer position() {
    return position;
  }

  /**
   * @return The value of the {@code intervalStart} attribute
   */
  @Override
  public Optional<String> intervalStart() {
    return Optional.ofNullable(intervalStart);
  }

  /**
   * @return The value of the {@code intervalEnd} attribute
   */
  @Override
  public Optional<String> intervalEnd() {
    return Optional.ofNullable(intervalEnd);
  }

  /**
   * @return The value of the {@code relativeTimePeriod} attribute
   */
  @Override
  public Optional<ERelativeTimePeriod> relativeTimePeriod() {
    return Optional.ofNullable(relativeTimePeriod);
  }

  /**
   * @return The value of the {@code shouldContainAllDevices} attribute
   */
  @Override
  public Boolean shouldContainAllDevices() {
    return shouldContainAllDevices;
  }

  /**
   * @return The value of the {@code assignedDevices} attribute
   */
  @Override
  public Collection<IMigrateableDeviceList.IMigrateableAssignedDevice> assignedDevices() {
    return assignedDevices;
  }

  /**
   * @return The value of the {@code columns} attribute
   */
  @Override
  public List<IMigrateableDeviceList.IMigrateableColumn> columns() {
    return columns;
  }

  /**
   * @return The value of the {@code filters} attribute
   */
  @Override
  public Collection<IMigrateableDeviceList.IMigrateableFilter> filters() {
    return filters;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMigrateableDeviceList#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy or the {@code this} object
   */
  public final MigrateableDeviceList withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new MigrateableDeviceList(
        newValue,
        this.name,
        this.createdByUserId,
        this.oldParentFolderId,
        this.position,
        this.intervalStart,
        this.intervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.assignedDevices,
        this.columns,
        this.filters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMigrateableDeviceList#name() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy or the {@code this} object
   */
  public final MigrateableDeviceList withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new MigrateableDeviceList(
        this.id,
        newValue,
        this.createdByUserId,
        this.oldParentFolderId,
        this.position,
        this.intervalStart,
        this.intervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.assignedDevices,
        this.columns,
        this.filters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMigrateableDeviceList#createdByUserId() createdByUserId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createdByUserId
   * @return A modified copy or the {@code this} object
   */
  public final MigrateableDeviceList withCreatedByUserId(String value) {
    String newValue = Objects.requireNonNull(value, "createdByUserId");
    if (this.createdByUserId.equals(newValue)) return this;
    return new MigrateableDeviceList(
        this.id,
        this.name,
        newValue,
        this.oldParentFolderId,
        this.position,
        this.intervalStart,
        this.intervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.assignedDevices,
        this.columns,
        this.filters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMigrateableDeviceList#oldParentFolderId() oldParentFolderId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for oldParentFolderId
   * @return A modified copy or the {@code this} object
   */
  public final MigrateableDeviceList withOldParentFolderId(String value) {
    String newValue = Objects.requireNonNull(value, "oldParentFolderId");
    if (this.oldParentFolderId.equals(newValue)) return this;
    return new MigrateableDeviceList(
        this.id,
        this.name,
        this.createdByUserId,
        newValue,
        this.position,
        this.intervalStart,
        this.intervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.assignedDevices,
        this.columns,
        this.filters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMigrateableDeviceList#position() position} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for position
   * @return A modified copy or the {@code this} object
   */
  public final MigrateableDeviceList withPosition(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "position");
    if (this.position.equals(newValue)) return this;
    return new MigrateableDeviceList(
        this.id,
        this.name,
        this.createdByUserId,
        this.oldParentFolderId,
        newValue,
        this.intervalStart,
        this.intervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.assignedDevices,
        this.columns,
        this.filters);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IMigrateableDeviceList#intervalStart() intervalStart} attribute.
   * @param value The value for intervalStart
   * @return A modified copy or {@code this} if not changed
   */
  public final MigrateableDeviceList withIntervalStart(String value) {
    String newValue = Objects.requireNonNull(value, "intervalStart");
    if (Objects.equals(this.intervalStart, newValue)) return this;
    return new MigrateableDeviceList(
        this.id,
        this.name,
        this.createdByUserId,
        this.oldParentFolderId,
        this.position,
        newValue,
        this.intervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.assignedDevices,
        this.columns,
        this.filters);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IMigrateableDeviceList#intervalStart() intervalStart} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for intervalStart
   * @return A modified copy or {@code this} if not changed
   */
  public final MigrateableDeviceList withIntervalStart(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.intervalStart, value)) return this;
    return new MigrateableDeviceList(
        this.id,
        this.name,
        this.createdByUserId,
        this.oldParentFolderId,
        this.position,
        value,
        this.intervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.assignedDevices,
        this.columns,
        this.filters);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IMigrateableDeviceList#intervalEnd() intervalEnd} attribute.
   * @param value The value for intervalEnd
   * @return A modified copy or {@code this} if not changed
   */
  public final MigrateableDeviceList withIntervalEnd(String value) {
    String newValue = Objects.requireNonNull(value, "intervalEnd");
    if (Objects.equals(this.intervalEnd, newValue)) return this;
    return new MigrateableDeviceList(
        this.id,
        this.name,
        this.createdByUserId,
        this.oldParentFolderId,
        this.position,
        this.intervalStart,
        newValue,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.assignedDevices,
        this.columns,
        this.filters);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IMigrateableDeviceList#intervalEnd() intervalEnd} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for intervalEnd
   * @return A modified copy or {@code this} if not changed
   */
  public final MigrateableDeviceList withIntervalEnd(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.intervalEnd, value)) return this;
    return new MigrateableDeviceList(
        this.id,
        this.name,
        this.createdByUserId,
        this.oldParentFolderId,
        this.position,
        this.intervalStart,
        value,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.assignedDevices,
        this.columns,
        this.filters);
  }

  /**
   * Copy the current immutable object by setting a <em>present</em> value for the optional {@link IMigrateableDeviceList#relativeTimePeriod() relativeTimePeriod} attribute.
   * @param value The value for relativeTimePeriod
   * @return A modified copy or {@code this} if not changed
   */
  public final MigrateableDeviceList withRelativeTimePeriod(ERelativeTimePeriod value) {
    ERelativeTimePeriod newValue = Objects.requireNonNull(value, "relativeTimePeriod");
    if (this.relativeTimePeriod == newValue) return this;
    return new MigrateableDeviceList(
        this.id,
        this.name,
        this.createdByUserId,
        this.oldParentFolderId,
        this.position,
        this.intervalStart,
        this.intervalEnd,
        newValue,
        this.shouldContainAllDevices,
        this.assignedDevices,
        this.columns,
        this.filters);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IMigrateableDeviceList#relativeTimePeriod() relativeTimePeriod} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for relativeTimePeriod
   * @return A modified copy or {@code this} if not changed
   */
  @SuppressWarnings("unchecked") // safe covariant cast
  public final MigrateableDeviceList withRelativeTimePeriod(Optional<? extends ERelativeTimePeriod> optional) {
    @Nullable ERelativeTimePeriod value = optional.orElse(null);
    if (this.relativeTimePeriod == value) return this;
    return new MigrateableDeviceList(
        this.id,
        this.name,
        this.createdByUserId,
        this.oldParentFolderId,
        this.position,
        this.intervalStart,
        this.intervalEnd,
        value,
        this.shouldContainAllDevices,
        this.assignedDevices,
        this.columns,
        this.filters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMigrateableDeviceList#shouldContainAllDevices() shouldContainAllDevices} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for shouldContainAllDevices
   * @return A modified copy or the {@code this} object
   */
  public final MigrateableDeviceList withShouldContainAllDevices(Boolean value) {
    Boolean newValue = Objects.requireNonNull(value, "shouldContainAllDevices");
    if (this.shouldContainAllDevices.equals(newValue)) return this;
    return new MigrateableDeviceList(
        this.id,
        this.name,
        this.createdByUserId,
        this.oldParentFolderId,
        this.position,
        this.intervalStart,
        this.intervalEnd,
        this.relativeTimePeriod,
        newValue,
        this.assignedDevices,
        this.columns,
        this.filters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMigrateableDeviceList#assignedDevices() assignedDevices} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for assignedDevices
   * @return A modified copy or the {@code this} object
   */
  public final MigrateableDeviceList withAssignedDevices(Collection<IMigrateableDeviceList.IMigrateableAssignedDevice> value) {
    if (this.assignedDevices == value) return this;
    Collection<IMigrateableDeviceList.IMigrateableAssignedDevice> newValue = Objects.requireNonNull(value, "assignedDevices");
    return new MigrateableDeviceList(
        this.id,
        this.name,
        this.createdByUserId,
        this.oldParentFolderId,
        this.position,
        this.intervalStart,
        this.intervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        newValue,
        this.columns,
        this.filters);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IMigrateableDeviceList#columns() columns}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final MigrateableDeviceList withColumns(IMigrateableDeviceList.IMigrateableColumn... elements) {
    List<IMigrateableDeviceList.IMigrateableColumn> newValue = createUnmodifiableList(false, createSafeList(Arrays.asList(elements), true, false));
    return new MigrateableDeviceList(
        this.id,
        this.name,
        this.createdByUserId,
        this.oldParentFolderId,
        this.position,
        this.intervalStart,
        this.intervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.assignedDevices,
        newValue,
        this.filters);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IMigrateableDeviceList#columns() columns}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of columns elements to set
   * @return A modified copy or {@code this} if not changed
   */
  public final MigrateableDeviceList withColumns(Iterable<? extends IMigrateableDeviceList.IMigrateableColumn> elements) {
    if (this.columns == elements) return this;
    List<IMigrateableDeviceList.IMigrateableColumn> newValue = createUnmodifiableList(false, createSafeList(elements, true, false));
    return new MigrateableDeviceList(
        this.id,
        this.name,
        this.createdByUserId,
        this.oldParentFolderId,
        this.position,
        this.intervalStart,
        this.intervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.assignedDevices,
        newValue,
        this.filters);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMigrateableDeviceList#filters() filters} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for filters
   * @return A modified copy or the {@code this} object
   */
  public final MigrateableDeviceList withFilters(Collection<IMigrateableDeviceList.IMigrateableFilter> value) {
    if (this.filters == value) return this;
    Collection<IMigrateableDeviceList.IMigrateableFilter> newValue = Objects.requireNonNull(value, "filters");
    return new MigrateableDeviceList(
        this.id,
        this.name,
        this.createdByUserId,
        this.oldParentFolderId,
        this.position,
        this.intervalStart,
        this.intervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.assignedDevices,
        this.columns,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code MigrateableDeviceList} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof MigrateableDeviceList
        && equalsByValue((MigrateableDeviceList) another);
  }

  private boolean equalsByValue(MigrateableDeviceList another) {
    return id.equals(another.id)
        && name.equals(another.name)
        && createdByUserId.equals(another.createdByUserId)
        && oldParentFolderId.equals(another.oldParentFolderId)
        && position.equals(another.position)
        && Objects.equals(intervalStart, another.intervalStart)
        && Objects.equals(intervalEnd, another.intervalEnd)
        && Objects.equals(relativeTimePeriod, another.relativeTimePeriod)
        && shouldContainAllDevices.equals(another.shouldContainAllDevices)
        && assignedDevices.equals(another.assignedDevices)
        && columns.equals(another.columns)
        && filters.equals(another.filters);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code name}, {@code createdByUserId}, {@code oldParentFolderId}, {@code position}, {@code intervalStart}, {@code intervalEnd}, {@code relativeTimePeriod}, {@code shouldContainAllDevices}, {@code assignedDevices}, {@code columns}, {@code filters}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    @Var int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + name.hashCode();
    h += (h << 5) + createdByUserId.hashCode();
    h += (h << 5) + oldParentFolderId.hashCode();
    h += (h << 5) + position.hashCode();
    h += (h << 5) + Objects.hashCode(intervalStart);
    h += (h << 5) + Objects.hashCode(intervalEnd);
    h += (h << 5) + Objects.hashCode(relativeTimePeriod);
    h += (h << 5) + shouldContainAllDevices.hashCode();
    h += (h << 5) + assignedDevices.hashCode();
    h += (h << 5) + columns.hashCode();
    h += (h << 5) + filters.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MigrateableDeviceList} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("MigrateableDeviceList{");
    builder.append("id=").append(id);
    builder.append(", ");
    builder.append("name=").append(name);
    builder.append(", ");
    builder.append("createdByUserId=").append(createdByUserId);
    builder.append(", ");
    builder.append("oldParentFolderId=").append(oldParentFolderId);
    builder.append(", ");
    builder.append("position=").append(position);
    if (intervalStart != null) {
      builder.append(", ");
      builder.append("intervalStart=").append(intervalStart);
    }
    if (intervalEnd != null) {
      builder.append(", ");
      builder.append("intervalEnd=").append(intervalEnd);
    }
    if (relativeTimePeriod != null) {
      builder.append(", ");
      builder.append("relativeTimePeriod=").append(relativeTimePeriod);
    }
    builder.append(", ");
    builder.append("shouldContainAllDevices=").append(shouldContainAllDevices);
    builder.append(", ");
    builder.append("assignedDevices=").append(assignedDevices);
    builder.append(", ");
    builder.append("columns=").append(columns);
    builder.append(", ");
    builder.append("filters=").append(filters);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link IMigrateableDeviceList} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MigrateableDeviceList instance
   */
  public static MigrateableDeviceList copyOf(IMigrateableDeviceList instance) {
    if (instance instanceof MigrateableDeviceList) {
      return (MigrateableDeviceList) instance;
    }
    return MigrateableDeviceList.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link MigrateableDeviceList MigrateableDeviceList}.
   * <pre>
   * MigrateableDeviceList.builder()
   *    .id(String) // required {@link IMigrateableDeviceList#id() id}
   *    .name(String) // required {@link IMigrateableDeviceList#name() name}
   *    .createdByUserId(String) // required {@link IMigrateableDeviceList#createdByUserId() createdByUserId}
   *    .oldParentFolderId(String) // required {@link IMigrateableDeviceList#oldParentFolderId() oldParentFolderId}
   *    .position(Integer) // required {@link IMigrateableDeviceList#position() position}
   *    .intervalStart(Optional&lt;String&gt;) // optional {@link IMigrateableDeviceList#intervalStart() intervalStart}
   *    .intervalEnd(Optional&lt;String&gt;) // optional {@link IMigrateableDeviceList#intervalEnd() intervalEnd}
   *    .relativeTimePeriod(Optional&lt;de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod&gt;) // optional {@link IMigrateableDeviceList#relativeTimePeriod() relativeTimePeriod}
   *    .shouldContainAllDevices(Boolean) // required {@link IMigrateableDeviceList#shouldContainAllDevices() shouldContainAllDevices}
   *    .assignedDevices(Collection&lt;de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableDeviceList.IMigrateableAssignedDevice&gt;) // required {@link IMigrateableDeviceList#assignedDevices() assignedDevices}
   *    .addColumns|addAllColumns(de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableDeviceList.IMigrateableColumn) // {@link IMigrateableDeviceList#columns() columns} elements
   *    .filters(Collection&lt;de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableDeviceList.IMigrateableFilter&gt;) // required {@link IMigrateableDeviceList#filters() filters}
   *    .build();
   * </pre>
   * @return A new MigrateableDeviceList builder
   */
  public static MigrateableDeviceList.Builder builder() {
    return new MigrateableDeviceList.Builder();
  }

  /**
   * Builds instances of type {@link MigrateableDeviceList MigrateableDeviceList}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IMigrateableDeviceList", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_NAME = 0x2L;
    private static final long INIT_BIT_CREATED_BY_USER_ID = 0x4L;
    private static final long INIT_BIT_OLD_PARENT_FOLDER_ID = 0x8L;
    private static final long INIT_BIT_POSITION = 0x10L;
    private static final long INIT_BIT_SHOULD_CONTAIN_ALL_DEVICES = 0x20L;
    private static final long INIT_BIT_ASSIGNED_DEVICES = 0x40L;
    private static final long INIT_BIT_FILTERS = 0x80L;
    private long initBits = 0xffL;

    private @Nullable String id;
    private @Nullable String name;
    private @Nullable String createdByUserId;
    private @Nullable String oldParentFolderId;
    private @Nullable Integer position;
    private @Nullable String intervalStart;
    private @Nullable String intervalEnd;
    private @Nullable ERelativeTimePeriod relativeTimePeriod;
    private @Nullable Boolean shouldContainAllDevices;
    private @Nullable Collection<IMigrateableDeviceList.IMigrateableAssignedDevice> assignedDevices;
    private List<IMigrateableDeviceList.IMigrateableColumn> columns = new ArrayList<IMigrateableDeviceList.IMigrateableColumn>();
    private @Nullable Collection<IMigrateableDeviceList.IMigrateableFilter> filters;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IMigrateableDeviceList} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IMigrateableDeviceList instance) {
      Objects.requireNonNull(instance, "instance");
      this.id(instance.id());
      this.name(instance.name());
      this.createdByUserId(instance.createdByUserId());
      this.oldParentFolderId(instance.oldParentFolderId());
      this.position(instance.position());
      Optional<String> intervalStartOptional = instance.intervalStart();
      if (intervalStartOptional.isPresent()) {
        intervalStart(intervalStartOptional);
      }
      Optional<String> intervalEndOptional = instance.intervalEnd();
      if (intervalEndOptional.isPresent()) {
        intervalEnd(intervalEndOptional);
      }
      Optional<ERelativeTimePeriod> relativeTimePeriodOptional = instance.relativeTimePeriod();
      if (relativeTimePeriodOptional.isPresent()) {
        relativeTimePeriod(relativeTimePeriodOptional);
      }
      this.shouldContainAllDevices(instance.shouldContainAllDevices());
      this.assignedDevices(instance.assignedDevices());
      addAllColumns(instance.columns());
      this.filters(instance.filters());
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList#createdByUserId() createdByUserId} attribute.
     * @param createdByUserId The value for createdByUserId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder createdByUserId(String createdByUserId) {
      this.createdByUserId = Objects.requireNonNull(createdByUserId, "createdByUserId");
      initBits &= ~INIT_BIT_CREATED_BY_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList#oldParentFolderId() oldParentFolderId} attribute.
     * @param oldParentFolderId The value for oldParentFolderId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder oldParentFolderId(String oldParentFolderId) {
      this.oldParentFolderId = Objects.requireNonNull(oldParentFolderId, "oldParentFolderId");
      initBits &= ~INIT_BIT_OLD_PARENT_FOLDER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList#position() position} attribute.
     * @param position The value for position 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder position(Integer position) {
      this.position = Objects.requireNonNull(position, "position");
      initBits &= ~INIT_BIT_POSITION;
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList#intervalStart() intervalStart} to intervalStart.
     * @param intervalStart The value for intervalStart
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder intervalStart(String intervalStart) {
      this.intervalStart = Objects.requireNonNull(intervalStart, "intervalStart");
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList#intervalStart() intervalStart} to intervalStart.
     * @param intervalStart The value for intervalStart
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder intervalStart(Optional<String> intervalStart) {
      this.intervalStart = intervalStart.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList#intervalEnd() intervalEnd} to intervalEnd.
     * @param intervalEnd The value for intervalEnd
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder intervalEnd(String intervalEnd) {
      this.intervalEnd = Objects.requireNonNull(intervalEnd, "intervalEnd");
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList#intervalEnd() intervalEnd} to intervalEnd.
     * @param intervalEnd The value for intervalEnd
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder intervalEnd(Optional<String> intervalEnd) {
      this.intervalEnd = intervalEnd.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList#relativeTimePeriod() relativeTimePeriod} to relativeTimePeriod.
     * @param relativeTimePeriod The value for relativeTimePeriod
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder relativeTimePeriod(ERelativeTimePeriod relativeTimePeriod) {
      this.relativeTimePeriod = Objects.requireNonNull(relativeTimePeriod, "relativeTimePeriod");
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableDeviceList#relativeTimePeriod() relativeTimePeriod} to relativeTimePeriod.
     * @param relativeTimePeriod The value for relativeTimePeriod
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder relativeTimePeriod(Optional<? extends ERelativeTimePeriod> relativeTimePeriod) {
      this.relativeTimePeriod = relativeTimePeriod.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList#shouldContainAllDevices() shouldContainAllDevices} attribute.
     * @param shouldContainAllDevices The value for shouldContainAllDevices 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder shouldContainAllDevices(Boolean shouldContainAllDevices) {
      this.shouldContainAllDevices = Objects.requireNonNull(shouldContainAllDevices, "shouldContainAllDevices");
      initBits &= ~INIT_BIT_SHOULD_CONTAIN_ALL_DEVICES;
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList#assignedDevices() assignedDevices} attribute.
     * @param assignedDevices The value for assignedDevices 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder assignedDevices(Collection<IMigrateableDeviceList.IMigrateableAssignedDevice> assignedDevices) {
      this.assignedDevices = Objects.requireNonNull(assignedDevices, "assignedDevices");
      initBits &= ~INIT_BIT_ASSIGNED_DEVICES;
      return this;
    }

    /**
     * Adds one element to {@link IMigrateableDeviceList#columns() columns} list.
     * @param element A columns element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addColumns(IMigrateableDeviceList.IMigrateableColumn element) {
      this.columns.add(Objects.requireNonNull(element, "columns element"));
      return this;
    }

    /**
     * Adds elements to {@link IMigrateableDeviceList#columns() columns} list.
     * @param elements An array of columns elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addColumns(IMigrateableDeviceList.IMigrateableColumn... elements) {
      for (IMigrateableDeviceList.IMigrateableColumn element : elements) {
        this.columns.add(Objects.requireNonNull(element, "columns element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link IMigrateableDeviceList#columns() columns} list.
     * @param elements An iterable of columns elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder columns(Iterable<? extends IMigrateableDeviceList.IMigrateableColumn> elements) {
      this.columns.clear();
      return addAllColumns(elements);
    }

    /**
     * Adds elements to {@link IMigrateableDeviceList#columns() columns} list.
     * @param elements An iterable of columns elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllColumns(Iterable<? extends IMigrateableDeviceList.IMigrateableColumn> elements) {
      for (IMigrateableDeviceList.IMigrateableColumn element : elements) {
        this.columns.add(Objects.requireNonNull(element, "columns element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList#filters() filters} attribute.
     * @param filters The value for filters 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder filters(Collection<IMigrateableDeviceList.IMigrateableFilter> filters) {
      this.filters = Objects.requireNonNull(filters, "filters");
      initBits &= ~INIT_BIT_FILTERS;
      return this;
    }

    /**
     * Builds a new {@link MigrateableDeviceList MigrateableDeviceList}.
     * @return An immutable instance of MigrateableDeviceList
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public MigrateableDeviceList build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new MigrateableDeviceList(
          id,
          name,
          createdByUserId,
          oldParentFolderId,
          position,
          intervalStart,
          intervalEnd,
          relativeTimePeriod,
          shouldContainAllDevices,
          assignedDevices,
          createUnmodifiableList(true, columns),
          filters);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_CREATED_BY_USER_ID) != 0) attributes.add("createdByUserId");
      if ((initBits & INIT_BIT_OLD_PARENT_FOLDER_ID) != 0) attributes.add("oldParentFolderId");
      if ((initBits & INIT_BIT_POSITION) != 0) attributes.add("position");
      if ((initBits & INIT_BIT_SHOULD_CONTAIN_ALL_DEVICES) != 0) attributes.add("shouldContainAllDevices");
      if ((initBits & INIT_BIT_ASSIGNED_DEVICES) != 0) attributes.add("assignedDevices");
      if ((initBits & INIT_BIT_FILTERS) != 0) attributes.add("filters");
      return "Cannot build MigrateableDeviceList, some of required attributes are not set " + attributes;
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<>(size);
    } else {
      list = new ArrayList<>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> List<T> createUnmodifiableList(boolean clone, List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptyList();
    case 1: return Collections.singletonList(list.get(0));
    default:
      if (clone) {
        return Collections.unmodifiableList(new ArrayList<>(list));
      } else {
        if (list instanceof ArrayList<?>) {
          ((ArrayList<?>) list).trimToSize();
        }
        return Collections.unmodifiableList(list);
      }
    }
  }
}
