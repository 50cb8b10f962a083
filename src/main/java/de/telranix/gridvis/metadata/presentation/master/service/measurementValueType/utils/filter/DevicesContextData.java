package de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.filter;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.errorprone.annotations.Var;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;

import org.immutables.value.Generated;

/**
 * Immutable implementation of {@link IMeasurementValueTypeFilterInput.IDevicesContextData}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code DevicesContextData.builder()}.
 */
@Generated(from = "IMeasurementValueTypeFilterInput.IDevicesContextData", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class DevicesContextData
    implements IMeasurementValueTypeFilterInput.IDevicesContextData {
  private final Set<String> deviceIds;
  private final EMeasurementValueTypeFilterCombineOperation setCombineOperation;

  private DevicesContextData(
      Set<String> deviceIds,
      EMeasurementValueTypeFilterCombineOperation setCombineOperation) {
    this.deviceIds = deviceIds;
    this.setCombineOperation = setCombineOperation;
  }

  /**
   * Only the specified device-ids are considered:
   * <ul>
   * <li>at {@link #isSupportedByDevices} context: a value type matching the criteria must exist for each
   * device.</li>
   * <li>at {@link #hasHistoricalValuesOnDevices} context: at least one value type matching the criteria
   * must have a historical value on each device.</li>
   * </ul>
   */
  @Override
  public Set<String> deviceIds() {
    return deviceIds;
  }

  /**
   * @return The value of the {@code setCombineOperation} attribute
   */
  @Override
  public EMeasurementValueTypeFilterCombineOperation setCombineOperation() {
    return setCombineOperation;
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IMeasurementValueTypeFilterInput.IDevicesContextData#deviceIds() deviceIds}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final DevicesContextData withDeviceIds(String... elements) {
    Set<String> newValue = createUnmodifiableSet(createSafeList(Arrays.asList(elements), true, false));
    return new DevicesContextData(newValue, this.setCombineOperation);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link IMeasurementValueTypeFilterInput.IDevicesContextData#deviceIds() deviceIds}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of deviceIds elements to set
   * @return A modified copy or {@code this} if not changed
   */
  public final DevicesContextData withDeviceIds(Iterable<String> elements) {
    if (this.deviceIds == elements) return this;
    Set<String> newValue = createUnmodifiableSet(createSafeList(elements, true, false));
    return new DevicesContextData(newValue, this.setCombineOperation);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IMeasurementValueTypeFilterInput.IDevicesContextData#setCombineOperation() setCombineOperation} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for setCombineOperation
   * @return A modified copy or the {@code this} object
   */
  public final DevicesContextData withSetCombineOperation(EMeasurementValueTypeFilterCombineOperation value) {
    EMeasurementValueTypeFilterCombineOperation newValue = Objects.requireNonNull(value, "setCombineOperation");
    if (this.setCombineOperation == newValue) return this;
    return new DevicesContextData(this.deviceIds, newValue);
  }

  /**
   * This instance is equal to all instances of {@code DevicesContextData} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DevicesContextData
        && equalsByValue((DevicesContextData) another);
  }

  private boolean equalsByValue(DevicesContextData another) {
    return deviceIds.equals(another.deviceIds)
        && setCombineOperation.equals(another.setCombineOperation);
  }

  /**
   * Computes a hash code from attributes: {@code deviceIds}, {@code setCombineOperation}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    @Var int h = 5381;
    h += (h << 5) + deviceIds.hashCode();
    h += (h << 5) + setCombineOperation.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code DevicesContextData} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "DevicesContextData{"
        + "deviceIds=" + deviceIds
        + ", setCombineOperation=" + setCombineOperation
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link IMeasurementValueTypeFilterInput.IDevicesContextData} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DevicesContextData instance
   */
  public static DevicesContextData copyOf(IMeasurementValueTypeFilterInput.IDevicesContextData instance) {
    if (instance instanceof DevicesContextData) {
      return (DevicesContextData) instance;
    }
    return DevicesContextData.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DevicesContextData DevicesContextData}.
   * <pre>
   * DevicesContextData.builder()
   *    .addDeviceIds|addAllDeviceIds(String) // {@link IMeasurementValueTypeFilterInput.IDevicesContextData#deviceIds() deviceIds} elements
   *    .setCombineOperation(de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.filter.EMeasurementValueTypeFilterCombineOperation) // required {@link IMeasurementValueTypeFilterInput.IDevicesContextData#setCombineOperation() setCombineOperation}
   *    .build();
   * </pre>
   * @return A new DevicesContextData builder
   */
  public static DevicesContextData.Builder builder() {
    return new DevicesContextData.Builder();
  }

  /**
   * Builds instances of type {@link DevicesContextData DevicesContextData}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IMeasurementValueTypeFilterInput.IDevicesContextData", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_SET_COMBINE_OPERATION = 0x1L;
    private long initBits = 0x1L;

    private List<String> deviceIds = new ArrayList<String>();
    private @Nullable EMeasurementValueTypeFilterCombineOperation setCombineOperation;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IDevicesContextData} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IMeasurementValueTypeFilterInput.IDevicesContextData instance) {
      Objects.requireNonNull(instance, "instance");
      addAllDeviceIds(instance.deviceIds());
      this.setCombineOperation(instance.setCombineOperation());
      return this;
    }

    /**
     * Adds one element to {@link IMeasurementValueTypeFilterInput.IDevicesContextData#deviceIds() deviceIds} set.
     * @param element A deviceIds element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addDeviceIds(String element) {
      this.deviceIds.add(Objects.requireNonNull(element, "deviceIds element"));
      return this;
    }

    /**
     * Adds elements to {@link IMeasurementValueTypeFilterInput.IDevicesContextData#deviceIds() deviceIds} set.
     * @param elements An array of deviceIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addDeviceIds(String... elements) {
      for (String element : elements) {
        this.deviceIds.add(Objects.requireNonNull(element, "deviceIds element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link IMeasurementValueTypeFilterInput.IDevicesContextData#deviceIds() deviceIds} set.
     * @param elements An iterable of deviceIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder deviceIds(Iterable<String> elements) {
      this.deviceIds.clear();
      return addAllDeviceIds(elements);
    }

    /**
     * Adds elements to {@link IMeasurementValueTypeFilterInput.IDevicesContextData#deviceIds() deviceIds} set.
     * @param elements An iterable of deviceIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllDeviceIds(Iterable<String> elements) {
      for (String element : elements) {
        this.deviceIds.add(Objects.requireNonNull(element, "deviceIds element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link IMeasurementValueTypeFilterInput.IDevicesContextData#setCombineOperation() setCombineOperation} attribute.
     * @param setCombineOperation The value for setCombineOperation 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder setCombineOperation(EMeasurementValueTypeFilterCombineOperation setCombineOperation) {
      this.setCombineOperation = Objects.requireNonNull(setCombineOperation, "setCombineOperation");
      initBits &= ~INIT_BIT_SET_COMBINE_OPERATION;
      return this;
    }

    /**
     * Builds a new {@link DevicesContextData DevicesContextData}.
     * @return An immutable instance of DevicesContextData
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public DevicesContextData build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new DevicesContextData(createUnmodifiableSet(deviceIds), setCombineOperation);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_SET_COMBINE_OPERATION) != 0) attributes.add("setCombineOperation");
      return "Cannot build DevicesContextData, some of required attributes are not set " + attributes;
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

  /** Unmodifiable set constructed from list to avoid rehashing. */
  private static <T> Set<T> createUnmodifiableSet(List<? extends T> list) {
    switch(list.size()) {
    case 0: return Collections.emptySet();
    case 1: return Collections.singleton(list.get(0));
    default:
      Set<T> set = new LinkedHashSet<>(list.size() * 4 / 3 + 1);
      set.addAll(list);
      return Collections.unmodifiableSet(set);
    }
  }
}
