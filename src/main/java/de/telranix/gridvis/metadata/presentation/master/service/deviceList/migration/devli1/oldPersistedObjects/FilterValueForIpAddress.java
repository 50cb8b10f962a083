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
@Generated(from = "IFilter.IFilterValueForIpAddress", generator = "Immutables")
@Immutable
public final class FilterValueForIpAddress implements IFilter.IFilterValueForIpAddress {
	
	private final String upperBound;
	private final String lowerBound;

	private FilterValueForIpAddress(String upperBound, String lowerBound) {
		this.upperBound = upperBound;
		this.lowerBound = lowerBound;
	}

	/**
	 * @return The value of the {@code upperBound} attribute
	 */
	@Override
	@JsonProperty("upperBound")
	public String upperBound() {
		return upperBound;
	}

	/**
	 * @return The value of the {@code lowerBound} attribute
	 */
	@Override
	@JsonProperty("lowerBound")
	public String lowerBound() {
		return lowerBound;
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link IFilterValueForIpAddress#upperBound()
	 * upperBound} attribute. A value equality check is used to prevent copying of the same value by returning
	 * {@code this}.
	 * 
	 * @param value A new value for upperBound
	 * @return A modified copy of the {@code this} object
	 */
	public final FilterValueForIpAddress withUpperBound(String value) {
		String newValue = Objects.requireNonNull(value, "upperBound");
		if (this.upperBound.equals(newValue))
			return this;
		return new FilterValueForIpAddress(newValue, this.lowerBound);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link IFilterValueForIpAddress#lowerBound()
	 * lowerBound} attribute. A value equality check is used to prevent copying of the same value by returning
	 * {@code this}.
	 * 
	 * @param value A new value for lowerBound
	 * @return A modified copy of the {@code this} object
	 */
	public final FilterValueForIpAddress withLowerBound(String value) {
		String newValue = Objects.requireNonNull(value, "lowerBound");
		if (this.lowerBound.equals(newValue))
			return this;
		return new FilterValueForIpAddress(this.upperBound, newValue);
	}

	/**
	 * This instance is equal to all instances of {@code FilterValueForIpAddress} that have equal attribute values.
	 * 
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(@Nullable Object another) {
		if (this == another)
			return true;
		return another instanceof FilterValueForIpAddress
				&& equalTo(0, (FilterValueForIpAddress) another);
	}

	private boolean equalTo(int synthetic, FilterValueForIpAddress another) {
		return upperBound.equals(another.upperBound) && lowerBound.equals(another.lowerBound);
	}

	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + upperBound.hashCode();
		h += (h << 5) + lowerBound.hashCode();
		return h;
	}

	@Override
	public String toString() {
		return "FilterValueForIpAddress{" //$NON-NLS-1$
				+ "upperBound=" + upperBound //$NON-NLS-1$
				+ ", lowerBound=" + lowerBound //$NON-NLS-1$
				+ "}"; //$NON-NLS-1$
	}

	/**
	 * Utility type used to correctly read immutable object from JSON representation. @deprecated Do not use this type
	 * directly, it exists only for the <em>Jackson</em>-binding infrastructure
	 */
	@Deprecated
	@JsonDeserialize
	@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
	@Generated(from = "IFilter.IFilterValueForIpAddress", generator = "Immutables")
	static final class Json implements IFilter.IFilterValueForIpAddress {
		@Nullable
		String upperBound;
		@Nullable
		String lowerBound;

		@JsonProperty("upperBound")
		public void setUpperBound(String upperBound) {
			this.upperBound = upperBound;
		}

		@JsonProperty("lowerBound")
		public void setLowerBound(String lowerBound) {
			this.lowerBound = lowerBound;
		}

		@Override
		public String upperBound() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String lowerBound() {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * @param json A JSON-bindable data structure
	 * @return An immutable instance of FilterValueForIpAddress
	 * @deprecated Do not use this constructor, it exists only for the <em>Jackson</em>-binding infrastructure
	 */
	@Deprecated
	@JsonCreator(mode = JsonCreator.Mode.DELEGATING)
	static FilterValueForIpAddress fromJson(Json json) {
		FilterValueForIpAddress.Builder builder = FilterValueForIpAddress.builder();
		if (json.upperBound != null) {
			builder.upperBound(json.upperBound);
		}
		if (json.lowerBound != null) {
			builder.lowerBound(json.lowerBound);
		}
		return builder.build();
	}

	/**
	 * Creates an immutable copy of a {@link IFilterValueForIpAddress} value. Uses accessors to get values to initialize
	 * the new immutable instance. If an instance is already immutable, it is returned as is.
	 * 
	 * @param instance The instance to copy
	 * @return A copied immutable IFilterValueForIpAddress instance
	 */
	public static FilterValueForIpAddress copyOf(IFilter.IFilterValueForIpAddress instance) {
		if (instance instanceof FilterValueForIpAddress) {
			return (FilterValueForIpAddress) instance;
		}
		return FilterValueForIpAddress.builder().from(instance).build();
	}

	/**
	 * Creates a builder for {@link FilterValueForIpAddress FilterValueForIpAddress}.
	 * 
	 * <pre>
	 * FilterValueForIpAddress.builder()
	 * 		.upperBound(String) // required upperBound
	 * 		.lowerBound(String) // required lowerBound
	 * 		.build();
	 * </pre>
	 * 
	 * @return A new FilterValueForIpAddress builder
	 */
	public static FilterValueForIpAddress.Builder builder() {
		return new FilterValueForIpAddress.Builder();
	}

	/**
	 * Builds instances of type {@link FilterValueForIpAddress FilterValueForIpAddress}. Initialize attributes and then
	 * invoke the {@link #build()} method to create an immutable instance.
	 * <p>
	 * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection, but instead
	 * used immediately to create instances.</em>
	 */
	@Generated(from = "IFilter.IFilterValueForIpAddress", generator = "Immutables")
	@NotThreadSafe
	public static final class Builder {

		private static final long INIT_BIT_UPPER_BOUND = 0x1L;
		private static final long INIT_BIT_LOWER_BOUND = 0x2L;
		private long initBits = 0x3L;

		@Nullable
		private String upperBound;
		@Nullable
		private String lowerBound;

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code IFilterValueForIpAddress} instance. Regular
		 * attribute values will be replaced with those from the given instance. Absent optional values will not replace
		 * present values.
		 * 
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue
		public final Builder from(IFilter.IFilterValueForIpAddress instance) {
			Objects.requireNonNull(instance, "instance"); //$NON-NLS-1$
			upperBound(instance.upperBound());
			lowerBound(instance.lowerBound());
			return this;
		}

		/**
		 * Initializes the value for the {@link IFilterValueForIpAddress#upperBound() upperBound} attribute.
		 * 
		 * @param upperBound The value for upperBound
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("upperBound")
		@CanIgnoreReturnValue
		public final Builder upperBound(String upperBound) {
			this.upperBound = Objects.requireNonNull(upperBound, "upperBound");
			initBits &= ~INIT_BIT_UPPER_BOUND;
			return this;
		}

		/**
		 * Initializes the value for the {@link IFilterValueForIpAddress#lowerBound() lowerBound} attribute.
		 * 
		 * @param lowerBound The value for lowerBound
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("lowerBound")
		@CanIgnoreReturnValue
		public final Builder lowerBound(String lowerBound) {
			this.lowerBound = Objects.requireNonNull(lowerBound, "lowerBound");
			initBits &= ~INIT_BIT_LOWER_BOUND;
			return this;
		}

		/**
		 * Builds a new {@link FilterValueForIpAddress FilterValueForIpAddress}.
		 * 
		 * @return An immutable instance of FilterValueForIpAddress
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public FilterValueForIpAddress build() {
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new FilterValueForIpAddress(upperBound, lowerBound);
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_UPPER_BOUND) != 0)
				attributes.add("upperBound"); //$NON-NLS-1$
			if ((initBits & INIT_BIT_LOWER_BOUND) != 0)
				attributes.add("lowerBound"); //$NON-NLS-1$
			return "Cannot build FilterValueForIpAddress, some of required attributes are not set " //$NON-NLS-1$
					+ attributes;
		}
	}
}
