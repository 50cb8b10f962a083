package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractDeviceAssignment;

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
 * Immutable implementation of {@link ISetEnergyContractDeviceAssignmentsInput}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code SetEnergyContractDeviceAssignmentsInput.builder()}.
 */
@Generated(from = "ISetEnergyContractDeviceAssignmentsInput", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class SetEnergyContractDeviceAssignmentsInput
    implements ISetEnergyContractDeviceAssignmentsInput {
  private final String energyContractId;
  private final Set<String> deviceIds;
  private final String createdByUserId;

  private SetEnergyContractDeviceAssignmentsInput(
      String energyContractId,
      Set<String> deviceIds,
      String createdByUserId) {
    this.energyContractId = energyContractId;
    this.deviceIds = deviceIds;
    this.createdByUserId = createdByUserId;
  }

  /**
   * @return The value of the {@code energyContractId} attribute
   */
  @Override
  public String energyContractId() {
    return energyContractId;
  }

  /**
   * @return The value of the {@code deviceIds} attribute
   */
  @Override
  public Set<String> deviceIds() {
    return deviceIds;
  }

  /**
   * @return The value of the {@code createdByUserId} attribute
   */
  @Override
  public String createdByUserId() {
    return createdByUserId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ISetEnergyContractDeviceAssignmentsInput#energyContractId() energyContractId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for energyContractId
   * @return A modified copy or the {@code this} object
   */
  public final SetEnergyContractDeviceAssignmentsInput withEnergyContractId(String value) {
    String newValue = Objects.requireNonNull(value, "energyContractId");
    if (this.energyContractId.equals(newValue)) return this;
    return new SetEnergyContractDeviceAssignmentsInput(newValue, this.deviceIds, this.createdByUserId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ISetEnergyContractDeviceAssignmentsInput#deviceIds() deviceIds}.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  public final SetEnergyContractDeviceAssignmentsInput withDeviceIds(String... elements) {
    Set<String> newValue = createUnmodifiableSet(createSafeList(Arrays.asList(elements), true, false));
    return new SetEnergyContractDeviceAssignmentsInput(this.energyContractId, newValue, this.createdByUserId);
  }

  /**
   * Copy the current immutable object with elements that replace the content of {@link ISetEnergyContractDeviceAssignmentsInput#deviceIds() deviceIds}.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of deviceIds elements to set
   * @return A modified copy or {@code this} if not changed
   */
  public final SetEnergyContractDeviceAssignmentsInput withDeviceIds(Iterable<String> elements) {
    if (this.deviceIds == elements) return this;
    Set<String> newValue = createUnmodifiableSet(createSafeList(elements, true, false));
    return new SetEnergyContractDeviceAssignmentsInput(this.energyContractId, newValue, this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ISetEnergyContractDeviceAssignmentsInput#createdByUserId() createdByUserId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createdByUserId
   * @return A modified copy or the {@code this} object
   */
  public final SetEnergyContractDeviceAssignmentsInput withCreatedByUserId(String value) {
    String newValue = Objects.requireNonNull(value, "createdByUserId");
    if (this.createdByUserId.equals(newValue)) return this;
    return new SetEnergyContractDeviceAssignmentsInput(this.energyContractId, this.deviceIds, newValue);
  }

  /**
   * This instance is equal to all instances of {@code SetEnergyContractDeviceAssignmentsInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof SetEnergyContractDeviceAssignmentsInput
        && equalsByValue((SetEnergyContractDeviceAssignmentsInput) another);
  }

  private boolean equalsByValue(SetEnergyContractDeviceAssignmentsInput another) {
    return energyContractId.equals(another.energyContractId)
        && deviceIds.equals(another.deviceIds)
        && createdByUserId.equals(another.createdByUserId);
  }

  /**
   * Computes a hash code from attributes: {@code energyContractId}, {@code deviceIds}, {@code createdByUserId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    @Var int h = 5381;
    h += (h << 5) + energyContractId.hashCode();
    h += (h << 5) + deviceIds.hashCode();
    h += (h << 5) + createdByUserId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code SetEnergyContractDeviceAssignmentsInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "SetEnergyContractDeviceAssignmentsInput{"
        + "energyContractId=" + energyContractId
        + ", deviceIds=" + deviceIds
        + ", createdByUserId=" + createdByUserId
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ISetEnergyContractDeviceAssignmentsInput} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable SetEnergyContractDeviceAssignmentsInput instance
   */
  public static SetEnergyContractDeviceAssignmentsInput copyOf(ISetEnergyContractDeviceAssignmentsInput instance) {
    if (instance instanceof SetEnergyContractDeviceAssignmentsInput) {
      return (SetEnergyContractDeviceAssignmentsInput) instance;
    }
    return SetEnergyContractDeviceAssignmentsInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link SetEnergyContractDeviceAssignmentsInput SetEnergyContractDeviceAssignmentsInput}.
   * <pre>
   * SetEnergyContractDeviceAssignmentsInput.builder()
   *    .energyContractId(String) // required {@link ISetEnergyContractDeviceAssignmentsInput#energyContractId() energyContractId}
   *    .addDeviceIds|addAllDeviceIds(String) // {@link ISetEnergyContractDeviceAssignmentsInput#deviceIds() deviceIds} elements
   *    .createdByUserId(String) // required {@link ISetEnergyContractDeviceAssignmentsInput#createdByUserId() createdByUserId}
   *    .build();
   * </pre>
   * @return A new SetEnergyContractDeviceAssignmentsInput builder
   */
  public static SetEnergyContractDeviceAssignmentsInput.Builder builder() {
    return new SetEnergyContractDeviceAssignmentsInput.Builder();
  }

  /**
   * Builds instances of type {@link SetEnergyContractDeviceAssignmentsInput SetEnergyContractDeviceAssignmentsInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ISetEnergyContractDeviceAssignmentsInput", generator = "Immutables")
  public static final class Builder {
    private static final long INIT_BIT_ENERGY_CONTRACT_ID = 0x1L;
    private static final long INIT_BIT_CREATED_BY_USER_ID = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String energyContractId;
    private List<String> deviceIds = new ArrayList<String>();
    private @Nullable String createdByUserId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ISetEnergyContractDeviceAssignmentsInput} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ISetEnergyContractDeviceAssignmentsInput instance) {
      Objects.requireNonNull(instance, "instance");
      this.energyContractId(instance.energyContractId());
      addAllDeviceIds(instance.deviceIds());
      this.createdByUserId(instance.createdByUserId());
      return this;
    }

    /**
     * Initializes the value for the {@link ISetEnergyContractDeviceAssignmentsInput#energyContractId() energyContractId} attribute.
     * @param energyContractId The value for energyContractId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder energyContractId(String energyContractId) {
      this.energyContractId = Objects.requireNonNull(energyContractId, "energyContractId");
      initBits &= ~INIT_BIT_ENERGY_CONTRACT_ID;
      return this;
    }

    /**
     * Adds one element to {@link ISetEnergyContractDeviceAssignmentsInput#deviceIds() deviceIds} set.
     * @param element A deviceIds element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addDeviceIds(String element) {
      this.deviceIds.add(Objects.requireNonNull(element, "deviceIds element"));
      return this;
    }

    /**
     * Adds elements to {@link ISetEnergyContractDeviceAssignmentsInput#deviceIds() deviceIds} set.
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
     * Sets or replaces all elements for {@link ISetEnergyContractDeviceAssignmentsInput#deviceIds() deviceIds} set.
     * @param elements An iterable of deviceIds elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder deviceIds(Iterable<String> elements) {
      this.deviceIds.clear();
      return addAllDeviceIds(elements);
    }

    /**
     * Adds elements to {@link ISetEnergyContractDeviceAssignmentsInput#deviceIds() deviceIds} set.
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
     * Initializes the value for the {@link ISetEnergyContractDeviceAssignmentsInput#createdByUserId() createdByUserId} attribute.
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
     * Builds a new {@link SetEnergyContractDeviceAssignmentsInput SetEnergyContractDeviceAssignmentsInput}.
     * @return An immutable instance of SetEnergyContractDeviceAssignmentsInput
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public SetEnergyContractDeviceAssignmentsInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new SetEnergyContractDeviceAssignmentsInput(energyContractId, createUnmodifiableSet(deviceIds), createdByUserId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ENERGY_CONTRACT_ID) != 0) attributes.add("energyContractId");
      if ((initBits & INIT_BIT_CREATED_BY_USER_ID) != 0) attributes.add("createdByUserId");
      return "Cannot build SetEnergyContractDeviceAssignmentsInput, some of required attributes are not set " + attributes;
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
