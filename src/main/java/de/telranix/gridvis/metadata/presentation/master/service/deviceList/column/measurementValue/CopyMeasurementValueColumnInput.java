package de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue;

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
 * Immutable implementation of {@link ICopyMeasurementValueColumnInput}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code CopyMeasurementValueColumnInput.builder()}.
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "ICopyMeasurementValueColumnInput", generator = "Immutables")
@Immutable
public final class CopyMeasurementValueColumnInput
    implements ICopyMeasurementValueColumnInput {
  private final String columnId;
  private final @Nullable String name;

  private CopyMeasurementValueColumnInput(String columnId, @Nullable String name) {
    this.columnId = columnId;
    this.name = name;
  }

  /**
   * @return The value of the {@code columnId} attribute
   */
  @Override
  public String columnId() {
    return columnId;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public Optional<String> name() {
    return Optional.ofNullable(name);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICopyMeasurementValueColumnInput#columnId() columnId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for columnId
   * @return A modified copy of the {@code this} object
   */
  public final CopyMeasurementValueColumnInput withColumnId(String value) {
    String newValue = Objects.requireNonNull(value, "columnId");
    if (this.columnId.equals(newValue)) return this;
    return new CopyMeasurementValueColumnInput(newValue, this.name);
  }

  /**
   * Copy the current immutable object by setting a <i>non-null</i> value for the {@link ICopyMeasurementValueColumnInput#name() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for name
   * @return A modified copy of {@code this} object
   */
  public final CopyMeasurementValueColumnInput withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (Objects.equals(this.name, newValue)) return this;
    return new CopyMeasurementValueColumnInput(this.columnId, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICopyMeasurementValueColumnInput#name() name} attribute.
   * An equals check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for name
   * @return A modified copy of {@code this} object
   */
  public final CopyMeasurementValueColumnInput withName(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.name, value)) return this;
    return new CopyMeasurementValueColumnInput(this.columnId, value);
  }

  /**
   * This instance is equal to all instances of {@code CopyMeasurementValueColumnInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof CopyMeasurementValueColumnInput
        && equalTo(0, (CopyMeasurementValueColumnInput) another);
  }

  private boolean equalTo(int synthetic, CopyMeasurementValueColumnInput another) {
    return columnId.equals(another.columnId)
        && Objects.equals(name, another.name);
  }

  /**
   * Computes a hash code from attributes: {@code columnId}, {@code name}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + columnId.hashCode();
    h += (h << 5) + Objects.hashCode(name);
    return h;
  }

  /**
   * Prints the immutable value {@code CopyMeasurementValueColumnInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("CopyMeasurementValueColumnInput{");
    builder.append("columnId=").append(columnId);
    if (name != null) {
      builder.append(", ");
      builder.append("name=").append(name);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link ICopyMeasurementValueColumnInput} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CopyMeasurementValueColumnInput instance
   */
  public static CopyMeasurementValueColumnInput copyOf(ICopyMeasurementValueColumnInput instance) {
    if (instance instanceof CopyMeasurementValueColumnInput) {
      return (CopyMeasurementValueColumnInput) instance;
    }
    return CopyMeasurementValueColumnInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CopyMeasurementValueColumnInput CopyMeasurementValueColumnInput}.
   * <pre>
   * CopyMeasurementValueColumnInput.builder()
   *    .columnId(String) // required {@link ICopyMeasurementValueColumnInput#columnId() columnId}
   *    .name(String) // optional {@link ICopyMeasurementValueColumnInput#name() name}
   *    .build();
   * </pre>
   * @return A new CopyMeasurementValueColumnInput builder
   */
  public static CopyMeasurementValueColumnInput.Builder builder() {
    return new CopyMeasurementValueColumnInput.Builder();
  }

  /**
   * Builds instances of type {@link CopyMeasurementValueColumnInput CopyMeasurementValueColumnInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ICopyMeasurementValueColumnInput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_COLUMN_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String columnId;
    private @Nullable String name;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ICopyMeasurementValueColumnInput} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(ICopyMeasurementValueColumnInput instance) {
      Objects.requireNonNull(instance, "instance");
      columnId(instance.columnId());
      Optional<String> nameOptional = instance.name();
      if (nameOptional.isPresent()) {
        name(nameOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ICopyMeasurementValueColumnInput#columnId() columnId} attribute.
     * @param columnId The value for columnId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder columnId(String columnId) {
      this.columnId = Objects.requireNonNull(columnId, "columnId");
      initBits &= ~INIT_BIT_COLUMN_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link ICopyMeasurementValueColumnInput#name() name} attribute.
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      return this;
    }

    /**
     * Initializes the optional value {@link ICopyMeasurementValueColumnInput#name() name} to name.
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder name(Optional<String> name) {
      this.name = name.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link CopyMeasurementValueColumnInput CopyMeasurementValueColumnInput}.
     * @return An immutable instance of CopyMeasurementValueColumnInput
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public CopyMeasurementValueColumnInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new CopyMeasurementValueColumnInput(columnId, name);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_COLUMN_ID) != 0) attributes.add("columnId");
      return "Cannot build CopyMeasurementValueColumnInput, some of required attributes are not set " + attributes;
    }
  }
}
