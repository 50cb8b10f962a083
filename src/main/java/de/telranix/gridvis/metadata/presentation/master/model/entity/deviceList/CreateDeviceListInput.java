package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link ICreateDeviceListInput}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code CreateDeviceListInput.builder()}.
 */
@ParametersAreNonnullByDefault
@Generated(from = "ICreateDeviceListInput", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class CreateDeviceListInput implements ICreateDeviceListInput {
  private final String name;
  private final String createdByUserId;
  private final @Nullable String timeIntervalStart;
  private final @Nullable String timeIntervalEnd;
  private final @Nullable ERelativeTimePeriod relativeTimePeriod;
  private final @Nullable Boolean shouldContainAllDevices;
  private final @Nullable Boolean isEnrichedWithDefaultColumns;
  private final @Nullable Boolean isEnrichedWithDefaultFilters;
  private final @Nullable Boolean isPublic;
  private final @Nullable Boolean isDeleted;

  private CreateDeviceListInput(
      String name,
      String createdByUserId,
      @Nullable String timeIntervalStart,
      @Nullable String timeIntervalEnd,
      @Nullable ERelativeTimePeriod relativeTimePeriod,
      @Nullable Boolean shouldContainAllDevices,
      @Nullable Boolean isEnrichedWithDefaultColumns,
      @Nullable Boolean isEnrichedWithDefaultFilters,
      @Nullable Boolean isPublic,
      @Nullable Boolean isDeleted) {
    this.name = name;
    this.createdByUserId = createdByUserId;
    this.timeIntervalStart = timeIntervalStart;
    this.timeIntervalEnd = timeIntervalEnd;
    this.relativeTimePeriod = relativeTimePeriod;
    this.shouldContainAllDevices = shouldContainAllDevices;
    this.isEnrichedWithDefaultColumns = isEnrichedWithDefaultColumns;
    this.isEnrichedWithDefaultFilters = isEnrichedWithDefaultFilters;
    this.isPublic = isPublic;
    this.isDeleted = isDeleted;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String name() {
    return name;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String createdByUserId() {
    return createdByUserId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Optional<String> timeIntervalStart() {
    return Optional.ofNullable(timeIntervalStart);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Optional<String> timeIntervalEnd() {
    return Optional.ofNullable(timeIntervalEnd);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Optional<ERelativeTimePeriod> relativeTimePeriod() {
    return Optional.ofNullable(relativeTimePeriod);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Optional<Boolean> shouldContainAllDevices() {
    return Optional.ofNullable(shouldContainAllDevices);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Optional<Boolean> isEnrichedWithDefaultColumns() {
    return Optional.ofNullable(isEnrichedWithDefaultColumns);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Optional<Boolean> isEnrichedWithDefaultFilters() {
    return Optional.ofNullable(isEnrichedWithDefaultFilters);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Optional<Boolean> isPublic() {
    return Optional.ofNullable(isPublic);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Optional<Boolean> isDeleted() {
    return Optional.ofNullable(isDeleted);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICreateDeviceListInput#name() name} attribute.
   * A value strict equality check (called on non-null values) 
   * is used to determine whether to return {@code this} or a new copied instance.
   * @param value A new value for name
   * @return Either this unmodified instance of a new instance with the new value
   */
  public final CreateDeviceListInput withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new CreateDeviceListInput(
        newValue,
        this.createdByUserId,
        this.timeIntervalStart,
        this.timeIntervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.isEnrichedWithDefaultColumns,
        this.isEnrichedWithDefaultFilters,
        this.isPublic,
        this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICreateDeviceListInput#createdByUserId() createdByUserId} attribute.
   * A value strict equality check (called on non-null values) 
   * is used to determine whether to return {@code this} or a new copied instance.
   * @param value A new value for createdByUserId
   * @return Either this unmodified instance of a new instance with the new value
   */
  public final CreateDeviceListInput withCreatedByUserId(String value) {
    String newValue = Objects.requireNonNull(value, "createdByUserId");
    if (this.createdByUserId.equals(newValue)) return this;
    return new CreateDeviceListInput(
        this.name,
        newValue,
        this.timeIntervalStart,
        this.timeIntervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.isEnrichedWithDefaultColumns,
        this.isEnrichedWithDefaultFilters,
        this.isPublic,
        this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICreateDeviceListInput#timeIntervalStart() timeIntervalStart} attribute.
   * A value equality check is used to determine whether to return {@code this} or a new copied instance.
   * @param value The value for timeIntervalStart
   * @return A modified copy of {@code this} object
   */
  public final CreateDeviceListInput withTimeIntervalStart(String value) {
    @Nullable String newValue = Objects.requireNonNull(value, "timeIntervalStart");
    if (Objects.equals(this.timeIntervalStart, newValue)) return this;
    return new CreateDeviceListInput(
        this.name,
        this.createdByUserId,
        newValue,
        this.timeIntervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.isEnrichedWithDefaultColumns,
        this.isEnrichedWithDefaultFilters,
        this.isPublic,
        this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICreateDeviceListInput#timeIntervalStart() timeIntervalStart} attribute.
   * A value equality check is used to determine whether to return {@code this} or a new copied instance.
   * @param optional An optional value for timeIntervalStart
   * @return A modified copy of {@code this} object
   */
  public final CreateDeviceListInput withTimeIntervalStart(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.timeIntervalStart, value)) return this;
    return new CreateDeviceListInput(
        this.name,
        this.createdByUserId,
        value,
        this.timeIntervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.isEnrichedWithDefaultColumns,
        this.isEnrichedWithDefaultFilters,
        this.isPublic,
        this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICreateDeviceListInput#timeIntervalEnd() timeIntervalEnd} attribute.
   * A value equality check is used to determine whether to return {@code this} or a new copied instance.
   * @param value The value for timeIntervalEnd
   * @return A modified copy of {@code this} object
   */
  public final CreateDeviceListInput withTimeIntervalEnd(String value) {
    @Nullable String newValue = Objects.requireNonNull(value, "timeIntervalEnd");
    if (Objects.equals(this.timeIntervalEnd, newValue)) return this;
    return new CreateDeviceListInput(
        this.name,
        this.createdByUserId,
        this.timeIntervalStart,
        newValue,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.isEnrichedWithDefaultColumns,
        this.isEnrichedWithDefaultFilters,
        this.isPublic,
        this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICreateDeviceListInput#timeIntervalEnd() timeIntervalEnd} attribute.
   * A value equality check is used to determine whether to return {@code this} or a new copied instance.
   * @param optional An optional value for timeIntervalEnd
   * @return A modified copy of {@code this} object
   */
  public final CreateDeviceListInput withTimeIntervalEnd(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.timeIntervalEnd, value)) return this;
    return new CreateDeviceListInput(
        this.name,
        this.createdByUserId,
        this.timeIntervalStart,
        value,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.isEnrichedWithDefaultColumns,
        this.isEnrichedWithDefaultFilters,
        this.isPublic,
        this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICreateDeviceListInput#relativeTimePeriod() relativeTimePeriod} attribute.
   * A shallow reference equality check is used to determine whether to return {@code this} or a new copied instance.
   * @param value The value for relativeTimePeriod
   * @return A modified copy of {@code this} object
   */
  public final CreateDeviceListInput withRelativeTimePeriod(ERelativeTimePeriod value) {
    ERelativeTimePeriod newValue = Objects.requireNonNull(value, "relativeTimePeriod");
    if (this.relativeTimePeriod == newValue) return this;
    return new CreateDeviceListInput(
        this.name,
        this.createdByUserId,
        this.timeIntervalStart,
        this.timeIntervalEnd,
        newValue,
        this.shouldContainAllDevices,
        this.isEnrichedWithDefaultColumns,
        this.isEnrichedWithDefaultFilters,
        this.isPublic,
        this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICreateDeviceListInput#relativeTimePeriod() relativeTimePeriod} attribute.
   * A shallow reference equality check is used to determine whether to return {@code this} or a new copied instance.
   * @param optional An optional value for relativeTimePeriod
   * @return A modified copy of {@code this} object
   */
  public final CreateDeviceListInput withRelativeTimePeriod(Optional<? extends ERelativeTimePeriod> optional) {
    ERelativeTimePeriod value = optional.orElse(null);
    if (this.relativeTimePeriod == value) return this;
    return new CreateDeviceListInput(
        this.name,
        this.createdByUserId,
        this.timeIntervalStart,
        this.timeIntervalEnd,
        value,
        this.shouldContainAllDevices,
        this.isEnrichedWithDefaultColumns,
        this.isEnrichedWithDefaultFilters,
        this.isPublic,
        this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICreateDeviceListInput#shouldContainAllDevices() shouldContainAllDevices} attribute.
   * A value strict equality check (called on non-null values) 
   * is used to determine whether to return {@code this} or a new copied instance.
   * @param value The value for shouldContainAllDevices
   * @return A modified copy of {@code this} object
   */
  public final CreateDeviceListInput withShouldContainAllDevices(boolean value) {
    Boolean newValue = value;
    if (Objects.equals(this.shouldContainAllDevices, newValue)) return this;
    return new CreateDeviceListInput(
        this.name,
        this.createdByUserId,
        this.timeIntervalStart,
        this.timeIntervalEnd,
        this.relativeTimePeriod,
        newValue,
        this.isEnrichedWithDefaultColumns,
        this.isEnrichedWithDefaultFilters,
        this.isPublic,
        this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICreateDeviceListInput#shouldContainAllDevices() shouldContainAllDevices} attribute.
   * A value strict equality check (called on non-null values) 
   * is used to determine whether to return {@code this} or a new copied instance.
   * @param optional An optional value for shouldContainAllDevices
   * @return A modified copy of {@code this} object
   */
  public final CreateDeviceListInput withShouldContainAllDevices(Optional<Boolean> optional) {
    Boolean value = optional.orElse(null);
    if (Objects.equals(this.shouldContainAllDevices, value)) return this;
    return new CreateDeviceListInput(
        this.name,
        this.createdByUserId,
        this.timeIntervalStart,
        this.timeIntervalEnd,
        this.relativeTimePeriod,
        value,
        this.isEnrichedWithDefaultColumns,
        this.isEnrichedWithDefaultFilters,
        this.isPublic,
        this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICreateDeviceListInput#isEnrichedWithDefaultColumns() isEnrichedWithDefaultColumns} attribute.
   * A value strict equality check (called on non-null values) 
   * is used to determine whether to return {@code this} or a new copied instance.
   * @param value The value for isEnrichedWithDefaultColumns
   * @return A modified copy of {@code this} object
   */
  public final CreateDeviceListInput withIsEnrichedWithDefaultColumns(boolean value) {
    Boolean newValue = value;
    if (Objects.equals(this.isEnrichedWithDefaultColumns, newValue)) return this;
    return new CreateDeviceListInput(
        this.name,
        this.createdByUserId,
        this.timeIntervalStart,
        this.timeIntervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        newValue,
        this.isEnrichedWithDefaultFilters,
        this.isPublic,
        this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICreateDeviceListInput#isEnrichedWithDefaultColumns() isEnrichedWithDefaultColumns} attribute.
   * A value strict equality check (called on non-null values) 
   * is used to determine whether to return {@code this} or a new copied instance.
   * @param optional An optional value for isEnrichedWithDefaultColumns
   * @return A modified copy of {@code this} object
   */
  public final CreateDeviceListInput withIsEnrichedWithDefaultColumns(Optional<Boolean> optional) {
    Boolean value = optional.orElse(null);
    if (Objects.equals(this.isEnrichedWithDefaultColumns, value)) return this;
    return new CreateDeviceListInput(
        this.name,
        this.createdByUserId,
        this.timeIntervalStart,
        this.timeIntervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        value,
        this.isEnrichedWithDefaultFilters,
        this.isPublic,
        this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICreateDeviceListInput#isEnrichedWithDefaultFilters() isEnrichedWithDefaultFilters} attribute.
   * A value strict equality check (called on non-null values) 
   * is used to determine whether to return {@code this} or a new copied instance.
   * @param value The value for isEnrichedWithDefaultFilters
   * @return A modified copy of {@code this} object
   */
  public final CreateDeviceListInput withIsEnrichedWithDefaultFilters(boolean value) {
    Boolean newValue = value;
    if (Objects.equals(this.isEnrichedWithDefaultFilters, newValue)) return this;
    return new CreateDeviceListInput(
        this.name,
        this.createdByUserId,
        this.timeIntervalStart,
        this.timeIntervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.isEnrichedWithDefaultColumns,
        newValue,
        this.isPublic,
        this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICreateDeviceListInput#isEnrichedWithDefaultFilters() isEnrichedWithDefaultFilters} attribute.
   * A value strict equality check (called on non-null values) 
   * is used to determine whether to return {@code this} or a new copied instance.
   * @param optional An optional value for isEnrichedWithDefaultFilters
   * @return A modified copy of {@code this} object
   */
  public final CreateDeviceListInput withIsEnrichedWithDefaultFilters(Optional<Boolean> optional) {
    Boolean value = optional.orElse(null);
    if (Objects.equals(this.isEnrichedWithDefaultFilters, value)) return this;
    return new CreateDeviceListInput(
        this.name,
        this.createdByUserId,
        this.timeIntervalStart,
        this.timeIntervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.isEnrichedWithDefaultColumns,
        value,
        this.isPublic,
        this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICreateDeviceListInput#isPublic() isPublic} attribute.
   * A value strict equality check (called on non-null values) 
   * is used to determine whether to return {@code this} or a new copied instance.
   * @param value The value for isPublic
   * @return A modified copy of {@code this} object
   */
  public final CreateDeviceListInput withIsPublic(boolean value) {
    Boolean newValue = value;
    if (Objects.equals(this.isPublic, newValue)) return this;
    return new CreateDeviceListInput(
        this.name,
        this.createdByUserId,
        this.timeIntervalStart,
        this.timeIntervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.isEnrichedWithDefaultColumns,
        this.isEnrichedWithDefaultFilters,
        newValue,
        this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICreateDeviceListInput#isPublic() isPublic} attribute.
   * A value strict equality check (called on non-null values) 
   * is used to determine whether to return {@code this} or a new copied instance.
   * @param optional An optional value for isPublic
   * @return A modified copy of {@code this} object
   */
  public final CreateDeviceListInput withIsPublic(Optional<Boolean> optional) {
    Boolean value = optional.orElse(null);
    if (Objects.equals(this.isPublic, value)) return this;
    return new CreateDeviceListInput(
        this.name,
        this.createdByUserId,
        this.timeIntervalStart,
        this.timeIntervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.isEnrichedWithDefaultColumns,
        this.isEnrichedWithDefaultFilters,
        value,
        this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICreateDeviceListInput#isDeleted() isDeleted} attribute.
   * A value strict equality check (called on non-null values) 
   * is used to determine whether to return {@code this} or a new copied instance.
   * @param value The value for isDeleted
   * @return A modified copy of {@code this} object
   */
  public final CreateDeviceListInput withIsDeleted(boolean value) {
    Boolean newValue = value;
    if (Objects.equals(this.isDeleted, newValue)) return this;
    return new CreateDeviceListInput(
        this.name,
        this.createdByUserId,
        this.timeIntervalStart,
        this.timeIntervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.isEnrichedWithDefaultColumns,
        this.isEnrichedWithDefaultFilters,
        this.isPublic,
        newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICreateDeviceListInput#isDeleted() isDeleted} attribute.
   * A value strict equality check (called on non-null values) 
   * is used to determine whether to return {@code this} or a new copied instance.
   * @param optional An optional value for isDeleted
   * @return A modified copy of {@code this} object
   */
  public final CreateDeviceListInput withIsDeleted(Optional<Boolean> optional) {
    Boolean value = optional.orElse(null);
    if (Objects.equals(this.isDeleted, value)) return this;
    return new CreateDeviceListInput(
        this.name,
        this.createdByUserId,
        this.timeIntervalStart,
        this.timeIntervalEnd,
        this.relativeTimePeriod,
        this.shouldContainAllDevices,
        this.isEnrichedWithDefaultColumns,
        this.isEnrichedWithDefaultFilters,
        this.isPublic,
        value);
  }

  /**
   * This instance is equal to all instances of {@code CreateDeviceListInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof CreateDeviceListInput
        && equalTo(0, (CreateDeviceListInput) another);
  }

  private boolean equalTo(int synthetic, CreateDeviceListInput another) {
    return name.equals(another.name)
        && createdByUserId.equals(another.createdByUserId)
        && Objects.equals(timeIntervalStart, another.timeIntervalStart)
        && Objects.equals(timeIntervalEnd, another.timeIntervalEnd)
        && Objects.equals(relativeTimePeriod, another.relativeTimePeriod)
        && Objects.equals(shouldContainAllDevices, another.shouldContainAllDevices)
        && Objects.equals(isEnrichedWithDefaultColumns, another.isEnrichedWithDefaultColumns)
        && Objects.equals(isEnrichedWithDefaultFilters, another.isEnrichedWithDefaultFilters)
        && Objects.equals(isPublic, another.isPublic)
        && Objects.equals(isDeleted, another.isDeleted);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code createdByUserId}, {@code timeIntervalStart}, {@code timeIntervalEnd}, {@code relativeTimePeriod}, {@code shouldContainAllDevices}, {@code isEnrichedWithDefaultColumns}, {@code isEnrichedWithDefaultFilters}, {@code isPublic}, {@code isDeleted}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + createdByUserId.hashCode();
    h += (h << 5) + Objects.hashCode(timeIntervalStart);
    h += (h << 5) + Objects.hashCode(timeIntervalEnd);
    h += (h << 5) + Objects.hashCode(relativeTimePeriod);
    h += (h << 5) + Objects.hashCode(shouldContainAllDevices);
    h += (h << 5) + Objects.hashCode(isEnrichedWithDefaultColumns);
    h += (h << 5) + Objects.hashCode(isEnrichedWithDefaultFilters);
    h += (h << 5) + Objects.hashCode(isPublic);
    h += (h << 5) + Objects.hashCode(isDeleted);
    return h;
  }

  /**
   * Prints the immutable value {@code CreateDeviceListInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("CreateDeviceListInput{");
    builder.append("name=").append(name);
    builder.append(", ");
    builder.append("createdByUserId=").append(createdByUserId);
    if (timeIntervalStart != null) {
      builder.append(", ");
      builder.append("timeIntervalStart=").append(timeIntervalStart);
    }
    if (timeIntervalEnd != null) {
      builder.append(", ");
      builder.append("timeIntervalEnd=").append(timeIntervalEnd);
    }
    if (relativeTimePeriod != null) {
      builder.append(", ");
      builder.append("relativeTimePeriod=").append(relativeTimePeriod);
    }
    if (shouldContainAllDevices != null) {
      builder.append(", ");
      builder.append("shouldContainAllDevices=").append(shouldContainAllDevices);
    }
    if (isEnrichedWithDefaultColumns != null) {
      builder.append(", ");
      builder.append("isEnrichedWithDefaultColumns=").append(isEnrichedWithDefaultColumns);
    }
    if (isEnrichedWithDefaultFilters != null) {
      builder.append(", ");
      builder.append("isEnrichedWithDefaultFilters=").append(isEnrichedWithDefaultFilters);
    }
    if (isPublic != null) {
      builder.append(", ");
      builder.append("isPublic=").append(isPublic);
    }
    if (isDeleted != null) {
      builder.append(", ");
      builder.append("isDeleted=").append(isDeleted);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link ICreateDeviceListInput} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CreateDeviceListInput instance
   */
  public static CreateDeviceListInput copyOf(ICreateDeviceListInput instance) {
    if (instance instanceof CreateDeviceListInput) {
      return (CreateDeviceListInput) instance;
    }
    return CreateDeviceListInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CreateDeviceListInput CreateDeviceListInput}.
   * <pre>
   * CreateDeviceListInput.builder()
   *    .name(String) // required {@link ICreateDeviceListInput#name() name}
   *    .createdByUserId(String) // required {@link ICreateDeviceListInput#createdByUserId() createdByUserId}
   *    .timeIntervalStart(String) // optional {@link ICreateDeviceListInput#timeIntervalStart() timeIntervalStart}
   *    .timeIntervalEnd(String) // optional {@link ICreateDeviceListInput#timeIntervalEnd() timeIntervalEnd}
   *    .relativeTimePeriod(de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod) // optional {@link ICreateDeviceListInput#relativeTimePeriod() relativeTimePeriod}
   *    .shouldContainAllDevices(boolean) // optional {@link ICreateDeviceListInput#shouldContainAllDevices() shouldContainAllDevices}
   *    .isEnrichedWithDefaultColumns(boolean) // optional {@link ICreateDeviceListInput#isEnrichedWithDefaultColumns() isEnrichedWithDefaultColumns}
   *    .isEnrichedWithDefaultFilters(boolean) // optional {@link ICreateDeviceListInput#isEnrichedWithDefaultFilters() isEnrichedWithDefaultFilters}
   *    .isPublic(boolean) // optional {@link ICreateDeviceListInput#isPublic() isPublic}
   *    .isDeleted(boolean) // optional {@link ICreateDeviceListInput#isDeleted() isDeleted}
   *    .build();
   * </pre>
   * @return A new CreateDeviceListInput builder
   */
  public static CreateDeviceListInput.Builder builder() {
    return new CreateDeviceListInput.Builder();
  }

  /**
   * Builds instances of type {@link CreateDeviceListInput CreateDeviceListInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ICreateDeviceListInput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_CREATED_BY_USER_ID = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String name;
    private @Nullable String createdByUserId;
    private @Nullable String timeIntervalStart;
    private @Nullable String timeIntervalEnd;
    private @Nullable ERelativeTimePeriod relativeTimePeriod;
    private @Nullable Boolean shouldContainAllDevices;
    private @Nullable Boolean isEnrichedWithDefaultColumns;
    private @Nullable Boolean isEnrichedWithDefaultFilters;
    private @Nullable Boolean isPublic;
    private @Nullable Boolean isDeleted;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ICreateDeviceListInput} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ICreateDeviceListInput instance) {
      Objects.requireNonNull(instance, "instance");
      this.name(instance.name());
      this.createdByUserId(instance.createdByUserId());
      Optional<String> timeIntervalStartOptional = instance.timeIntervalStart();
      if (timeIntervalStartOptional.isPresent()) {
        timeIntervalStart(timeIntervalStartOptional);
      }
      Optional<String> timeIntervalEndOptional = instance.timeIntervalEnd();
      if (timeIntervalEndOptional.isPresent()) {
        timeIntervalEnd(timeIntervalEndOptional);
      }
      Optional<ERelativeTimePeriod> relativeTimePeriodOptional = instance.relativeTimePeriod();
      if (relativeTimePeriodOptional.isPresent()) {
        relativeTimePeriod(relativeTimePeriodOptional);
      }
      Optional<Boolean> shouldContainAllDevicesOptional = instance.shouldContainAllDevices();
      if (shouldContainAllDevicesOptional.isPresent()) {
        shouldContainAllDevices(shouldContainAllDevicesOptional);
      }
      Optional<Boolean> isEnrichedWithDefaultColumnsOptional = instance.isEnrichedWithDefaultColumns();
      if (isEnrichedWithDefaultColumnsOptional.isPresent()) {
        isEnrichedWithDefaultColumns(isEnrichedWithDefaultColumnsOptional);
      }
      Optional<Boolean> isEnrichedWithDefaultFiltersOptional = instance.isEnrichedWithDefaultFilters();
      if (isEnrichedWithDefaultFiltersOptional.isPresent()) {
        isEnrichedWithDefaultFilters(isEnrichedWithDefaultFiltersOptional);
      }
      Optional<Boolean> isPublicOptional = instance.isPublic();
      if (isPublicOptional.isPresent()) {
        isPublic(isPublicOptional);
      }
      Optional<Boolean> isDeletedOptional = instance.isDeleted();
      if (isDeletedOptional.isPresent()) {
        isDeleted(isDeletedOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ICreateDeviceListInput#name() name} attribute.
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
     * Initializes the value for the {@link ICreateDeviceListInput#createdByUserId() createdByUserId} attribute.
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
     * Initializes the optional value {@link ICreateDeviceListInput#timeIntervalStart() timeIntervalStart} to timeIntervalStart.
     * @param timeIntervalStart The value for timeIntervalStart
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder timeIntervalStart(String timeIntervalStart) {
      this.timeIntervalStart = Objects.requireNonNull(timeIntervalStart, "timeIntervalStart");
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateDeviceListInput#timeIntervalStart() timeIntervalStart} to timeIntervalStart.
     * @param timeIntervalStart The optional value for timeIntervalStart
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder timeIntervalStart(Optional<String> timeIntervalStart) {
      this.timeIntervalStart = timeIntervalStart.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateDeviceListInput#timeIntervalEnd() timeIntervalEnd} to timeIntervalEnd.
     * @param timeIntervalEnd The value for timeIntervalEnd
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder timeIntervalEnd(String timeIntervalEnd) {
      this.timeIntervalEnd = Objects.requireNonNull(timeIntervalEnd, "timeIntervalEnd");
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateDeviceListInput#timeIntervalEnd() timeIntervalEnd} to timeIntervalEnd.
     * @param timeIntervalEnd The optional value for timeIntervalEnd
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder timeIntervalEnd(Optional<String> timeIntervalEnd) {
      this.timeIntervalEnd = timeIntervalEnd.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateDeviceListInput#relativeTimePeriod() relativeTimePeriod} to relativeTimePeriod.
     * @param relativeTimePeriod The value for relativeTimePeriod
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder relativeTimePeriod(ERelativeTimePeriod relativeTimePeriod) {
      this.relativeTimePeriod = Objects.requireNonNull(relativeTimePeriod, "relativeTimePeriod");
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateDeviceListInput#relativeTimePeriod() relativeTimePeriod} to relativeTimePeriod.
     * @param relativeTimePeriod The optional value for relativeTimePeriod
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder relativeTimePeriod(Optional<? extends ERelativeTimePeriod> relativeTimePeriod) {
      this.relativeTimePeriod = relativeTimePeriod.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateDeviceListInput#shouldContainAllDevices() shouldContainAllDevices} to shouldContainAllDevices.
     * @param shouldContainAllDevices The value for shouldContainAllDevices
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder shouldContainAllDevices(boolean shouldContainAllDevices) {
      this.shouldContainAllDevices = shouldContainAllDevices;
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateDeviceListInput#shouldContainAllDevices() shouldContainAllDevices} to shouldContainAllDevices.
     * @param shouldContainAllDevices The optional value for shouldContainAllDevices
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder shouldContainAllDevices(Optional<Boolean> shouldContainAllDevices) {
      this.shouldContainAllDevices = shouldContainAllDevices.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateDeviceListInput#isEnrichedWithDefaultColumns() isEnrichedWithDefaultColumns} to isEnrichedWithDefaultColumns.
     * @param isEnrichedWithDefaultColumns The value for isEnrichedWithDefaultColumns
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isEnrichedWithDefaultColumns(boolean isEnrichedWithDefaultColumns) {
      this.isEnrichedWithDefaultColumns = isEnrichedWithDefaultColumns;
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateDeviceListInput#isEnrichedWithDefaultColumns() isEnrichedWithDefaultColumns} to isEnrichedWithDefaultColumns.
     * @param isEnrichedWithDefaultColumns The optional value for isEnrichedWithDefaultColumns
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isEnrichedWithDefaultColumns(Optional<Boolean> isEnrichedWithDefaultColumns) {
      this.isEnrichedWithDefaultColumns = isEnrichedWithDefaultColumns.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateDeviceListInput#isEnrichedWithDefaultFilters() isEnrichedWithDefaultFilters} to isEnrichedWithDefaultFilters.
     * @param isEnrichedWithDefaultFilters The value for isEnrichedWithDefaultFilters
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isEnrichedWithDefaultFilters(boolean isEnrichedWithDefaultFilters) {
      this.isEnrichedWithDefaultFilters = isEnrichedWithDefaultFilters;
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateDeviceListInput#isEnrichedWithDefaultFilters() isEnrichedWithDefaultFilters} to isEnrichedWithDefaultFilters.
     * @param isEnrichedWithDefaultFilters The optional value for isEnrichedWithDefaultFilters
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isEnrichedWithDefaultFilters(Optional<Boolean> isEnrichedWithDefaultFilters) {
      this.isEnrichedWithDefaultFilters = isEnrichedWithDefaultFilters.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateDeviceListInput#isPublic() isPublic} to isPublic.
     * @param isPublic The value for isPublic
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isPublic(boolean isPublic) {
      this.isPublic = isPublic;
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateDeviceListInput#isPublic() isPublic} to isPublic.
     * @param isPublic The optional value for isPublic
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isPublic(Optional<Boolean> isPublic) {
      this.isPublic = isPublic.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateDeviceListInput#isDeleted() isDeleted} to isDeleted.
     * @param isDeleted The value for isDeleted
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isDeleted(boolean isDeleted) {
      this.isDeleted = isDeleted;
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateDeviceListInput#isDeleted() isDeleted} to isDeleted.
     * @param isDeleted The optional value for isDeleted
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isDeleted(Optional<Boolean> isDeleted) {
      this.isDeleted = isDeleted.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link CreateDeviceListInput CreateDeviceListInput}.
     * @return An immutable instance of CreateDeviceListInput
     * @throws IllegalStateException if any required attributes are missing
     */
    public CreateDeviceListInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new CreateDeviceListInput(
          name,
          createdByUserId,
          timeIntervalStart,
          timeIntervalEnd,
          relativeTimePeriod,
          shouldContainAllDevices,
          isEnrichedWithDefaultColumns,
          isEnrichedWithDefaultFilters,
          isPublic,
          isDeleted);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_CREATED_BY_USER_ID) != 0) attributes.add("createdByUserId");
      return "Cannot build CreateDeviceListInput, some of required attributes are not set " + attributes;
    }
  }
}
