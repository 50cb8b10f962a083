package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.filter;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Immutable
@CheckReturnValue
@ParametersAreNonnullByDefault
@org.immutables.value.Generated(from = "IMeasurementValueTypeFilterInput", generator = "Immutables")
public final class MeasurementValueTypeFilterInput implements IMeasurementValueTypeFilterInput {
  private final @Nullable String idIs;
  private final @Nullable Set<String> idIsIn;
  private final @Nullable String valueIdIs;
  private final @Nullable String typeIdIs;
  private final @Nullable Boolean isConsumptionValueIs;
  private final @Nullable IDevicesContextData isSupportedByDevices;
  private final @Nullable IDevicesContextData hasHistoricalValuesOnDevices;
  private final @Nullable EDefinedMeasurementValueTypeSelection isInSelection;

  private MeasurementValueTypeFilterInput(
      @Nullable String idIs,
      @Nullable Set<String> idIsIn,
      @Nullable String valueIdIs,
      @Nullable String typeIdIs,
      @Nullable Boolean isConsumptionValueIs,
      @Nullable IDevicesContextData isSupportedByDevices,
      @Nullable IDevicesContextData hasHistoricalValuesOnDevices,
      @Nullable EDefinedMeasurementValueTypeSelection isInSelection) {
    this.idIs = idIs;
    this.idIsIn = idIsIn;
    this.valueIdIs = valueIdIs;
    this.typeIdIs = typeIdIs;
    this.isConsumptionValueIs = isConsumptionValueIs;
    this.isSupportedByDevices = isSupportedByDevices;
    this.hasHistoricalValuesOnDevices = hasHistoricalValuesOnDevices;
    this.isInSelection = isInSelection;
  }

  /**
   * @return The value of the {@code idIs} attribute
   */
  @Override
  public Optional<String> idIs() {
    return Optional.ofNullable(idIs);
  }

  /**
   * @return The value of the {@code idIsIn} attribute
   */
  @Override
  public Optional<Set<String>> idIsIn() {
    return Optional.ofNullable(idIsIn);
  }

  /**
   * @return The value of the {@code valueIdIs} attribute
   */
  @Override
  public Optional<String> valueIdIs() {
    return Optional.ofNullable(valueIdIs);
  }

  /**
   * @return The value of the {@code typeIdIs} attribute
   */
  @Override
  public Optional<String> typeIdIs() {
    return Optional.ofNullable(typeIdIs);
  }

  /**
   * @return The value of the {@code isConsumptionValueIs} attribute
   */
  @Override
  public Optional<Boolean> isConsumptionValueIs() {
    return Optional.ofNullable(isConsumptionValueIs);
  }

  /**
   * @return The value of the {@code isSupportedByDevices} attribute
   */
  @Override
  public Optional<IDevicesContextData> isSupportedByDevices() {
    return Optional.ofNullable(isSupportedByDevices);
  }

  /**
   * @return The value of the {@code hasHistoricalValuesOnDevices} attribute
   */
  @Override
  public Optional<IDevicesContextData> hasHistoricalValuesOnDevices() {
    return Optional.ofNullable(hasHistoricalValuesOnDevices);
  }

  /**
   * @return The value of the {@code isInSelection} attribute
   */
  @Override
  public Optional<EDefinedMeasurementValueTypeSelection> isInSelection() {
    return Optional.ofNullable(isInSelection);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMeasurementValueTypeFilterInput#idIs() idIs} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for idIs
   * @return A modified copy of the {@code this} object
   */
  public final MeasurementValueTypeFilterInput withIdIs(String value) {
    @Nullable String newValue = Objects.requireNonNull(value, "idIs");
    if (Objects.equals(this.idIs, newValue)) return this;
    return new MeasurementValueTypeFilterInput(
        newValue,
        this.idIsIn,
        this.valueIdIs,
        this.typeIdIs,
        this.isConsumptionValueIs,
        this.isSupportedByDevices,
        this.hasHistoricalValuesOnDevices,
        this.isInSelection);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IMeasurementValueTypeFilterInput#idIs() idIs} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for idIs
   * @return A modified copy of {@code this} object
   */
  public final MeasurementValueTypeFilterInput withIdIs(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.idIs, value)) return this;
    return new MeasurementValueTypeFilterInput(
        value,
        this.idIsIn,
        this.valueIdIs,
        this.typeIdIs,
        this.isConsumptionValueIs,
        this.isSupportedByDevices,
        this.hasHistoricalValuesOnDevices,
        this.isInSelection);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMeasurementValueTypeFilterInput#idIsIn() idIsIn} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for idIsIn
   * @return A modified copy of the {@code this} object
   */
  public final MeasurementValueTypeFilterInput withIdIsIn(Set<String> value) {
    @Nullable Set<String> newValue = Objects.requireNonNull(value, "idIsIn");
    if (this.idIsIn == newValue) return this;
    return new MeasurementValueTypeFilterInput(
        this.idIs,
        newValue,
        this.valueIdIs,
        this.typeIdIs,
        this.isConsumptionValueIs,
        this.isSupportedByDevices,
        this.hasHistoricalValuesOnDevices,
        this.isInSelection);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IMeasurementValueTypeFilterInput#idIsIn() idIsIn} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for idIsIn
   * @return A modified copy of {@code this} object
   */
  public final MeasurementValueTypeFilterInput withIdIsIn(Optional<? extends Set<String>> optional) {
    @Nullable Set<String> value = optional.orElse(null);
    if (this.idIsIn == value) return this;
    return new MeasurementValueTypeFilterInput(
        this.idIs,
        value,
        this.valueIdIs,
        this.typeIdIs,
        this.isConsumptionValueIs,
        this.isSupportedByDevices,
        this.hasHistoricalValuesOnDevices,
        this.isInSelection);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMeasurementValueTypeFilterInput#valueIdIs() valueIdIs} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for valueIdIs
   * @return A modified copy of the {@code this} object
   */
  public final MeasurementValueTypeFilterInput withValueIdIs(String value) {
    @Nullable String newValue = Objects.requireNonNull(value, "valueIdIs");
    if (Objects.equals(this.valueIdIs, newValue)) return this;
    return new MeasurementValueTypeFilterInput(
        this.idIs,
        this.idIsIn,
        newValue,
        this.typeIdIs,
        this.isConsumptionValueIs,
        this.isSupportedByDevices,
        this.hasHistoricalValuesOnDevices,
        this.isInSelection);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IMeasurementValueTypeFilterInput#valueIdIs() valueIdIs} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for valueIdIs
   * @return A modified copy of {@code this} object
   */
  public final MeasurementValueTypeFilterInput withValueIdIs(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.valueIdIs, value)) return this;
    return new MeasurementValueTypeFilterInput(
        this.idIs,
        this.idIsIn,
        value,
        this.typeIdIs,
        this.isConsumptionValueIs,
        this.isSupportedByDevices,
        this.hasHistoricalValuesOnDevices,
        this.isInSelection);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMeasurementValueTypeFilterInput#typeIdIs() typeIdIs} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for typeIdIs
   * @return A modified copy of the {@code this} object
   */
  public final MeasurementValueTypeFilterInput withTypeIdIs(String value) {
    @Nullable String newValue = Objects.requireNonNull(value, "typeIdIs");
    if (Objects.equals(this.typeIdIs, newValue)) return this;
    return new MeasurementValueTypeFilterInput(
        this.idIs,
        this.idIsIn,
        this.valueIdIs,
        newValue,
        this.isConsumptionValueIs,
        this.isSupportedByDevices,
        this.hasHistoricalValuesOnDevices,
        this.isInSelection);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IMeasurementValueTypeFilterInput#typeIdIs() typeIdIs} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for typeIdIs
   * @return A modified copy of {@code this} object
   */
  public final MeasurementValueTypeFilterInput withTypeIdIs(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.typeIdIs, value)) return this;
    return new MeasurementValueTypeFilterInput(
        this.idIs,
        this.idIsIn,
        this.valueIdIs,
        value,
        this.isConsumptionValueIs,
        this.isSupportedByDevices,
        this.hasHistoricalValuesOnDevices,
        this.isInSelection);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMeasurementValueTypeFilterInput#isConsumptionValueIs() isConsumptionValueIs} attribute.
   * An equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isConsumptionValueIs
   * @return A modified copy of the {@code this} object
   */
  public final MeasurementValueTypeFilterInput withIsConsumptionValueIs(boolean value) {
    @Nullable Boolean newValue = value;
    if (Objects.equals(this.isConsumptionValueIs, newValue)) return this;
    return new MeasurementValueTypeFilterInput(
        this.idIs,
        this.idIsIn,
        this.valueIdIs,
        this.typeIdIs,
        newValue,
        this.isSupportedByDevices,
        this.hasHistoricalValuesOnDevices,
        this.isInSelection);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IMeasurementValueTypeFilterInput#isConsumptionValueIs() isConsumptionValueIs} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for isConsumptionValueIs
   * @return A modified copy of {@code this} object
   */
  public final MeasurementValueTypeFilterInput withIsConsumptionValueIs(Optional<Boolean> optional) {
    @Nullable Boolean value = optional.orElse(null);
    if (Objects.equals(this.isConsumptionValueIs, value)) return this;
    return new MeasurementValueTypeFilterInput(
        this.idIs,
        this.idIsIn,
        this.valueIdIs,
        this.typeIdIs,
        value,
        this.isSupportedByDevices,
        this.hasHistoricalValuesOnDevices,
        this.isInSelection);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMeasurementValueTypeFilterInput#isSupportedByDevices() isSupportedByDevices} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSupportedByDevices
   * @return A modified copy of the {@code this} object
   */
  public final MeasurementValueTypeFilterInput withIsSupportedByDevices(IDevicesContextData value) {
    @Nullable IDevicesContextData newValue = Objects.requireNonNull(value, "isSupportedByDevices");
    if (this.isSupportedByDevices == newValue) return this;
    return new MeasurementValueTypeFilterInput(
        this.idIs,
        this.idIsIn,
        this.valueIdIs,
        this.typeIdIs,
        this.isConsumptionValueIs,
        newValue,
        this.hasHistoricalValuesOnDevices,
        this.isInSelection);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IMeasurementValueTypeFilterInput#isSupportedByDevices() isSupportedByDevices} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for isSupportedByDevices
   * @return A modified copy of {@code this} object
   */
  public final MeasurementValueTypeFilterInput withIsSupportedByDevices(Optional<? extends IDevicesContextData> optional) {
    @Nullable IDevicesContextData value = optional.orElse(null);
    if (this.isSupportedByDevices == value) return this;
    return new MeasurementValueTypeFilterInput(
        this.idIs,
        this.idIsIn,
        this.valueIdIs,
        this.typeIdIs,
        this.isConsumptionValueIs,
        value,
        this.hasHistoricalValuesOnDevices,
        this.isInSelection);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMeasurementValueTypeFilterInput#hasHistoricalValuesOnDevices() hasHistoricalValuesOnDevices} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for hasHistoricalValuesOnDevices
   * @return A modified copy of the {@code this} object
   */
  public final MeasurementValueTypeFilterInput withHasHistoricalValuesOnDevices(IDevicesContextData value) {
    @Nullable IDevicesContextData newValue = Objects.requireNonNull(value, "hasHistoricalValuesOnDevices");
    if (this.hasHistoricalValuesOnDevices == newValue) return this;
    return new MeasurementValueTypeFilterInput(
        this.idIs,
        this.idIsIn,
        this.valueIdIs,
        this.typeIdIs,
        this.isConsumptionValueIs,
        this.isSupportedByDevices,
        newValue,
        this.isInSelection);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IMeasurementValueTypeFilterInput#hasHistoricalValuesOnDevices() hasHistoricalValuesOnDevices} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for hasHistoricalValuesOnDevices
   * @return A modified copy of {@code this} object
   */
  public final MeasurementValueTypeFilterInput withHasHistoricalValuesOnDevices(Optional<? extends IDevicesContextData> optional) {
    @Nullable IDevicesContextData value = optional.orElse(null);
    if (this.hasHistoricalValuesOnDevices == value) return this;
    return new MeasurementValueTypeFilterInput(
        this.idIs,
        this.idIsIn,
        this.valueIdIs,
        this.typeIdIs,
        this.isConsumptionValueIs,
        this.isSupportedByDevices,
        value,
        this.isInSelection);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMeasurementValueTypeFilterInput#isInSelection() isInSelection} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isInSelection
   * @return A modified copy of the {@code this} object
   */
  public final MeasurementValueTypeFilterInput withIsInSelection(EDefinedMeasurementValueTypeSelection value) {
    @Nullable EDefinedMeasurementValueTypeSelection newValue = Objects.requireNonNull(value, "isInSelection");
    if (this.isInSelection == newValue) return this;
    return new MeasurementValueTypeFilterInput(
        this.idIs,
        this.idIsIn,
        this.valueIdIs,
        this.typeIdIs,
        this.isConsumptionValueIs,
        this.isSupportedByDevices,
        this.hasHistoricalValuesOnDevices,
        newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IMeasurementValueTypeFilterInput#isInSelection() isInSelection} attribute.
   * A shallow reference equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for isInSelection
   * @return A modified copy of {@code this} object
   */
  public final MeasurementValueTypeFilterInput withIsInSelection(Optional<? extends EDefinedMeasurementValueTypeSelection> optional) {
    @Nullable EDefinedMeasurementValueTypeSelection value = optional.orElse(null);
    if (this.isInSelection == value) return this;
    return new MeasurementValueTypeFilterInput(
        this.idIs,
        this.idIsIn,
        this.valueIdIs,
        this.typeIdIs,
        this.isConsumptionValueIs,
        this.isSupportedByDevices,
        this.hasHistoricalValuesOnDevices,
        value);
  }

  /**
   * This instance is equal to all instances of {@code MeasurementValueTypeFilterInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof MeasurementValueTypeFilterInput
        && equalTo(0, (MeasurementValueTypeFilterInput) another);
  }

  private boolean equalTo(int synthetic, MeasurementValueTypeFilterInput another) {
    return Objects.equals(idIs, another.idIs)
        && Objects.equals(idIsIn, another.idIsIn)
        && Objects.equals(valueIdIs, another.valueIdIs)
        && Objects.equals(typeIdIs, another.typeIdIs)
        && Objects.equals(isConsumptionValueIs, another.isConsumptionValueIs)
        && Objects.equals(isSupportedByDevices, another.isSupportedByDevices)
        && Objects.equals(hasHistoricalValuesOnDevices, another.hasHistoricalValuesOnDevices)
        && Objects.equals(isInSelection, another.isInSelection);
  }

  /**
   * Computes a hash code from attributes: {@code idIs}, {@code idIsIn}, {@code valueIdIs}, {@code typeIdIs}, {@code isConsumptionValueIs}, {@code isSupportedByDevices}, {@code hasHistoricalValuesOnDevices}, {@code isInSelection}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(idIs);
    h += (h << 5) + Objects.hashCode(idIsIn);
    h += (h << 5) + Objects.hashCode(valueIdIs);
    h += (h << 5) + Objects.hashCode(typeIdIs);
    h += (h << 5) + Objects.hashCode(isConsumptionValueIs);
    h += (h << 5) + Objects.hashCode(isSupportedByDevices);
    h += (h << 5) + Objects.hashCode(hasHistoricalValuesOnDevices);
    h += (h << 5) + Objects.hashCode(isInSelection);
    return h;
  }

  /**
   * Prints the immutable value {@code MeasurementValueTypeFilterInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("MeasurementValueTypeFilterInput{");
    if (idIs != null) {
      builder.append("idIs=").append(idIs);
    }
    if (idIsIn != null) {
      if (builder.length() > 32) builder.append(", ");
      builder.append("idIsIn=").append(idIsIn);
    }
    if (valueIdIs != null) {
      if (builder.length() > 32) builder.append(", ");
      builder.append("valueIdIs=").append(valueIdIs);
    }
    if (typeIdIs != null) {
      if (builder.length() > 32) builder.append(", ");
      builder.append("typeIdIs=").append(typeIdIs);
    }
    if (isConsumptionValueIs != null) {
      if (builder.length() > 32) builder.append(", ");
      builder.append("isConsumptionValueIs=").append(isConsumptionValueIs);
    }
    if (isSupportedByDevices != null) {
      if (builder.length() > 32) builder.append(", ");
      builder.append("isSupportedByDevices=").append(isSupportedByDevices);
    }
    if (hasHistoricalValuesOnDevices != null) {
      if (builder.length() > 32) builder.append(", ");
      builder.append("hasHistoricalValuesOnDevices=").append(hasHistoricalValuesOnDevices);
    }
    if (isInSelection != null) {
      if (builder.length() > 32) builder.append(", ");
      builder.append("isInSelection=").append(isInSelection);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link IMeasurementValueTypeFilterInput} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MeasurementValueTypeFilterInput instance
   */
  public static MeasurementValueTypeFilterInput copyOf(IMeasurementValueTypeFilterInput instance) {
    if (instance instanceof MeasurementValueTypeFilterInput) {
      return (MeasurementValueTypeFilterInput) instance;
    }
    return MeasurementValueTypeFilterInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link MeasurementValueTypeFilterInput MeasurementValueTypeFilterInput}.
   * <pre>
   * MeasurementValueTypeFilterInput.builder()
   *    .idIs(String) // optional {@link IMeasurementValueTypeFilterInput#idIs() idIs}
   *    .idIsIn(Set&lt;String&gt;) // optional {@link IMeasurementValueTypeFilterInput#idIsIn() idIsIn}
   *    .valueIdIs(String) // optional {@link IMeasurementValueTypeFilterInput#valueIdIs() valueIdIs}
   *    .typeIdIs(String) // optional {@link IMeasurementValueTypeFilterInput#typeIdIs() typeIdIs}
   *    .isConsumptionValueIs(boolean) // optional {@link IMeasurementValueTypeFilterInput#isConsumptionValueIs() isConsumptionValueIs}
   *    .isSupportedByDevices(IDevicesContextData) // optional {@link IMeasurementValueTypeFilterInput#isSupportedByDevices() isSupportedByDevices}
   *    .hasHistoricalValuesOnDevices(IDevicesContextData) // optional {@link IMeasurementValueTypeFilterInput#hasHistoricalValuesOnDevices() hasHistoricalValuesOnDevices}
   *    .isInSelection(EDefinedMeasurementValueTypeSelection) // optional {@link IMeasurementValueTypeFilterInput#isInSelection() isInSelection}
   *    .build();
   * </pre>
   * @return A new MeasurementValueTypeFilterInput builder
   */
  public static MeasurementValueTypeFilterInput.Builder builder() {
    return new MeasurementValueTypeFilterInput.Builder();
  }

  /**
   * Builds instances of type {@link MeasurementValueTypeFilterInput MeasurementValueTypeFilterInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IMeasurementValueTypeFilterInput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private @Nullable String idIs;
    private @Nullable Set<String> idIsIn;
    private @Nullable String valueIdIs;
    private @Nullable String typeIdIs;
    private @Nullable Boolean isConsumptionValueIs;
    private @Nullable IDevicesContextData isSupportedByDevices;
    private @Nullable IDevicesContextData hasHistoricalValuesOnDevices;
    private @Nullable EDefinedMeasurementValueTypeSelection isInSelection;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IMeasurementValueTypeFilterInput} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IMeasurementValueTypeFilterInput instance) {
      Objects.requireNonNull(instance, "instance");
      Optional<String> idIsOptional = instance.idIs();
      if (idIsOptional.isPresent()) {
        idIs(idIsOptional);
      }
      Optional<Set<String>> idIsInOptional = instance.idIsIn();
      if (idIsInOptional.isPresent()) {
        idIsIn(idIsInOptional);
      }
      Optional<String> valueIdIsOptional = instance.valueIdIs();
      if (valueIdIsOptional.isPresent()) {
        valueIdIs(valueIdIsOptional);
      }
      Optional<String> typeIdIsOptional = instance.typeIdIs();
      if (typeIdIsOptional.isPresent()) {
        typeIdIs(typeIdIsOptional);
      }
      Optional<Boolean> isConsumptionValueIsOptional = instance.isConsumptionValueIs();
      if (isConsumptionValueIsOptional.isPresent()) {
        isConsumptionValueIs(isConsumptionValueIsOptional);
      }
      Optional<IDevicesContextData> isSupportedByDevicesOptional = instance.isSupportedByDevices();
      if (isSupportedByDevicesOptional.isPresent()) {
        isSupportedByDevices(isSupportedByDevicesOptional);
      }
      Optional<IDevicesContextData> hasHistoricalValuesOnDevicesOptional = instance.hasHistoricalValuesOnDevices();
      if (hasHistoricalValuesOnDevicesOptional.isPresent()) {
        hasHistoricalValuesOnDevices(hasHistoricalValuesOnDevicesOptional);
      }
      Optional<EDefinedMeasurementValueTypeSelection> isInSelectionOptional = instance.isInSelection();
      if (isInSelectionOptional.isPresent()) {
        isInSelection(isInSelectionOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link IMeasurementValueTypeFilterInput#idIs() idIs} attribute.
     * @param idIs The value for idIs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder idIs(String idIs) {
      this.idIs = Objects.requireNonNull(idIs, "idIs");
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementValueTypeFilterInput#idIs() idIs} to idIs.
     * @param idIs The value for idIs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder idIs(Optional<String> idIs) {
      this.idIs = idIs.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IMeasurementValueTypeFilterInput#idIsIn() idIsIn} attribute.
     * @param idIsIn The value for idIsIn
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder idIsIn(Set<String> idIsIn) {
      this.idIsIn = Objects.requireNonNull(idIsIn, "idIsIn");
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementValueTypeFilterInput#idIsIn() idIsIn} to idIsIn.
     * @param idIsIn The value for idIsIn
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder idIsIn(Optional<? extends Set<String>> idIsIn) {
      this.idIsIn = idIsIn.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IMeasurementValueTypeFilterInput#valueIdIs() valueIdIs} attribute.
     * @param valueIdIs The value for valueIdIs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder valueIdIs(String valueIdIs) {
      this.valueIdIs = Objects.requireNonNull(valueIdIs, "valueIdIs");
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementValueTypeFilterInput#valueIdIs() valueIdIs} to valueIdIs.
     * @param valueIdIs The value for valueIdIs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder valueIdIs(Optional<String> valueIdIs) {
      this.valueIdIs = valueIdIs.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IMeasurementValueTypeFilterInput#typeIdIs() typeIdIs} attribute.
     * @param typeIdIs The value for typeIdIs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder typeIdIs(String typeIdIs) {
      this.typeIdIs = Objects.requireNonNull(typeIdIs, "typeIdIs");
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementValueTypeFilterInput#typeIdIs() typeIdIs} to typeIdIs.
     * @param typeIdIs The value for typeIdIs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder typeIdIs(Optional<String> typeIdIs) {
      this.typeIdIs = typeIdIs.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IMeasurementValueTypeFilterInput#isConsumptionValueIs() isConsumptionValueIs} attribute.
     * @param isConsumptionValueIs The value for isConsumptionValueIs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isConsumptionValueIs(boolean isConsumptionValueIs) {
      this.isConsumptionValueIs = isConsumptionValueIs;
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementValueTypeFilterInput#isConsumptionValueIs() isConsumptionValueIs} to isConsumptionValueIs.
     * @param isConsumptionValueIs The value for isConsumptionValueIs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isConsumptionValueIs(Optional<Boolean> isConsumptionValueIs) {
      this.isConsumptionValueIs = isConsumptionValueIs.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IMeasurementValueTypeFilterInput#isSupportedByDevices() isSupportedByDevices} attribute.
     * @param isSupportedByDevices The value for isSupportedByDevices
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isSupportedByDevices(IDevicesContextData isSupportedByDevices) {
      this.isSupportedByDevices = Objects.requireNonNull(isSupportedByDevices, "isSupportedByDevices");
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementValueTypeFilterInput#isSupportedByDevices() isSupportedByDevices} to isSupportedByDevices.
     * @param isSupportedByDevices The value for isSupportedByDevices
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isSupportedByDevices(Optional<? extends IDevicesContextData> isSupportedByDevices) {
      this.isSupportedByDevices = isSupportedByDevices.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IMeasurementValueTypeFilterInput#hasHistoricalValuesOnDevices() hasHistoricalValuesOnDevices} attribute.
     * @param hasHistoricalValuesOnDevices The value for hasHistoricalValuesOnDevices
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder hasHistoricalValuesOnDevices(IDevicesContextData hasHistoricalValuesOnDevices) {
      this.hasHistoricalValuesOnDevices = Objects.requireNonNull(hasHistoricalValuesOnDevices, "hasHistoricalValuesOnDevices");
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementValueTypeFilterInput#hasHistoricalValuesOnDevices() hasHistoricalValuesOnDevices} to hasHistoricalValuesOnDevices.
     * @param hasHistoricalValuesOnDevices The value for hasHistoricalValuesOnDevices
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder hasHistoricalValuesOnDevices(Optional<? extends IDevicesContextData> hasHistoricalValuesOnDevices) {
      this.hasHistoricalValuesOnDevices = hasHistoricalValuesOnDevices.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IMeasurementValueTypeFilterInput#isInSelection() isInSelection} attribute.
     * @param isInSelection The value for isInSelection
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isInSelection(EDefinedMeasurementValueTypeSelection isInSelection) {
      this.isInSelection = Objects.requireNonNull(isInSelection, "isInSelection");
      return this;
    }

    /**
     * Initializes the optional value {@link IMeasurementValueTypeFilterInput#isInSelection() isInSelection} to isInSelection.
     * @param isInSelection The value for isInSelection
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isInSelection(Optional<? extends EDefinedMeasurementValueTypeSelection> isInSelection) {
      this.isInSelection = isInSelection.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link MeasurementValueTypeFilterInput MeasurementValueTypeFilterInput}.
     * @return An immutable instance of MeasurementValueTypeFilterInput
     */
    public MeasurementValueTypeFilterInput build() {
      return new MeasurementValueTypeFilterInput(
          idIs,
          idIsIn,
          valueIdIs,
          typeIdIs,
          isConsumptionValueIs,
          isSupportedByDevices,
          hasHistoricalValuesOnDevices,
          isInSelection);
    }
  }
}
