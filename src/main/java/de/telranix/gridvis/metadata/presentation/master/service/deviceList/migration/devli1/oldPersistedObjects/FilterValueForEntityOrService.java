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

/**
 * Generated class
 */
@ParametersAreNonnullByDefault
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
@Generated(from = "IFilter.IFilterValueForEntityOrService", generator = "Immutables")
@Immutable
public final class FilterValueForEntityOrService implements IFilter.IFilterValueForEntityOrService {
	
	private final Collection<IFilter.IFilterValueForEntityOrService.IFilterValueForEntityOrServiceValue> value;

	private FilterValueForEntityOrService(Collection<IFilter.IFilterValueForEntityOrService.IFilterValueForEntityOrServiceValue> value) {
		this.value = value;
	}

	/**
	 * @return The value of the {@code value} attribute
	 */
	@Override
	@JsonProperty("value")
	public Collection<IFilter.IFilterValueForEntityOrService.IFilterValueForEntityOrServiceValue> value() {
		return value;
	}

	public final FilterValueForEntityOrService withValue(
			Collection<IFilter.IFilterValueForEntityOrService.IFilterValueForEntityOrServiceValue> value) {
		if (this.value == value)
			return this;
		Collection<IFilter.IFilterValueForEntityOrService.IFilterValueForEntityOrServiceValue> newValue = Objects
				.requireNonNull(value, "value");
		return new FilterValueForEntityOrService(newValue);
	}

	/**
	 * This instance is equal to all instances of {@code FilterValueForEntityOrService} that have equal attribute values.
	 * 
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(@Nullable Object another) {
		if (this == another)
			return true;
		return another instanceof FilterValueForEntityOrService
				&& equalTo(0, (FilterValueForEntityOrService) another);
	}

	private boolean equalTo(int synthetic, FilterValueForEntityOrService another) {
		return value.equals(another.value);
	}

	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + value.hashCode();
		return h;
	}

	@Override
	public String toString() {
		return "FilterValueForEntityOrService{" //$NON-NLS-1$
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
	@Generated(from = "IFilter.IFilterValueForEntityOrService", generator = "Immutables")
	static final class Json implements IFilter.IFilterValueForEntityOrService {
		@Nullable
		Collection<IFilter.IFilterValueForEntityOrService.IFilterValueForEntityOrServiceValue> value;

		@JsonProperty("value")
		public void setValue(
				Collection<IFilter.IFilterValueForEntityOrService.IFilterValueForEntityOrServiceValue> value) {
			this.value = value;
		}

		@Override
		public Collection<IFilter.IFilterValueForEntityOrService.IFilterValueForEntityOrServiceValue> value() {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * @param json A JSON-bindable data structure
	 * @return An immutable instance of FilterValueForEntityOrService
	 * @deprecated Do not use this constructor, it exists only for the <em>Jackson</em>-binding infrastructure
	 */
	@Deprecated
	@JsonCreator(mode = JsonCreator.Mode.DELEGATING)
	static FilterValueForEntityOrService fromJson(Json json) {
		FilterValueForEntityOrService.Builder builder = FilterValueForEntityOrService.builder();
		if (json.value != null) {
			builder.value(json.value);
		}
		return builder.build();
	}

	/**
	 * Creates an immutable copy of a {@link IFilterValueForEntityOrService} value. Uses accessors to get values to
	 * initialize the new immutable instance. If an instance is already immutable, it is returned as is.
	 * 
	 * @param instance The instance to copy
	 * @return A copied immutable IFilterValueForEntityOrService instance
	 */
	public static FilterValueForEntityOrService copyOf(IFilter.IFilterValueForEntityOrService instance) {
		if (instance instanceof FilterValueForEntityOrService) {
			return (FilterValueForEntityOrService) instance;
		}
		return FilterValueForEntityOrService.builder().from(instance).build();
	}

	/**
	 * Creates a builder for {@link FilterValueForEntityOrService FilterValueForEntityOrService}.
	 * 
	 * <pre>
	 * FilterValueForEntityOrService.builder()
	 * 		.value(java.util.Collection&lt;de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter.IFilterValueForEntityOrService.IFilterValueForEntityOrServiceValue&gt;) // required value
	 * 		.build();
	 * </pre>
	 * 
	 * @return A new FilterValueForEntityOrService builder
	 */
	public static FilterValueForEntityOrService.Builder builder() {
		return new FilterValueForEntityOrService.Builder();
	}

	/**
	 * Builds instances of type {@link FilterValueForEntityOrService FilterValueForEntityOrService}. Initialize
	 * attributes and then invoke the {@link #build()} method to create an immutable instance.
	 * <p>
	 * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection, but instead
	 * used immediately to create instances.</em>
	 */
	@Generated(from = "IFilter.IFilterValueForEntityOrService", generator = "Immutables")
	@NotThreadSafe
	public static final class Builder {

		private static final long INIT_BIT_VALUE = 0x1L;
		private long initBits = 0x1L;

		@Nullable
		private Collection<IFilter.IFilterValueForEntityOrService.IFilterValueForEntityOrServiceValue> value;

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code IFilterValueForEntityOrService} instance. Regular
		 * attribute values will be replaced with those from the given instance. Absent optional values will not replace
		 * present values.
		 * 
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue
		public final Builder from(IFilter.IFilterValueForEntityOrService instance) {
			Objects.requireNonNull(instance, "instance"); //$NON-NLS-1$
			value(instance.value());
			return this;
		}

		/**
		 * Initializes the value for the {@link IFilterValueForEntityOrService#value() value} attribute.
		 * 
		 * @param value The value for value
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("value")
		@CanIgnoreReturnValue
		public final Builder value(
				Collection<IFilter.IFilterValueForEntityOrService.IFilterValueForEntityOrServiceValue> value) {
			this.value = Objects.requireNonNull(value, "value");
			initBits &= ~INIT_BIT_VALUE;
			return this;
		}

		/**
		 * Builds a new {@link FilterValueForEntityOrService FilterValueForEntityOrService}.
		 * 
		 * @return An immutable instance of FilterValueForEntityOrService
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public FilterValueForEntityOrService build() {
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new FilterValueForEntityOrService(value);
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_VALUE) != 0)
				attributes.add("value"); //$NON-NLS-1$
			return "Cannot build FilterValueForEntityOrService, some of required attributes are not set " //$NON-NLS-1$
					+ attributes;
		}
	}
}
