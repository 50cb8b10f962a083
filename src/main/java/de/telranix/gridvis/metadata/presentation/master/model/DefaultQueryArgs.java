package de.telranix.gridvis.metadata.presentation.master.model;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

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
 * Immutable implementation of {@link IDefaultQueryArgs}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code DefaultQueryArgs.builder()}.
 */
@Generated(from = "IDefaultQueryArgs", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
public final class DefaultQueryArgs<TOrderBy, TFilter>
    implements IDefaultQueryArgs<TOrderBy, TFilter> {
  private final @Nullable Integer limit;
  private final @Nullable Integer offset;
  private final @Nullable List<TOrderBy> orderBy;
  private final @Nullable TFilter filter;

  private DefaultQueryArgs(
      @Nullable Integer limit,
      @Nullable Integer offset,
      @Nullable List<TOrderBy> orderBy,
      @Nullable TFilter filter) {
    this.limit = limit;
    this.offset = offset;
    this.orderBy = orderBy;
    this.filter = filter;
  }

  /**
   * @return The value of the {@code limit} attribute
   */
  @Override
  public Optional<Integer> limit() {
    return Optional.ofNullable(limit);
  }

  /**
   * @return The value of the {@code offset} attribute
   */
  @Override
  public Optional<Integer> offset() {
    return Optional.ofNullable(offset);
  }

  /**
   * @return The value of the {@code orderBy} attribute
   */
  @Override
  public Optional<List<TOrderBy>> orderBy() {
    return Optional.ofNullable(orderBy);
  }

  /**
   * @return The value of the {@code filter} attribute
   */
  @Override
  public Optional<TFilter> filter() {
    return Optional.ofNullable(filter);
  }

  /**
   * Copy the current immutable object with a present value for the optional {@link IDefaultQueryArgs#limit() limit} attribute.
   * @param value The value of limit to set
   * @return A modified copy of {@code this} object
   */
  public final DefaultQueryArgs<TOrderBy, TFilter> withLimit(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.limit, newValue)) return this;
    return new DefaultQueryArgs<>(
        newValue,
        this.offset,
        this.orderBy,
        this.filter);
  }

  /**
   * Copy the current immutable object with a present Optional value for the {@link IDefaultQueryArgs#limit() limit} attribute. Mutates to 'null' if is Optional is empty.
   * @param optional The optional value to handle
   * @return A modified copy of {@code this} object
   */
  public final DefaultQueryArgs<TOrderBy, TFilter> withLimit(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.limit, value)) return this;
    return new DefaultQueryArgs<>(
        value,
        this.offset,
        this.orderBy,
        this.filter);
  }

  /**
   * Copy the current immutable object with a present value for the optional {@link IDefaultQueryArgs#offset() offset} attribute.
   * @param value The value of offset to set
   * @return A modified copy of {@code this} object
   */
  public final DefaultQueryArgs<TOrderBy, TFilter> withOffset(int value) {
    @Nullable Integer newValue = value;
    if (Objects.equals(this.offset, newValue)) return this;
    return new DefaultQueryArgs<>(
        this.limit,
        newValue,
        this.orderBy,
        this.filter);
  }

  /**
   * Copy the current immutable object with a present Optional value for the {@link IDefaultQueryArgs#offset() offset} attribute. Mutates to 'null' if is Optional is empty.
   * @param optional The optional value to handle
   * @return A modified copy of {@code this} object
   */
  public final DefaultQueryArgs<TOrderBy, TFilter> withOffset(Optional<Integer> optional) {
    @Nullable Integer value = optional.orElse(null);
    if (Objects.equals(this.offset, value)) return this;
    return new DefaultQueryArgs<>(
        this.limit,
        value,
        this.orderBy,
        this.filter);
  }

  /**
   * Copy the current immutable object with a present value for the optional {@link IDefaultQueryArgs#orderBy() orderBy} attribute.
   * @param value The value of orderBy to set
   * @return A modified copy of {@code this} object
   */
  public final DefaultQueryArgs<TOrderBy, TFilter> withOrderBy(List<TOrderBy> value) {
    @Nullable List<TOrderBy> newValue = Objects.requireNonNull(value, "orderBy");
    if (this.orderBy == newValue) return this;
    return new DefaultQueryArgs<>(
        this.limit,
        this.offset,
        newValue,
        this.filter);
  }

  /**
   * Copy the current immutable object with a present Optional value for the {@link IDefaultQueryArgs#orderBy() orderBy} attribute. Mutates to 'null' if is Optional is empty.
   * @param optional The optional value to handle
   * @return A modified copy of {@code this} object
   */
  public final DefaultQueryArgs<TOrderBy, TFilter> withOrderBy(Optional<? extends List<TOrderBy>> optional) {
    @Nullable List<TOrderBy> value = optional.orElse(null);
    if (this.orderBy == value) return this;
    return new DefaultQueryArgs<>(
        this.limit,
        this.offset,
        value,
        this.filter);
  }

  /**
   * Copy the current immutable object with a present value for the optional {@link IDefaultQueryArgs#filter() filter} attribute.
   * @param value The value of filter to set
   * @return A modified copy of {@code this} object
   */
  public final DefaultQueryArgs<TOrderBy, TFilter> withFilter(TFilter value) {
    @Nullable TFilter newValue = Objects.requireNonNull(value, "filter");
    if (this.filter == newValue) return this;
    return new DefaultQueryArgs<>(
        this.limit,
        this.offset,
        this.orderBy,
        newValue);
  }

  /**
   * Copy the current immutable object with a present Optional value for the {@link IDefaultQueryArgs#filter() filter} attribute. Mutates to 'null' if is Optional is empty.
   * @param optional The optional value to handle
   * @return A modified copy of {@code this} object
   */
  public final DefaultQueryArgs<TOrderBy, TFilter> withFilter(Optional<? extends TFilter> optional) {
    @Nullable TFilter value = optional.orElse(null);
    if (this.filter == value) return this;
    return new DefaultQueryArgs<>(
        this.limit,
        this.offset,
        this.orderBy,
        value);
  }

  /**
   * This instance is equal to all instances of {@code DefaultQueryArgs} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof DefaultQueryArgs
        && equalTo(0, (DefaultQueryArgs<?, ?>) another);
  }

  private boolean equalTo(int synthetic, DefaultQueryArgs<?, ?> another) {
    return Objects.equals(limit, another.limit)
        && Objects.equals(offset, another.offset)
        && Objects.equals(orderBy, another.orderBy)
        && Objects.equals(filter, another.filter);
  }

  /**
   * Computes a hash code from attributes: {@code limit}, {@code offset}, {@code orderBy}, {@code filter}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(limit);
    h += (h << 5) + Objects.hashCode(offset);
    h += (h << 5) + Objects.hashCode(orderBy);
    h += (h << 5) + Objects.hashCode(filter);
    return h;
  }

  /**
   * Prints the immutable value {@code DefaultQueryArgs} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("DefaultQueryArgs{");
    if (limit != null) {
      builder.append("limit=").append(limit);
    }
    if (offset != null) {
      if (builder.length() > 17) builder.append(", ");
      builder.append("offset=").append(offset);
    }
    if (orderBy != null) {
      if (builder.length() > 17) builder.append(", ");
      builder.append("orderBy=").append(orderBy);
    }
    if (filter != null) {
      if (builder.length() > 17) builder.append(", ");
      builder.append("filter=").append(filter);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link IDefaultQueryArgs} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable DefaultQueryArgs instance
   */
  public static <TOrderBy, TFilter> DefaultQueryArgs<TOrderBy, TFilter> copyOf(IDefaultQueryArgs<TOrderBy, TFilter> instance) {
    if (instance instanceof DefaultQueryArgs<?, ?>) {
      return (DefaultQueryArgs<TOrderBy, TFilter>) instance;
    }
    return DefaultQueryArgs.<TOrderBy, TFilter>builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link DefaultQueryArgs DefaultQueryArgs}.
   * @param <TOrderBy> generic parameter TOrderBy
   * @param <TFilter> generic parameter TFilter
   * @return A new DefaultQueryArgs builder
   */
  public static <TOrderBy, TFilter> DefaultQueryArgs.Builder<TOrderBy, TFilter> builder() {
    return new DefaultQueryArgs.Builder<>();
  }

  /**
   * Builds instances of type {@link DefaultQueryArgs DefaultQueryArgs}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but used immediately to create instance.</em>
   */
  @Generated(from = "IDefaultQueryArgs", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder<TOrderBy, TFilter> {
    private @Nullable Integer limit;
    private @Nullable Integer offset;
    private @Nullable List<TOrderBy> orderBy;
    private @Nullable TFilter filter;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IDefaultQueryArgs} instance.
     * Values present in {@code instance} replace the values in the builder.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<TOrderBy, TFilter> from(IDefaultQueryArgs<TOrderBy, TFilter> instance) {
      Objects.requireNonNull(instance, "instance");
      Optional<Integer> limitOptional = instance.limit();
      if (limitOptional.isPresent()) {
        limit(limitOptional);
      }
      Optional<Integer> offsetOptional = instance.offset();
      if (offsetOptional.isPresent()) {
        offset(offsetOptional);
      }
      Optional<List<TOrderBy>> orderByOptional = instance.orderBy();
      if (orderByOptional.isPresent()) {
        orderBy(orderByOptional);
      }
      Optional<TFilter> filterOptional = instance.filter();
      if (filterOptional.isPresent()) {
        filter(filterOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link IDefaultQueryArgs#limit() limit} attribute.
     * @param limit The value for limit 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<TOrderBy, TFilter> limit(int limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Initializes the optional value {@link IDefaultQueryArgs#limit() limit} to limit.
     * Mutates 'null' if optional param is not present.
     * @param limit The optional value for limit
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<TOrderBy, TFilter> limit(Optional<Integer> limit) {
      this.limit = limit.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IDefaultQueryArgs#offset() offset} attribute.
     * @param offset The value for offset 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<TOrderBy, TFilter> offset(int offset) {
      this.offset = offset;
      return this;
    }

    /**
     * Initializes the optional value {@link IDefaultQueryArgs#offset() offset} to offset.
     * Mutates 'null' if optional param is not present.
     * @param offset The optional value for offset
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<TOrderBy, TFilter> offset(Optional<Integer> offset) {
      this.offset = offset.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IDefaultQueryArgs#orderBy() orderBy} attribute.
     * @param orderBy The value for orderBy 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<TOrderBy, TFilter> orderBy(List<TOrderBy> orderBy) {
      this.orderBy = Objects.requireNonNull(orderBy, "orderBy");
      return this;
    }

    /**
     * Initializes the optional value {@link IDefaultQueryArgs#orderBy() orderBy} to orderBy.
     * Mutates 'null' if optional param is not present.
     * @param orderBy The optional value for orderBy
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<TOrderBy, TFilter> orderBy(Optional<? extends List<TOrderBy>> orderBy) {
      this.orderBy = orderBy.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IDefaultQueryArgs#filter() filter} attribute.
     * @param filter The value for filter 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<TOrderBy, TFilter> filter(TFilter filter) {
      this.filter = Objects.requireNonNull(filter, "filter");
      return this;
    }

    /**
     * Initializes the optional value {@link IDefaultQueryArgs#filter() filter} to filter.
     * Mutates 'null' if optional param is not present.
     * @param filter The optional value for filter
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder<TOrderBy, TFilter> filter(Optional<? extends TFilter> filter) {
      this.filter = filter.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link DefaultQueryArgs DefaultQueryArgs}.
     * @return An immutable instance of DefaultQueryArgs
     */
    public DefaultQueryArgs<TOrderBy, TFilter> build() {
      return new DefaultQueryArgs<>(
          this.limit,
          this.offset,
          this.orderBy,
          this.filter);
    }
  }
}
