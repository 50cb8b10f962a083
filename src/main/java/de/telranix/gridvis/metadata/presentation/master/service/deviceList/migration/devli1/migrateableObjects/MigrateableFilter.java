package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@SuppressWarnings("all")
@ParametersAreNonnullByDefault
@Generated(from = "IMigrateableDeviceList.IMigrateableFilter", generator = "Immutables")
@Immutable
@CheckReturnValue
public final class MigrateableFilter implements IMigrateableDeviceList.IMigrateableFilter {
  private final boolean isActive;
  private final EDeviceListColumnFilterType filterType;
  private final Object filterValue;

  private MigrateableFilter(boolean isActive, EDeviceListColumnFilterType filterType, Object filterValue) {
    this.isActive = isActive;
    this.filterType = filterType;
    this.filterValue = filterValue;
  }

  /**
   * @return The value of the {@code isActive} attribute
   */
  @Override
  public boolean isActive() {
    return isActive;
  }

  /**
   * @return The value of the {@code filterType} attribute
   */
  @Override
  public EDeviceListColumnFilterType filterType() {
    return filterType;
  }

  /**
   * @return The value of the {@code filterValue} attribute
   */
  @Override
  public Object filterValue() {
    return filterValue;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMigrateableDeviceList.IMigrateableFilter#isActive() isActive} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isActive
   * @return A modified copy of the {@code this} object
   */
  public final MigrateableFilter withIsActive(boolean value) {
    if (this.isActive == value) return this;
    return new MigrateableFilter(value, this.filterType, this.filterValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMigrateableDeviceList.IMigrateableFilter#filterType() filterType} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for filterType
   * @return A modified copy of the {@code this} object
   */
  public final MigrateableFilter withFilterType(EDeviceListColumnFilterType value) {
    EDeviceListColumnFilterType newValue = Objects.requireNonNull(value, "filterType");
    if (this.filterType == newValue) return this;
    return new MigrateableFilter(this.isActive, newValue, this.filterValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMigrateableDeviceList.IMigrateableFilter#filterValue() filterValue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for filterValue
   * @return A modified copy of the {@code this} object
   */
  public final MigrateableFilter withFilterValue(Object value) {
    if (this.filterValue == value) return this;
    Object newValue = Objects.requireNonNull(value, "filterValue");
    return new MigrateableFilter(this.isActive, this.filterType, newValue);
  }

  /**
   * This instance is equal to all instances of {@code MigrateableFilter} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof MigrateableFilter
        && equalTo(0, (MigrateableFilter) another);
  }

  private boolean equalTo(int synthetic, MigrateableFilter another) {
    return isActive == another.isActive
        && filterType.equals(another.filterType)
        && filterValue.equals(another.filterValue);
  }

  /**
   * Computes a hash code from attributes: {@code isActive}, {@code filterType}, {@code filterValue}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Boolean.hashCode(isActive);
    h += (h << 5) + filterType.hashCode();
    h += (h << 5) + filterValue.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MigrateableFilter} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "MigrateableFilter{"
        + "isActive=" + isActive
        + ", filterType=" + filterType
        + ", filterValue=" + filterValue
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link IMigrateableDeviceList.IMigrateableFilter} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MigrateableFilter instance
   */
  public static MigrateableFilter copyOf(IMigrateableDeviceList.IMigrateableFilter instance) {
    if (instance instanceof MigrateableFilter) {
      return (MigrateableFilter) instance;
    }
    return MigrateableFilter.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link MigrateableFilter MigrateableFilter}.
   * <pre>
   * MigrateableFilter.builder()
   *    .isActive(boolean) // required {@link IMigrateableDeviceList.IMigrateableFilter#isActive() isActive}
   *    .filterType(de.telranix.pasw.metadata.api.EDeviceListColumnFilterType) // required {@link IMigrateableDeviceList.IMigrateableFilter#filterType() filterType}
   *    .filterValue(Object) // required {@link IMigrateableDeviceList.IMigrateableFilter#filterValue() filterValue}
   *    .build();
   * </pre>
   * @return A new MigrateableFilter builder
   */
  public static MigrateableFilter.Builder builder() {
    return new MigrateableFilter.Builder();
  }

  /**
   * Builds instances of type {@link MigrateableFilter MigrateableFilter}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IMigrateableDeviceList.IMigrateableFilter", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_IS_ACTIVE = 0x1L;
    private static final long INIT_BIT_FILTER_TYPE = 0x2L;
    private static final long INIT_BIT_FILTER_VALUE = 0x4L;
    private long initBits = 0x7L;

    private boolean isActive;
    private @Nullable EDeviceListColumnFilterType filterType;
    private @Nullable Object filterValue;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IMigrateableDeviceList.IMigrateableFilter} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IMigrateableDeviceList.IMigrateableFilter instance) {
      Objects.requireNonNull(instance, "instance");
      isActive(instance.isActive());
      filterType(instance.filterType());
      filterValue(instance.filterValue());
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList.IMigrateableFilter#isActive() isActive} attribute.
     * @param isActive The value for isActive 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isActive(boolean isActive) {
      this.isActive = isActive;
      initBits &= ~INIT_BIT_IS_ACTIVE;
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList.IMigrateableFilter#filterType() filterType} attribute.
     * @param filterType The value for filterType 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder filterType(EDeviceListColumnFilterType filterType) {
      this.filterType = Objects.requireNonNull(filterType, "filterType");
      initBits &= ~INIT_BIT_FILTER_TYPE;
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableDeviceList.IMigrateableFilter#filterValue() filterValue} attribute.
     * @param filterValue The value for filterValue 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder filterValue(Object filterValue) {
      this.filterValue = Objects.requireNonNull(filterValue, "filterValue");
      initBits &= ~INIT_BIT_FILTER_VALUE;
      return this;
    }

    /**
     * Builds a new {@link MigrateableFilter MigrateableFilter}.
     * @return An immutable instance of MigrateableFilter
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public MigrateableFilter build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new MigrateableFilter(isActive, filterType, filterValue);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_IS_ACTIVE) != 0) attributes.add("isActive");
      if ((initBits & INIT_BIT_FILTER_TYPE) != 0) attributes.add("filterType");
      if ((initBits & INIT_BIT_FILTER_VALUE) != 0) attributes.add("filterValue");
      return "Cannot build MigrateableFilter, some of required attributes are not set " + attributes;
    }
  }
}
