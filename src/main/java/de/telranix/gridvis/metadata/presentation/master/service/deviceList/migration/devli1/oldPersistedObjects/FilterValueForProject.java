package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter.IFilterValueForProject;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter.IFilterValueForProject.IFilterValueForProjectValue;

@Generated(from = "IFilter.IFilterValueForProject", generator = "Immutables")
@ParametersAreNonnullByDefault
@JsonIgnoreProperties(ignoreUnknown = true)
@Immutable
@CheckReturnValue
public final class FilterValueForProject implements IFilterValueForProject {
  private final Collection<IFilterValueForProjectValue> value;

  private FilterValueForProject(Collection<IFilterValueForProjectValue> value) {
    this.value = value;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @JsonProperty("value")
  @Override
  public Collection<IFilterValueForProjectValue> value() {
    return value;
  }

  /**
   * Copy the current immutable object by replacing the {@link IFilterValueForProject#value() value} attribute.
   * A shallow reference equality check is used to prevent copying if the value is not actually changed.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final FilterValueForProject withValue(Collection<IFilterValueForProjectValue> value) {
    if (this.value == value) return this;
    Collection<IFilterValueForProjectValue> newValue = Objects.requireNonNull(value, "value");
    return new FilterValueForProject(newValue);
  }

  /**
   * This instance is equal to all instances of {@code FilterValueForProject} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof FilterValueForProject
        && equalTo(0, (FilterValueForProject) another);
  }

  private boolean equalTo(int synthetic, FilterValueForProject another) {
    return value.equals(another.value);
  }

  /**
   * Computes a hash code from attributes: {@code value}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + value.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code FilterValueForProject} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "FilterValueForProject{"
        + "value=" + value
        + "}";
  }

  /**
   * Creates an immutable {@code FilterValueForProject} instance from the values collected by Jackson.
 * @deprecated Used only for JSON deserialization
   * @param json The deserialized attribute values
   * @return An immutable FilterValueForProject instance
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static FilterValueForProject fromJson(Json json) {
    FilterValueForProject.Builder builder = FilterValueForProject.builder();
    if (json.value != null) {
      builder.value(json.value);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IFilterValueForProject} value.
   * If the instance already is a {@code FilterValueForProject}, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable FilterValueForProject instance
   */
  public static FilterValueForProject copyOf(IFilterValueForProject instance) {
    if (instance instanceof FilterValueForProject) {
      return (FilterValueForProject) instance;
    }
    return FilterValueForProject.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link FilterValueForProject FilterValueForProject}.
   * <pre>
   * FilterValueForProject.builder()
   *    .value(Collection&lt;IFilterValueForProjectValue&gt;) // required {@link IFilterValueForProject#value() value}
   *    .build();
   * </pre>
   * @return A new FilterValueForProject builder
   */
  public static FilterValueForProject.Builder builder() {
    return new FilterValueForProject.Builder();
  }

  /**
   * Builds instances of type {@link FilterValueForProject FilterValueForProject}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IFilter.IFilterValueForProject", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_VALUE = 0x1L;
    private long initBits = 0x1L;

    private @Nullable Collection<IFilterValueForProjectValue> value;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IFilterValueForProject} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IFilterValueForProject instance) {
      Objects.requireNonNull(instance, "instance");
      value(instance.value());
      return this;
    }

    /**
     * Initializes the value for the {@link IFilterValueForProject#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("value")
    @CanIgnoreReturnValue 
    public final Builder value(Collection<IFilterValueForProjectValue> value) {
      this.value = Objects.requireNonNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Builds a new {@link FilterValueForProject FilterValueForProject}.
     * @return An immutable instance of FilterValueForProject
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public FilterValueForProject build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new FilterValueForProject(value);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      return "Cannot build FilterValueForProject, some of required attributes are not set " + attributes;
    }
  }

  /**
   * Deserialization-only holder that Jackson fills with the JSON attribute values;
   * {@link #fromJson(Json)} converts it into an immutable {@code FilterValueForProject}.
 * @deprecated Used only for JSON deserialization
   */
  @Deprecated 
  @JsonDeserialize 
  @JsonAutoDetect(fieldVisibility=JsonAutoDetect.Visibility.NONE)
  @Generated(from = "IFilter.IFilterValueForProject", generator = "Immutables")
  static final class Json implements IFilterValueForProject {
    @Nullable Collection<IFilterValueForProjectValue> value;
    @JsonProperty("value")
    public void setValue(Collection<IFilterValueForProjectValue> value) {
      this.value = value;
    }
    @Override
    public Collection<IFilterValueForProjectValue> value() { throw new UnsupportedOperationException(); }
  }
}
