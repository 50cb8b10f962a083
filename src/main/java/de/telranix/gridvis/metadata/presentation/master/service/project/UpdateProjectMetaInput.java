package de.telranix.gridvis.metadata.presentation.master.service.project;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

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
 * Input to update a project's meta information.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "IUpdateProjectMetaInput", generator = "Immutables")
@Immutable
public final class UpdateProjectMetaInput implements IUpdateProjectMetaInput {
  private final String id;
  private final @Nullable Boolean isDevli1MigratingToDevli2;
  private final @Nullable Boolean isDevli1MigratedToDevli2;
  private final @Nullable Integer devli1MigratingToDevli2ByInstanceId;
  private final @Nullable Boolean isMigratingDefaultDeviceLists;
  private final @Nullable Boolean isDefaultDeviceListsMigrated;
  private final @Nullable Integer migratingDefaultDeviceListsByInstanceId;

  private UpdateProjectMetaInput(
      String id,
      @Nullable Boolean isDevli1MigratingToDevli2,
      @Nullable Boolean isDevli1MigratedToDevli2,
      @Nullable Integer devli1MigratingToDevli2ByInstanceId,
      @Nullable Boolean isMigratingDefaultDeviceLists,
      @Nullable Boolean isDefaultDeviceListsMigrated,
      @Nullable Integer migratingDefaultDeviceListsByInstanceId) {
    this.id = id;
    this.isDevli1MigratingToDevli2 = isDevli1MigratingToDevli2;
    this.isDevli1MigratedToDevli2 = isDevli1MigratedToDevli2;
    this.devli1MigratingToDevli2ByInstanceId = devli1MigratingToDevli2ByInstanceId;
    this.isMigratingDefaultDeviceLists = isMigratingDefaultDeviceLists;
    this.isDefaultDeviceListsMigrated = isDefaultDeviceListsMigrated;
    this.migratingDefaultDeviceListsByInstanceId = migratingDefaultDeviceListsByInstanceId;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String id() {
    return id;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Optional<Boolean> isDevli1MigratingToDevli2() {
    return Optional.ofNullable(isDevli1MigratingToDevli2);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Optional<Boolean> isDevli1MigratedToDevli2() {
    return Optional.ofNullable(isDevli1MigratedToDevli2);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Optional<Integer> devli1MigratingToDevli2ByInstanceId() {
    return Optional.ofNullable(devli1MigratingToDevli2ByInstanceId);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Optional<Boolean> isMigratingDefaultDeviceLists() {
    return Optional.ofNullable(isMigratingDefaultDeviceLists);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Optional<Boolean> isDefaultDeviceListsMigrated() {
    return Optional.ofNullable(isDefaultDeviceListsMigrated);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Optional<Integer> migratingDefaultDeviceListsByInstanceId() {
    return Optional.ofNullable(migratingDefaultDeviceListsByInstanceId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IUpdateProjectMetaInput#id() id} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   *
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final UpdateProjectMetaInput withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new UpdateProjectMetaInput(
        newValue,
        this.isDevli1MigratingToDevli2,
        this.isDevli1MigratedToDevli2,
        this.devli1MigratingToDevli2ByInstanceId,
        this.isMigratingDefaultDeviceLists,
        this.isDefaultDeviceListsMigrated,
        this.migratingDefaultDeviceListsByInstanceId);
  }

  /**
   * Copy the current immutable object by setting a non-{@code null} value for the
   * {@link IUpdateProjectMetaInput#isDevli1MigratingToDevli2() isDevli1MigratingToDevli2} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for isDevli1MigratingToDevli2
   * @return A modified copy of {@code this} object
   */
  public final UpdateProjectMetaInput withIsDevli1MigratingToDevli2(boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.isDevli1MigratingToDevli2, newValue)) return this;
    return new UpdateProjectMetaInput(
        this.id,
        newValue,
        this.isDevli1MigratedToDevli2,
        this.devli1MigratingToDevli2ByInstanceId,
        this.isMigratingDefaultDeviceLists,
        this.isDefaultDeviceListsMigrated,
        this.migratingDefaultDeviceListsByInstanceId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link IUpdateProjectMetaInput#isDevli1MigratingToDevli2() isDevli1MigratingToDevli2} attribute.
   *
   * @param optional An Optional value for isDevli1MigratingToDevli2
   * @return A modified copy of {@code this} object
   */
  public final UpdateProjectMetaInput withIsDevli1MigratingToDevli2(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.isDevli1MigratingToDevli2, value)) return this;
    return new UpdateProjectMetaInput(
        this.id,
        value,
        this.isDevli1MigratedToDevli2,
        this.devli1MigratingToDevli2ByInstanceId,
        this.isMigratingDefaultDeviceLists,
        this.isDefaultDeviceListsMigrated,
        this.migratingDefaultDeviceListsByInstanceId);
  }

  /**
   * Copy the current immutable object by setting a non-{@code null} value for the
   * {@link IUpdateProjectMetaInput#isDevli1MigratedToDevli2() isDevli1MigratedToDevli2} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for isDevli1MigratedToDevli2
   * @return A modified copy of {@code this} object
   */
  public final UpdateProjectMetaInput withIsDevli1MigratedToDevli2(boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.isDevli1MigratedToDevli2, newValue)) return this;
    return new UpdateProjectMetaInput(
        this.id,
        this.isDevli1MigratingToDevli2,
        newValue,
        this.devli1MigratingToDevli2ByInstanceId,
        this.isMigratingDefaultDeviceLists,
        this.isDefaultDeviceListsMigrated,
        this.migratingDefaultDeviceListsByInstanceId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link IUpdateProjectMetaInput#isDevli1MigratedToDevli2() isDevli1MigratedToDevli2} attribute.
   *
   * @param optional An Optional value for isDevli1MigratedToDevli2
   * @return A modified copy of {@code this} object
   */
  public final UpdateProjectMetaInput withIsDevli1MigratedToDevli2(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.isDevli1MigratedToDevli2, value)) return this;
    return new UpdateProjectMetaInput(
        this.id,
        this.isDevli1MigratingToDevli2,
        value,
        this.devli1MigratingToDevli2ByInstanceId,
        this.isMigratingDefaultDeviceLists,
        this.isDefaultDeviceListsMigrated,
        this.migratingDefaultDeviceListsByInstanceId);
  }

  /**
   * Copy the current immutable object by setting a non-{@code null} value for the
   * {@link IUpdateProjectMetaInput#devli1MigratingToDevli2ByInstanceId() devli1MigratingToDevli2ByInstanceId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for devli1MigratingToDevli2ByInstanceId
   * @return A modified copy of {@code this} object
   */
  public final UpdateProjectMetaInput withDevli1MigratingToDevli2ByInstanceId(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.devli1MigratingToDevli2ByInstanceId, newValue)) return this;
    return new UpdateProjectMetaInput(
        this.id,
        this.isDevli1MigratingToDevli2,
        this.isDevli1MigratedToDevli2,
        newValue,
        this.isMigratingDefaultDeviceLists,
        this.isDefaultDeviceListsMigrated,
        this.migratingDefaultDeviceListsByInstanceId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link IUpdateProjectMetaInput#devli1MigratingToDevli2ByInstanceId() devli1MigratingToDevli2ByInstanceId} attribute.
   *
   * @param optional An Optional value for devli1MigratingToDevli2ByInstanceId
   * @return A modified copy of {@code this} object
   */
  public final UpdateProjectMetaInput withDevli1MigratingToDevli2ByInstanceId(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.devli1MigratingToDevli2ByInstanceId, value)) return this;
    return new UpdateProjectMetaInput(
        this.id,
        this.isDevli1MigratingToDevli2,
        this.isDevli1MigratedToDevli2,
        value,
        this.isMigratingDefaultDeviceLists,
        this.isDefaultDeviceListsMigrated,
        this.migratingDefaultDeviceListsByInstanceId);
  }

  /**
   * Copy the current immutable object by setting a non-{@code null} value for the
   * {@link IUpdateProjectMetaInput#isMigratingDefaultDeviceLists() isMigratingDefaultDeviceLists} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for isMigratingDefaultDeviceLists
   * @return A modified copy of {@code this} object
   */
  public final UpdateProjectMetaInput withIsMigratingDefaultDeviceLists(boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.isMigratingDefaultDeviceLists, newValue)) return this;
    return new UpdateProjectMetaInput(
        this.id,
        this.isDevli1MigratingToDevli2,
        this.isDevli1MigratedToDevli2,
        this.devli1MigratingToDevli2ByInstanceId,
        newValue,
        this.isDefaultDeviceListsMigrated,
        this.migratingDefaultDeviceListsByInstanceId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link IUpdateProjectMetaInput#isMigratingDefaultDeviceLists() isMigratingDefaultDeviceLists} attribute.
   *
   * @param optional An Optional value for isMigratingDefaultDeviceLists
   * @return A modified copy of {@code this} object
   */
  public final UpdateProjectMetaInput withIsMigratingDefaultDeviceLists(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.isMigratingDefaultDeviceLists, value)) return this;
    return new UpdateProjectMetaInput(
        this.id,
        this.isDevli1MigratingToDevli2,
        this.isDevli1MigratedToDevli2,
        this.devli1MigratingToDevli2ByInstanceId,
        value,
        this.isDefaultDeviceListsMigrated,
        this.migratingDefaultDeviceListsByInstanceId);
  }

  /**
   * Copy the current immutable object by setting a non-{@code null} value for the
   * {@link IUpdateProjectMetaInput#isDefaultDeviceListsMigrated() isDefaultDeviceListsMigrated} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for isDefaultDeviceListsMigrated
   * @return A modified copy of {@code this} object
   */
  public final UpdateProjectMetaInput withIsDefaultDeviceListsMigrated(boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.isDefaultDeviceListsMigrated, newValue)) return this;
    return new UpdateProjectMetaInput(
        this.id,
        this.isDevli1MigratingToDevli2,
        this.isDevli1MigratedToDevli2,
        this.devli1MigratingToDevli2ByInstanceId,
        this.isMigratingDefaultDeviceLists,
        newValue,
        this.migratingDefaultDeviceListsByInstanceId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link IUpdateProjectMetaInput#isDefaultDeviceListsMigrated() isDefaultDeviceListsMigrated} attribute.
   *
   * @param optional An Optional value for isDefaultDeviceListsMigrated
   * @return A modified copy of {@code this} object
   */
  public final UpdateProjectMetaInput withIsDefaultDeviceListsMigrated(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.isDefaultDeviceListsMigrated, value)) return this;
    return new UpdateProjectMetaInput(
        this.id,
        this.isDevli1MigratingToDevli2,
        this.isDevli1MigratedToDevli2,
        this.devli1MigratingToDevli2ByInstanceId,
        this.isMigratingDefaultDeviceLists,
        value,
        this.migratingDefaultDeviceListsByInstanceId);
  }

  /**
   * Copy the current immutable object by setting a non-{@code null} value for the
   * {@link IUpdateProjectMetaInput#migratingDefaultDeviceListsByInstanceId() migratingDefaultDeviceListsByInstanceId} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for migratingDefaultDeviceListsByInstanceId
   * @return A modified copy of {@code this} object
   */
  public final UpdateProjectMetaInput withMigratingDefaultDeviceListsByInstanceId(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.migratingDefaultDeviceListsByInstanceId, newValue)) return this;
    return new UpdateProjectMetaInput(
        this.id,
        this.isDevli1MigratingToDevli2,
        this.isDevli1MigratedToDevli2,
        this.devli1MigratingToDevli2ByInstanceId,
        this.isMigratingDefaultDeviceLists,
        this.isDefaultDeviceListsMigrated,
        newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the
   * {@link IUpdateProjectMetaInput#migratingDefaultDeviceListsByInstanceId() migratingDefaultDeviceListsByInstanceId} attribute.
   *
   * @param optional An Optional value for migratingDefaultDeviceListsByInstanceId
   * @return A modified copy of {@code this} object
   */
  public final UpdateProjectMetaInput withMigratingDefaultDeviceListsByInstanceId(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.migratingDefaultDeviceListsByInstanceId, value)) return this;
    return new UpdateProjectMetaInput(
        this.id,
        this.isDevli1MigratingToDevli2,
        this.isDevli1MigratedToDevli2,
        this.devli1MigratingToDevli2ByInstanceId,
        this.isMigratingDefaultDeviceLists,
        this.isDefaultDeviceListsMigrated,
        value);
  }

  /**
   * This instance is equal to all instances of {@code UpdateProjectMetaInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof UpdateProjectMetaInput
        && equalTo(0, (UpdateProjectMetaInput) another);
  }

  private boolean equalTo(int synthetic, UpdateProjectMetaInput another) {
    return id.equals(another.id)
        && Objects.equals(isDevli1MigratingToDevli2, another.isDevli1MigratingToDevli2)
        && Objects.equals(isDevli1MigratedToDevli2, another.isDevli1MigratedToDevli2)
        && Objects.equals(devli1MigratingToDevli2ByInstanceId, another.devli1MigratingToDevli2ByInstanceId)
        && Objects.equals(isMigratingDefaultDeviceLists, another.isMigratingDefaultDeviceLists)
        && Objects.equals(isDefaultDeviceListsMigrated, another.isDefaultDeviceListsMigrated)
        && Objects.equals(migratingDefaultDeviceListsByInstanceId, another.migratingDefaultDeviceListsByInstanceId);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code isDevli1MigratingToDevli2}, {@code isDevli1MigratedToDevli2}, {@code devli1MigratingToDevli2ByInstanceId}, {@code isMigratingDefaultDeviceLists}, {@code isDefaultDeviceListsMigrated}, {@code migratingDefaultDeviceListsByInstanceId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(isDevli1MigratingToDevli2);
    h += (h << 5) + Objects.hashCode(isDevli1MigratedToDevli2);
    h += (h << 5) + Objects.hashCode(devli1MigratingToDevli2ByInstanceId);
    h += (h << 5) + Objects.hashCode(isMigratingDefaultDeviceLists);
    h += (h << 5) + Objects.hashCode(isDefaultDeviceListsMigrated);
    h += (h << 5) + Objects.hashCode(migratingDefaultDeviceListsByInstanceId);
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateProjectMetaInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("UpdateProjectMetaInput{");
    builder.append("id=").append(id);
    if (isDevli1MigratingToDevli2 != null) {
      builder.append(", ");
      builder.append("isDevli1MigratingToDevli2=").append(isDevli1MigratingToDevli2);
    }
    if (isDevli1MigratedToDevli2 != null) {
      builder.append(", ");
      builder.append("isDevli1MigratedToDevli2=").append(isDevli1MigratedToDevli2);
    }
    if (devli1MigratingToDevli2ByInstanceId != null) {
      builder.append(", ");
      builder.append("devli1MigratingToDevli2ByInstanceId=").append(devli1MigratingToDevli2ByInstanceId);
    }
    if (isMigratingDefaultDeviceLists != null) {
      builder.append(", ");
      builder.append("isMigratingDefaultDeviceLists=").append(isMigratingDefaultDeviceLists);
    }
    if (isDefaultDeviceListsMigrated != null) {
      builder.append(", ");
      builder.append("isDefaultDeviceListsMigrated=").append(isDefaultDeviceListsMigrated);
    }
    if (migratingDefaultDeviceListsByInstanceId != null) {
      builder.append(", ");
      builder.append("migratingDefaultDeviceListsByInstanceId=").append(migratingDefaultDeviceListsByInstanceId);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link IUpdateProjectMetaInput} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already an {@code UpdateProjectMetaInput}, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateProjectMetaInput instance
   */
  public static UpdateProjectMetaInput copyOf(IUpdateProjectMetaInput instance) {
    if (instance instanceof UpdateProjectMetaInput) {
      return (UpdateProjectMetaInput) instance;
    }
    return UpdateProjectMetaInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link UpdateProjectMetaInput UpdateProjectMetaInput}.
   * <pre>
   * UpdateProjectMetaInput.builder()
   *    .id(String) // required {@link IUpdateProjectMetaInput#id() id}
   *    .isDevli1MigratingToDevli2(boolean) // optional {@link IUpdateProjectMetaInput#isDevli1MigratingToDevli2() isDevli1MigratingToDevli2}
   *    .isDevli1MigratedToDevli2(boolean) // optional {@link IUpdateProjectMetaInput#isDevli1MigratedToDevli2() isDevli1MigratedToDevli2}
   *    .devli1MigratingToDevli2ByInstanceId(int) // optional {@link IUpdateProjectMetaInput#devli1MigratingToDevli2ByInstanceId() devli1MigratingToDevli2ByInstanceId}
   *    .isMigratingDefaultDeviceLists(boolean) // optional {@link IUpdateProjectMetaInput#isMigratingDefaultDeviceLists() isMigratingDefaultDeviceLists}
   *    .isDefaultDeviceListsMigrated(boolean) // optional {@link IUpdateProjectMetaInput#isDefaultDeviceListsMigrated() isDefaultDeviceListsMigrated}
   *    .migratingDefaultDeviceListsByInstanceId(int) // optional {@link IUpdateProjectMetaInput#migratingDefaultDeviceListsByInstanceId() migratingDefaultDeviceListsByInstanceId}
   *    .build();
   * </pre>
   * @return A new UpdateProjectMetaInput builder
   */
  public static UpdateProjectMetaInput.Builder builder() {
    return new UpdateProjectMetaInput.Builder();
  }

  /**
   * Builds instances of type {@link UpdateProjectMetaInput UpdateProjectMetaInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IUpdateProjectMetaInput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String id;
    private @Nullable Boolean isDevli1MigratingToDevli2;
    private @Nullable Boolean isDevli1MigratedToDevli2;
    private @Nullable Integer devli1MigratingToDevli2ByInstanceId;
    private @Nullable Boolean isMigratingDefaultDeviceLists;
    private @Nullable Boolean isDefaultDeviceListsMigrated;
    private @Nullable Integer migratingDefaultDeviceListsByInstanceId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IUpdateProjectMetaInput} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IUpdateProjectMetaInput instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.id());
      Optional<Boolean> isDevli1MigratingToDevli2Optional = instance.isDevli1MigratingToDevli2();
      if (isDevli1MigratingToDevli2Optional.isPresent()) {
        isDevli1MigratingToDevli2(isDevli1MigratingToDevli2Optional);
      }
      Optional<Boolean> isDevli1MigratedToDevli2Optional = instance.isDevli1MigratedToDevli2();
      if (isDevli1MigratedToDevli2Optional.isPresent()) {
        isDevli1MigratedToDevli2(isDevli1MigratedToDevli2Optional);
      }
      Optional<Integer> devli1MigratingToDevli2ByInstanceIdOptional = instance.devli1MigratingToDevli2ByInstanceId();
      if (devli1MigratingToDevli2ByInstanceIdOptional.isPresent()) {
        devli1MigratingToDevli2ByInstanceId(devli1MigratingToDevli2ByInstanceIdOptional);
      }
      Optional<Boolean> isMigratingDefaultDeviceListsOptional = instance.isMigratingDefaultDeviceLists();
      if (isMigratingDefaultDeviceListsOptional.isPresent()) {
        isMigratingDefaultDeviceLists(isMigratingDefaultDeviceListsOptional);
      }
      Optional<Boolean> isDefaultDeviceListsMigratedOptional = instance.isDefaultDeviceListsMigrated();
      if (isDefaultDeviceListsMigratedOptional.isPresent()) {
        isDefaultDeviceListsMigrated(isDefaultDeviceListsMigratedOptional);
      }
      Optional<Integer> migratingDefaultDeviceListsByInstanceIdOptional = instance.migratingDefaultDeviceListsByInstanceId();
      if (migratingDefaultDeviceListsByInstanceIdOptional.isPresent()) {
        migratingDefaultDeviceListsByInstanceId(migratingDefaultDeviceListsByInstanceIdOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link IUpdateProjectMetaInput#id() id} attribute.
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
     * Initializes the optional value {@link IUpdateProjectMetaInput#isDevli1MigratingToDevli2() isDevli1MigratingToDevli2} to isDevli1MigratingToDevli2.
     * @param isDevli1MigratingToDevli2 The value for isDevli1MigratingToDevli2
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isDevli1MigratingToDevli2(boolean isDevli1MigratingToDevli2) {
      this.isDevli1MigratingToDevli2 = isDevli1MigratingToDevli2;
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateProjectMetaInput#isDevli1MigratingToDevli2() isDevli1MigratingToDevli2} to isDevli1MigratingToDevli2.
     * @param isDevli1MigratingToDevli2 The value for isDevli1MigratingToDevli2
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isDevli1MigratingToDevli2(Optional<Boolean> isDevli1MigratingToDevli2) {
      this.isDevli1MigratingToDevli2 = isDevli1MigratingToDevli2.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateProjectMetaInput#isDevli1MigratedToDevli2() isDevli1MigratedToDevli2} to isDevli1MigratedToDevli2.
     * @param isDevli1MigratedToDevli2 The value for isDevli1MigratedToDevli2
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isDevli1MigratedToDevli2(boolean isDevli1MigratedToDevli2) {
      this.isDevli1MigratedToDevli2 = isDevli1MigratedToDevli2;
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateProjectMetaInput#isDevli1MigratedToDevli2() isDevli1MigratedToDevli2} to isDevli1MigratedToDevli2.
     * @param isDevli1MigratedToDevli2 The value for isDevli1MigratedToDevli2
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isDevli1MigratedToDevli2(Optional<Boolean> isDevli1MigratedToDevli2) {
      this.isDevli1MigratedToDevli2 = isDevli1MigratedToDevli2.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateProjectMetaInput#devli1MigratingToDevli2ByInstanceId() devli1MigratingToDevli2ByInstanceId} to devli1MigratingToDevli2ByInstanceId.
     * @param devli1MigratingToDevli2ByInstanceId The value for devli1MigratingToDevli2ByInstanceId
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder devli1MigratingToDevli2ByInstanceId(int devli1MigratingToDevli2ByInstanceId) {
      this.devli1MigratingToDevli2ByInstanceId = devli1MigratingToDevli2ByInstanceId;
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateProjectMetaInput#devli1MigratingToDevli2ByInstanceId() devli1MigratingToDevli2ByInstanceId} to devli1MigratingToDevli2ByInstanceId.
     * @param devli1MigratingToDevli2ByInstanceId The value for devli1MigratingToDevli2ByInstanceId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder devli1MigratingToDevli2ByInstanceId(Optional<Integer> devli1MigratingToDevli2ByInstanceId) {
      this.devli1MigratingToDevli2ByInstanceId = devli1MigratingToDevli2ByInstanceId.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateProjectMetaInput#isMigratingDefaultDeviceLists() isMigratingDefaultDeviceLists} to isMigratingDefaultDeviceLists.
     * @param isMigratingDefaultDeviceLists The value for isMigratingDefaultDeviceLists
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isMigratingDefaultDeviceLists(boolean isMigratingDefaultDeviceLists) {
      this.isMigratingDefaultDeviceLists = isMigratingDefaultDeviceLists;
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateProjectMetaInput#isMigratingDefaultDeviceLists() isMigratingDefaultDeviceLists} to isMigratingDefaultDeviceLists.
     * @param isMigratingDefaultDeviceLists The value for isMigratingDefaultDeviceLists
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isMigratingDefaultDeviceLists(Optional<Boolean> isMigratingDefaultDeviceLists) {
      this.isMigratingDefaultDeviceLists = isMigratingDefaultDeviceLists.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateProjectMetaInput#isDefaultDeviceListsMigrated() isDefaultDeviceListsMigrated} to isDefaultDeviceListsMigrated.
     * @param isDefaultDeviceListsMigrated The value for isDefaultDeviceListsMigrated
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isDefaultDeviceListsMigrated(boolean isDefaultDeviceListsMigrated) {
      this.isDefaultDeviceListsMigrated = isDefaultDeviceListsMigrated;
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateProjectMetaInput#isDefaultDeviceListsMigrated() isDefaultDeviceListsMigrated} to isDefaultDeviceListsMigrated.
     * @param isDefaultDeviceListsMigrated The value for isDefaultDeviceListsMigrated
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isDefaultDeviceListsMigrated(Optional<Boolean> isDefaultDeviceListsMigrated) {
      this.isDefaultDeviceListsMigrated = isDefaultDeviceListsMigrated.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateProjectMetaInput#migratingDefaultDeviceListsByInstanceId() migratingDefaultDeviceListsByInstanceId} to migratingDefaultDeviceListsByInstanceId.
     * @param migratingDefaultDeviceListsByInstanceId The value for migratingDefaultDeviceListsByInstanceId
     * @return {@code this} builder for chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder migratingDefaultDeviceListsByInstanceId(int migratingDefaultDeviceListsByInstanceId) {
      this.migratingDefaultDeviceListsByInstanceId = migratingDefaultDeviceListsByInstanceId;
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateProjectMetaInput#migratingDefaultDeviceListsByInstanceId() migratingDefaultDeviceListsByInstanceId} to migratingDefaultDeviceListsByInstanceId.
     * @param migratingDefaultDeviceListsByInstanceId The value for migratingDefaultDeviceListsByInstanceId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder migratingDefaultDeviceListsByInstanceId(Optional<Integer> migratingDefaultDeviceListsByInstanceId) {
      this.migratingDefaultDeviceListsByInstanceId = migratingDefaultDeviceListsByInstanceId.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link UpdateProjectMetaInput UpdateProjectMetaInput}.
     * @return An immutable instance of UpdateProjectMetaInput
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public UpdateProjectMetaInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new UpdateProjectMetaInput(
          id,
          isDevli1MigratingToDevli2,
          isDevli1MigratedToDevli2,
          devli1MigratingToDevli2ByInstanceId,
          isMigratingDefaultDeviceLists,
          isDefaultDeviceListsMigrated,
          migratingDefaultDeviceListsByInstanceId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build UpdateProjectMetaInput, some of required attributes are not set " + attributes;
    }
  }
}
