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
@Generated(from = "IFilter.IFilterValueForEntityOrService.IFilterValueForEntityOrServiceValue", generator = "Immutables")
@Immutable
public final class FilterValueForEntityOrServiceValue
		implements IFilter.IFilterValueForEntityOrService.IFilterValueForEntityOrServiceValue {
	
	private final boolean isActive;
	private final String selectValue;

	private FilterValueForEntityOrServiceValue(boolean isActive, String selectValue) {
		this.isActive = isActive;
		this.selectValue = selectValue;
	}

	/**
	 * @return The value of the {@code isActive} attribute
	 */
	@Override
	@JsonProperty("isActive")
	public boolean isActive() {
		return isActive;
	}

	/**
	 * @return The value of the {@code selectValue} attribute
	 */
	@Override
	@JsonProperty("selectValue")
	public String selectValue() {
		return selectValue;
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link IFilterValueForEntityOrServiceValue#isActive()
	 * isActive} attribute. A shallow reference equality check is used to prevent copying of the same value by returning
	 * {@code this}.
	 * 
	 * @param value A new value for isActive
	 * @return A modified copy of the {@code this} object
	 */
	public final FilterValueForEntityOrServiceValue withIsActive(boolean value) {
		if (this.isActive == value)
			return this;
		return new FilterValueForEntityOrServiceValue(value, this.selectValue);
	}

	/**
	 * Copy the current immutable object by setting a value for the {@link IFilterValueForEntityOrServiceValue#selectValue()
	 * selectValue} attribute. A value equality check is used to prevent copying of the same value by returning
	 * {@code this}.
	 * 
	 * @param value A new value for selectValue
	 * @return A modified copy of the {@code this} object
	 */
	public final FilterValueForEntityOrServiceValue withSelectValue(String value) {
		String newValue = Objects.requireNonNull(value, "selectValue");
		if (this.selectValue.equals(newValue))
			return this;
		return new FilterValueForEntityOrServiceValue(this.isActive, newValue);
	}

	/**
	 * This instance is equal to all instances of {@code FilterValueForEntityOrServiceValue} that have equal attribute
	 * values.
	 * 
	 * @return {@code true} if {@code this} is equal to {@code another} instance
	 */
	@Override
	public boolean equals(@Nullable Object another) {
		if (this == another)
			return true;
		return another instanceof FilterValueForEntityOrServiceValue
				&& equalTo(0, (FilterValueForEntityOrServiceValue) another);
	}

	private boolean equalTo(int synthetic, FilterValueForEntityOrServiceValue another) {
		return isActive == another.isActive && selectValue.equals(another.selectValue);
	}

	@Override
	public int hashCode() {
		int h = 5381;
		h += (h << 5) + Boolean.hashCode(isActive);
		h += (h << 5) + selectValue.hashCode();
		return h;
	}

	@Override
	public String toString() {
		return "FilterValueForEntityOrServiceValue{" //$NON-NLS-1$
				+ "isActive=" + isActive //$NON-NLS-1$
				+ ", selectValue=" + selectValue //$NON-NLS-1$
				+ "}"; //$NON-NLS-1$
	}

	/**
	 * Utility type used to correctly read immutable object from JSON representation. @deprecated Do not use this type
	 * directly, it exists only for the <em>Jackson</em>-binding infrastructure
	 */
	@Deprecated
	@JsonDeserialize
	@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
	@Generated(from = "IFilter.IFilterValueForEntityOrService.IFilterValueForEntityOrServiceValue", generator = "Immutables")
	static final class Json implements IFilter.IFilterValueForEntityOrService.IFilterValueForEntityOrServiceValue {
		boolean isActive;
		boolean isActiveIsSet;
		@Nullable
		String selectValue;

		@JsonProperty("isActive")
		public void setIsActive(boolean isActive) {
			this.isActive = isActive;
			this.isActiveIsSet = true;
		}

		@JsonProperty("selectValue")
		public void setSelectValue(String selectValue) {
			this.selectValue = selectValue;
		}

		@Override
		public boolean isActive() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String selectValue() {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * @param json A JSON-bindable data structure
	 * @return An immutable instance of FilterValueForEntityOrServiceValue
	 * @deprecated Do not use this constructor, it exists only for the <em>Jackson</em>-binding infrastructure
	 */
	@Deprecated
	@JsonCreator(mode = JsonCreator.Mode.DELEGATING)
	static FilterValueForEntityOrServiceValue fromJson(Json json) {
		FilterValueForEntityOrServiceValue.Builder builder = FilterValueForEntityOrServiceValue.builder();
		if (json.isActiveIsSet) {
			builder.isActive(json.isActive);
		}
		if (json.selectValue != null) {
			builder.selectValue(json.selectValue);
		}
		return builder.build();
	}

	/**
	 * Creates an immutable copy of a
	 * {@link IFilterValueForEntityOrService.IFilterValueForEntityOrServiceValue IFilterValueForEntityOrServiceValue}
	 * value. Uses accessors to get values to initialize the new immutable instance. If an instance is already immutable, it
	 * is returned as is.
	 * 
	 * @param instance The instance to copy
	 * @return A copied immutable IFilterValueForEntityOrServiceValue instance
	 */
	public static FilterValueForEntityOrServiceValue copyOf(
			IFilter.IFilterValueForEntityOrService.IFilterValueForEntityOrServiceValue instance) {
		if (instance instanceof FilterValueForEntityOrServiceValue) {
			return (FilterValueForEntityOrServiceValue) instance;
		}
		return FilterValueForEntityOrServiceValue.builder().from(instance).build();
	}

	/**
	 * Creates a builder for {@link FilterValueForEntityOrServiceValue FilterValueForEntityOrServiceValue}.
	 * 
	 * <pre>
	 * FilterValueForEntityOrServiceValue.builder()
	 * 		.isActive(boolean) // required isActive
	 * 		.selectValue(String) // required selectValue
	 * 		.build();
	 * </pre>
	 * 
	 * @return A new FilterValueForEntityOrServiceValue builder
	 */
	public static FilterValueForEntityOrServiceValue.Builder builder() {
		return new FilterValueForEntityOrServiceValue.Builder();
	}

	/**
	 * Builds instances of type
	 * {@link FilterValueForEntityOrServiceValue FilterValueForEntityOrServiceValue}. Initialize attributes and then invoke
	 * the {@link #build()} method to create an immutable instance.
	 * <p>
	 * <em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection, but instead
	 * used immediately to create instances.</em>
	 */
	@Generated(from = "IFilter.IFilterValueForEntityOrService.IFilterValueForEntityOrServiceValue", generator = "Immutables")
	@NotThreadSafe
	public static final class Builder {

		private static final long INIT_BIT_IS_ACTIVE = 0x1L;
		private static final long INIT_BIT_SELECT_VALUE = 0x2L;
		private long initBits = 0x3L;

		private boolean isActive;
		@Nullable
		private String selectValue;

		private Builder() {
		}

		/**
		 * Fill a builder with attribute values from the provided {@code IFilterValueForEntityOrServiceValue} instance.
		 * Regular attribute values will be replaced with those from the given instance. Absent optional values will not
		 * replace present values.
		 * 
		 * @param instance The instance from which to copy values
		 * @return {@code this} builder for use in a chained invocation
		 */
		@CanIgnoreReturnValue
		public final Builder from(IFilter.IFilterValueForEntityOrService.IFilterValueForEntityOrServiceValue instance) {
			Objects.requireNonNull(instance, "instance"); //$NON-NLS-1$
			isActive(instance.isActive());
			selectValue(instance.selectValue());
			return this;
		}

		/**
		 * Initializes the value for the {@link IFilterValueForEntityOrServiceValue#isActive() isActive} attribute.
		 * 
		 * @param isActive The value for isActive
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("isActive")
		@CanIgnoreReturnValue
		public final Builder isActive(boolean isActive) {
			this.isActive = isActive;
			initBits &= ~INIT_BIT_IS_ACTIVE;
			return this;
		}

		/**
		 * Initializes the value for the {@link IFilterValueForEntityOrServiceValue#selectValue() selectValue} attribute.
		 * 
		 * @param selectValue The value for selectValue
		 * @return {@code this} builder for use in a chained invocation
		 */
		@JsonProperty("selectValue")
		@CanIgnoreReturnValue
		public final Builder selectValue(String selectValue) {
			this.selectValue = Objects.requireNonNull(selectValue, "selectValue");
			initBits &= ~INIT_BIT_SELECT_VALUE;
			return this;
		}

		/**
		 * Builds a new {@link FilterValueForEntityOrServiceValue FilterValueForEntityOrServiceValue}.
		 * 
		 * @return An immutable instance of FilterValueForEntityOrServiceValue
		 * @throws java.lang.IllegalStateException if any required attributes are missing
		 */
		public FilterValueForEntityOrServiceValue build() {
			if (initBits != 0) {
				throw new IllegalStateException(formatRequiredAttributesMessage());
			}
			return new FilterValueForEntityOrServiceValue(isActive, selectValue);
		}

		private String formatRequiredAttributesMessage() {
			List<String> attributes = new ArrayList<>();
			if ((initBits & INIT_BIT_IS_ACTIVE) != 0)
				attributes.add("isActive"); //$NON-NLS-1$
			if ((initBits & INIT_BIT_SELECT_VALUE) != 0)
				attributes.add("selectValue"); //$NON-NLS-1$
			return "Cannot build FilterValueForEntityOrServiceValue, some of required attributes are not set " //$NON-NLS-1$
					+ attributes;
		}
	}
}
