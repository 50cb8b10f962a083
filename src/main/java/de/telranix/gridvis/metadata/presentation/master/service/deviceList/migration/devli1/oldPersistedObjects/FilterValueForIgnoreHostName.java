package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

/**
 * Generated class
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
@Generated(from = "IFilter.IFilterValueForIgnoreHostName", generator = "Immutables")
@Immutable
public final class FilterValueForIgnoreHostName implements IFilter.IFilterValueForIgnoreHostName {
	
	private final boolean value;

	private FilterValueForIgnoreHostName(boolean value) {
		this.value = value;
	}

	/**
	 * @return The value of the {@code value} attribute
	 */
	@Override
	@JsonProperty("value")
	public boolean value() {
		return value;
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link IFilterValueForIgnoreHostName#value() value}
	 * attribute. A shallow reference equality check is used to prevent copying of the same value by returning
	 * {@code this}.
	 * 
	 * @param value A new value for value
	 * @return A modified copy of the {@code this} object
	 */
	public final FilterValueForIgnoreHostName withValue(boolean value) {
		if (this.value == value)
			return this;
		return new FilterValueForIgnoreHostName(value);
	}

	/**
	 * This instance is equal to all instances of {@code FilterValueForIgnoreHostName} that have equal attribute values.
	 * 
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(@Nullable Object another) {
		if (this == another)
			return true;
		return another instanceof FilterValueForIgnoreHostName
				&& equalTo(0, (FilterValueForIgnoreHostName) another);
	}

	private boolean equalTo(int synthetic, FilterValueForIgnoreHostName another) {
		return value == another.value;
	}

	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + Boolean.hashCode(value);
		return h;
	}

	@Override
	public String toString() {
		return "FilterValueForIgnoreHostName{" //$NON-NLS-1$
				+ "value=" + value //$NON-NLS-1$
				+ "}"; //$NON-NLS-1$
	}

	/**
	 * Utility type used to correctly read immutable object from JSON representation. @deprecated Do not use this type
	 * directly, it exists only for the <em>Jackson</em>-binding infrastructure
	 */
	@Deprecated
	@JsonDeserialize
	@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
	@Generated(from = "IFilter.IFilterValueForIgnoreHostName", generator = "Immutables")
	static final class Json implements IFilter.IFilterValueForIgnoreHostName {
		boolean value;
		boolean valueIsSet;

		@JsonProperty("value")
		public void setValue(boolean value) {
			this.value = value;
			this.valueIsSet = true;
		}

		@Override
		public boolean value() {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * @param json A JSON-bindable data structure
	 * @return An immutable instance of FilterValueForIgnoreHostName
	 * @deprecated Do not use this constructor, it exists only for the <em>Jackson</em>-binding infrastructure
	 */
	@Deprecated
	@JsonCreator(mode = JsonCreator.Mode.DELEGATING)
	static FilterValueForIgnoreHostName fromJson(Json json) {
		FilterValueForIgnoreHostName.Builder builder = FilterValueForIgnoreHostName.builder();
		if (json.valueIsSet) {
			builder.value(json.value);
		}
		return builder.build();
	}

	/**
	 * Creates an immutable copy of a {@link IFilterValueForIgnoreHostName} value. Uses accessors to get values to
	 * initialize the new immutable instance. If an instance is already immutable, it is returned as is.
	 * 
	 * @param instance The instance to copy
	 * @return A copied immutable IFilterValueForIgnoreHostName instance
	 */
	public static FilterValueForIgnoreHostName copyOf(IFilter.IFilterValueForIgnoreHostName instance) {
		if (instance instanceof FilterValueForIgnoreHostName) {
			return (FilterValueForIgnoreHostName) instance;
		}
		return FilterValueForIgnoreHostName.builder().from(instance).build();
	}

	/**
	 * Creates a builder for {@link FilterValueForIgnoreHostName FilterValueForIgnoreHostName}.
	 * 
	 * <pre>
	 * FilterValueForIgnoreHostName.builder()
	 * 		.value(boolean) // required value
	 * 		.build();
	 * </pre>
	 * 
	 * @return A new FilterValueForIgnoreHostName builder
	 */
	public static FilterValueForIgnoreHostName.Builder builder() {
		return new FilterValueForIgnoreHostName.Builder();
	}

	/**
	 * Builds instances of type {@link FilterValueForIgnoreHostName FilterValueForIgnoreHostName}. Initialize attributes
	 * and then invoke the {@link #build()} method to create an immutable instance.
	 * <p>
	 * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection, but instead
	 * used immediately to create instances.</em>
	 */
	@Generated(from = "IFilter.IFilterValueForIgnoreHostName", generator = "Immutables")
	@NotThreadSafe
	public static final class Builder {

		private static final long INIT_BIT_VALUE = 0x1L;
		private long initBits = 0x1L;

		private boolean value;

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code IFilterValueForIgnoreHostName} instance. Regular
		 * attribute values will be replaced with those from the given instance. Absent optional values will not replace
		 * present values.
		 * 
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue
		public final Builder from(IFilter.IFilterValueForIgnoreHostName instance) {
			Objects.requireNonNull(instance, "instance"); //$NON-NLS-1$
			value(instance.value());
			return this;
		}

		/**
		 * Initializes the value for the {@link IFilterValueForIgnoreHostName#value() value} attribute.
		 * 
		 * @param value The value for value
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("value")
		@CanIgnoreReturnValue
		public final Builder value(boolean value) {
			this.value = value;
			initBits &= ~INIT_BIT_VALUE;
			return this;
		}

		/**
		 * Builds a new {@link FilterValueForIgnoreHostName FilterValueForIgnoreHostName}.
		 * 
		 * @return An immutable instance of FilterValueForIgnoreHostName
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public FilterValueForIgnoreHostName build() {
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new FilterValueForIgnoreHostName(value);
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_VALUE) != 0)
				attributes.add("value"); //$NON-NLS-1$
			return "Cannot build FilterValueForIgnoreHostName, some of required attributes are not set " //$NON-NLS-1$
					+ attributes;
		}
	}
}
