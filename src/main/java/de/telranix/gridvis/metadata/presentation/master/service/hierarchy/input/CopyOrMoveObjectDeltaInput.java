package de.telranix.gridvis.metadata.presentation.master.service.hierarchy.input;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "ICopyOrMoveObjectDeltaInput", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class CopyOrMoveObjectDeltaInput
  implements ICopyOrMoveObjectDeltaInput {
  private final @Nullable String name;
  private final @Nullable Boolean isPublic;
  private final @Nullable Boolean isDeleted;

  private CopyOrMoveObjectDeltaInput(
      @Nullable String name,
      @Nullable Boolean isPublic,
      @Nullable Boolean isDeleted) {
    this.name = name;
    this.isPublic = isPublic;
    this.isDeleted = isDeleted;
  }

  @Override
  public Optional<String> name() {
    return Optional.ofNullable(name);
  }

  @Override
  public Optional<Boolean> isPublic() {
    return Optional.ofNullable(isPublic);
  }

  @Override
  public Optional<Boolean> isDeleted() {
    return Optional.ofNullable(isDeleted);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICopyOrMoveObjectDeltaInput#name() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for name
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if value is null
   */
  public final CopyOrMoveObjectDeltaInput withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (Objects.equals(this.name, newValue)) return this;
    return new CopyOrMoveObjectDeltaInput(newValue, this.isPublic, this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICopyOrMoveObjectDeltaInput#name() name} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for name
   * @return A modified copy of {@code this} object
   */
  public final CopyOrMoveObjectDeltaInput withName(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.name, value)) return this;
    return new CopyOrMoveObjectDeltaInput(value, this.isPublic, this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICopyOrMoveObjectDeltaInput#isPublic() isPublic} attribute.
   * @param value The value for isPublic
   * @return A modified copy of {@code this} object
   */
  public final CopyOrMoveObjectDeltaInput withIsPublic(boolean value) {
    Boolean newValue = value;
    if (Objects.equals(this.isPublic, newValue)) return this;
    return new CopyOrMoveObjectDeltaInput(this.name, newValue, this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICopyOrMoveObjectDeltaInput#isPublic() isPublic} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for isPublic
   * @return A modified copy of {@code this} object
   */
  public final CopyOrMoveObjectDeltaInput withIsPublic(Optional<Boolean> optional) {
    Boolean value = optional.orElse(null);
    if (Objects.equals(this.isPublic, value)) return this;
    return new CopyOrMoveObjectDeltaInput(this.name, value, this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link ICopyOrMoveObjectDeltaInput#isDeleted() isDeleted} attribute.
   * @param value The value for isDeleted
   * @return A modified copy of {@code this} object
   */
  public final CopyOrMoveObjectDeltaInput withIsDeleted(boolean value) {
    Boolean newValue = value;
    if (Objects.equals(this.isDeleted, newValue)) return this;
    return new CopyOrMoveObjectDeltaInput(this.name, this.isPublic, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICopyOrMoveObjectDeltaInput#isDeleted() isDeleted} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for isDeleted
   * @return A modified copy of {@code this} object
   */
  public final CopyOrMoveObjectDeltaInput withIsDeleted(Optional<Boolean> optional) {
    Boolean value = optional.orElse(null);
    if (Objects.equals(this.isDeleted, value)) return this;
    return new CopyOrMoveObjectDeltaInput(this.name, this.isPublic, value);
  }

  /**
   * This instance is equal to all instances of {@code CopyOrMoveObjectDeltaInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof CopyOrMoveObjectDeltaInput
        && equalTo(0, (CopyOrMoveObjectDeltaInput) another);
  }

  private boolean equalTo(int synthetic, CopyOrMoveObjectDeltaInput another) {
    return Objects.equals(name, another.name)
        && Objects.equals(isPublic, another.isPublic)
        && Objects.equals(isDeleted, another.isDeleted);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code isPublic}, {@code isDeleted}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + Objects.hashCode(isPublic);
    h += (h << 5) + Objects.hashCode(isDeleted);
    return h;
  }

  /**
   * Prints the immutable value {@code CopyOrMoveObjectDeltaInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("CopyOrMoveObjectDeltaInput{");
    if (name != null) {
      builder.append("name=").append(name);
    }
    if (isPublic != null) {
      if (builder.length() > 27) builder.append(", ");
      builder.append("isPublic=").append(isPublic);
    }
    if (isDeleted != null) {
      if (builder.length() > 27) builder.append(", ");
      builder.append("isDeleted=").append(isDeleted);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link ICopyOrMoveObjectDeltaInput} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable CopyOrMoveObjectDeltaInput instance
   */
  public static CopyOrMoveObjectDeltaInput copyOf(ICopyOrMoveObjectDeltaInput instance) {
    if (instance instanceof CopyOrMoveObjectDeltaInput) {
      return (CopyOrMoveObjectDeltaInput) instance;
    }
    return CopyOrMoveObjectDeltaInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CopyOrMoveObjectDeltaInput CopyOrMoveObjectDeltaInput}.
   * <pre>
   * CopyOrMoveObjectDeltaInput.builder()
   *    .name(String) // optional {@link ICopyOrMoveObjectDeltaInput#name() name}
   *    .isPublic(boolean) // optional {@link ICopyOrMoveObjectDeltaInput#isPublic() isPublic}
   *    .isDeleted(boolean) // optional {@link ICopyOrMoveObjectDeltaInput#isDeleted() isDeleted}
   *    .build();
   * </pre>
   * @return A new CopyOrMoveObjectDeltaInput builder
   */
  public static CopyOrMoveObjectDeltaInput.Builder builder() {
    return new CopyOrMoveObjectDeltaInput.Builder();
  }

  /**
   * Builds instances of type {@link CopyOrMoveObjectDeltaInput CopyOrMoveObjectDeltaInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ICopyOrMoveObjectDeltaInput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private @Nullable String name;
    private @Nullable Boolean isPublic;
    private @Nullable Boolean isDeleted;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ICopyOrMoveObjectDeltaInput} instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(ICopyOrMoveObjectDeltaInput instance) {
      Objects.requireNonNull(instance, "instance");
      Optional<String> nameOptional = instance.name();
      if (nameOptional.isPresent()) {
        name(nameOptional);
      }
      Optional<Boolean> isPublicOptional = instance.isPublic();
      if (isPublicOptional.isPresent()) {
        isPublic(isPublicOptional);
      }
      Optional<Boolean> isDeletedOptional = instance.isDeleted();
      if (isDeletedOptional.isPresent()) {
        isDeleted(isDeletedOptional);
      }
      return this;
    }

    /**
     * Initializes the optional value {@link ICopyOrMoveObjectDeltaInput#name() name} to name.
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      return this;
    }

    /**
     * Initializes the optional value {@link ICopyOrMoveObjectDeltaInput#name() name} to name.
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder name(Optional<String> name) {
      this.name = name.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICopyOrMoveObjectDeltaInput#isPublic() isPublic} to isPublic.
     * @param isPublic The value for isPublic
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder isPublic(boolean isPublic) {
      this.isPublic = isPublic;
      return this;
    }

    /**
     * Initializes the optional value {@link ICopyOrMoveObjectDeltaInput#isPublic() isPublic} to isPublic.
     * @param isPublic The value for isPublic
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder isPublic(Optional<Boolean> isPublic) {
      this.isPublic = isPublic.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link ICopyOrMoveObjectDeltaInput#isDeleted() isDeleted} to isDeleted.
     * @param isDeleted The value for isDeleted
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder isDeleted(boolean isDeleted) {
      this.isDeleted = isDeleted;
      return this;
    }

    /**
     * Initializes the optional value {@link ICopyOrMoveObjectDeltaInput#isDeleted() isDeleted} to isDeleted.
     * @param isDeleted The value for isDeleted
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder isDeleted(Optional<Boolean> isDeleted) {
      this.isDeleted = isDeleted.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link CopyOrMoveObjectDeltaInput CopyOrMoveObjectDeltaInput}.
     * @return An immutable instance of CopyOrMoveObjectDeltaInput
     */
    public CopyOrMoveObjectDeltaInput build() {
      return new CopyOrMoveObjectDeltaInput(name, isPublic, isDeleted);
    }
  }
}
