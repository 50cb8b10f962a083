package de.telranix.gridvis.metadata.presentation.master.service.measurementValueLiveObservable;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "ILiveMeasurementValuesObservableInput", generator = "Immutables")
@Immutable
public final class LiveMeasurementValuesObservableInput
    implements ILiveMeasurementValuesObservableInput {

  private final Set<ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion>
   criteria;
  private final @Nullable Integer timelinessMs;

   private LiveMeasurementValuesObservableInput(
  
      Set<ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion>
   criteria,
      @Nullable Integer timelinessMs) {
    this.criteria = criteria;
    this.timelinessMs = timelinessMs;
  }

  /**
   * @return The value of the {@code criteria} attribute
   */
  @Override
  public Set<ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion>
   criteria() {
    return criteria;
  }

  /**
   * @return The value of the {@code timelinessMs} attribute
   */
  @Override
  public Optional<Integer> timelinessMs() {
    return Optional.ofNullable(timelinessMs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ILiveMeasurementValuesObservableInput#criteria() criteria} attribute.
   * @param elements The elements to set
   * @return A modified copy of {@code this} object
   */
  @SuppressWarnings({"unchecked", "varargs"})
  public final LiveMeasurementValuesObservableInput withCriteria(
     
      ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion... elements) {
    Set<ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion>
     newValue = createUnmodifiableSet(createSafeList(Arrays.asList(elements), true, false));
    return new LiveMeasurementValuesObservableInput(newValue, this.timelinessMs);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ILiveMeasurementValuesObservableInput#criteria() criteria} attribute.
   * A shallow reference equality check is used on unboxed value of {@code criteria} to prevent copying of the same value by returning {@code this}.
   * @param elements An iterable of criteria elements to set
   * @return A modified copy of {@code this} object
   */
  public final LiveMeasurementValuesObservableInput withCriteria(
      Iterable<? extends ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion> elements) {
    if (this.criteria == elements) return this;
    Set<ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion>
     newValue = createUnmodifiableSet(createSafeList(elements, true, false));
    return new LiveMeasurementValuesObservableInput(newValue, this.timelinessMs);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ILiveMeasurementValuesObservableInput#timelinessMs() timelinessMs} attribute.
   * A value equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param value The value for timelinessMs
   * @return A modified copy of {@code this} object
   */
  public final LiveMeasurementValuesObservableInput withTimelinessMs(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.timelinessMs, newValue)) return this;
    return new LiveMeasurementValuesObservableInput(this.criteria, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ILiveMeasurementValuesObservableInput#timelinessMs() timelinessMs} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for timelinessMs
   * @return A modified copy of {@code this} object
   */
  public final LiveMeasurementValuesObservableInput withTimelinessMs(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.timelinessMs, value)) return this;
    return new LiveMeasurementValuesObservableInput(this.criteria, value);
  }

  /**
   * This instance is equal to all instances of {@code LiveMeasurementValuesObservableInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof LiveMeasurementValuesObservableInput
        && equalTo(0, (LiveMeasurementValuesObservableInput) another);
  }

  private boolean equalTo(int synthetic, LiveMeasurementValuesObservableInput another) {
    return criteria.equals(another.criteria)
        && Objects.equals(timelinessMs, another.timelinessMs);
  }

  /**
   * Computes a hash code from attributes: {@code criteria}, {@code timelinessMs}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + criteria.hashCode();
    h += (h << 5) + Objects.hashCode(timelinessMs);
    return h;
  }

  /**
   * Prints the immutable value {@code LiveMeasurementValuesObservableInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("LiveMeasurementValuesObservableInput{");
    builder.append("criteria=").append(criteria);
    if (timelinessMs != null) {
      builder.append(", ");
      builder.append("timelinessMs=").append(timelinessMs);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link ILiveMeasurementValuesObservableInput} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LiveMeasurementValuesObservableInput instance
   */
  public static LiveMeasurementValuesObservableInput copyOf(ILiveMeasurementValuesObservableInput instance) {
    if (instance instanceof LiveMeasurementValuesObservableInput) {
      return (LiveMeasurementValuesObservableInput) instance;
    }
    return LiveMeasurementValuesObservableInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link LiveMeasurementValuesObservableInput LiveMeasurementValuesObservableInput}.
   *
   * @return A new LiveMeasurementValuesObservableInput builder
   */
  public static LiveMeasurementValuesObservableInput.Builder builder() {
    return new LiveMeasurementValuesObservableInput.Builder();
  }

  /**
   * Builds instances of type {@link LiveMeasurementValuesObservableInput LiveMeasurementValuesObservableInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ILiveMeasurementValuesObservableInput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {

    private List<ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion>
     criteria = new ArrayList<ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion>();
    private @Nullable Integer timelinessMs;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ILiveMeasurementValuesObservableInput} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ILiveMeasurementValuesObservableInput instance) {
      Objects.requireNonNull(instance, "instance");
      addAllCriteria(instance.criteria());
      Optional<Integer> timelinessMsOptional = instance.timelinessMs();
      if (timelinessMsOptional.isPresent()) {
        timelinessMs(timelinessMsOptional);
      }
      return this;
    }

    /**
     * Adds one element to {@link ILiveMeasurementValuesObservableInput#criteria() criteria} set.
     * @param element A criteria element
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addCriteria(ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion element) {
      this.criteria.add(Objects.requireNonNull(element, "criteria element"));
      return this;
    }

    /**
     * Adds elements to {@link ILiveMeasurementValuesObservableInput#criteria() criteria} set.
     * @param elements An array of criteria elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addCriteria(ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion... elements) {
      for (ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion element : elements) {
        this.criteria.add(Objects.requireNonNull(element, "criteria element"));
      }
      return this;
    }


    /**
     * Sets or replaces all elements for {@link ILiveMeasurementValuesObservableInput#criteria() criteria} set.
     * @param elements An iterable of criteria elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder criteria(Iterable<? extends ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion> elements) {
      this.criteria.clear();
      return addAllCriteria(elements);
    }

    /**
     * Adds elements to {@link ILiveMeasurementValuesObservableInput#criteria() criteria} set.
     * @param elements An iterable of criteria elements
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder addAllCriteria(Iterable<? extends ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion> elements) {
      for (ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion element : elements) {
        this.criteria.add(Objects.requireNonNull(element, "criteria element"));
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ILiveMeasurementValuesObservableInput#timelinessMs() timelinessMs} attribute.
     * @param timelinessMs The value for timelinessMs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder timelinessMs(int timelinessMs) {
      this.timelinessMs = timelinessMs;
      return this;
    }

    /**
     * Initializes the optional value {@link ILiveMeasurementValuesObservableInput#timelinessMs() timelinessMs} to timelinessMs.
     * @param timelinessMs The value for timelinessMs
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder timelinessMs(Optional<Integer> timelinessMs) {
      this.timelinessMs = timelinessMs.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link LiveMeasurementValuesObservableInput LiveMeasurementValuesObservableInput}.
     * @return An immutable instance of LiveMeasurementValuesObservableInput
     */
    public LiveMeasurementValuesObservableInput build() {
      return new LiveMeasurementValuesObservableInput(createUnmodifiableSet(criteria), timelinessMs);
    }
  }

  private static <T> List<T> createSafeList(Iterable<? extends T> iterable, boolean checkNulls, boolean skipNulls) {
    ArrayList<T> list;
    if (iterable instanceof Collection<?>) {
      int size = ((Collection<?>) iterable).size();
      if (size == 0) return Collections.emptyList();
      list = new ArrayList<T>();
    } else {
      list = new ArrayList<T>();
    }
    for (T element : iterable) {
      if (skipNulls && element == null) continue;
      if (checkNulls) Objects.requireNonNull(element, "element");
      list.add(element);
    }
    return list;
  }

  private static <T> Set<T> createUnmodifiableSet(List<T> list) {
    switch(list.size()) {
    case 0: 
      return Collections.emptySet();
    case 1: 
      return Collections.singleton(list.get(0));
    default:
      Set<T> set = new LinkedHashSet<>(list.size());
      set.addAll(list);
      return Collections.unmodifiableSet(set);
    }
  }
}
