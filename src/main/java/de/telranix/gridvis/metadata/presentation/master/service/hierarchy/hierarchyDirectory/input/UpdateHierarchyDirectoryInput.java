package de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.input;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@Generated(from = "IUpdateHierarchyDirectoryInput", generator = "Immutables")
@ParametersAreNonnullByDefault
@CheckReturnValue
@Immutable
public final class UpdateHierarchyDirectoryInput
  implements IUpdateHierarchyDirectoryInput {
  private final String id;
  private final @Nullable String name;
  private final @Nullable Boolean isPublic;
  private final @Nullable Boolean isDeleted;

  private UpdateHierarchyDirectoryInput(
      String id,
      @Nullable String name,
      @Nullable Boolean isPublic,
      @Nullable Boolean isDeleted) {
    this.id = id;
    this.name = name;
    this.isPublic = isPublic;
    this.isDeleted = isDeleted;
  }

  @Override
  public String id() {
    return id;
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
   * Copy the current immutable object by setting a value for the {@link IUpdateHierarchyDirectoryInput#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final UpdateHierarchyDirectoryInput withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new UpdateHierarchyDirectoryInput(newValue, this.name, this.isPublic, this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link IUpdateHierarchyDirectoryInput#name() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value The value for name
   * @return A modified copy of {@code this} object
   * @throws java.lang.NullPointerException if value is null
   */
  public final UpdateHierarchyDirectoryInput withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (Objects.equals(this.name, newValue)) return this;
    return new UpdateHierarchyDirectoryInput(this.id, newValue, this.isPublic, this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpdateHierarchyDirectoryInput#name() name} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for name
   * @return A modified copy of {@code this} object
   */
  public final UpdateHierarchyDirectoryInput withName(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.name, value)) return this;
    return new UpdateHierarchyDirectoryInput(this.id, value, this.isPublic, this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link IUpdateHierarchyDirectoryInput#isPublic() isPublic} attribute.
   * @param value The value for isPublic
   * @return A modified copy of {@code this} object
   */
  public final UpdateHierarchyDirectoryInput withIsPublic(boolean value) {
    Boolean newValue = value;
    if (Objects.equals(this.isPublic, newValue)) return this;
    return new UpdateHierarchyDirectoryInput(this.id, this.name, newValue, this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpdateHierarchyDirectoryInput#isPublic() isPublic} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for isPublic
   * @return A modified copy of {@code this} object
   */
  public final UpdateHierarchyDirectoryInput withIsPublic(Optional<Boolean> optional) {
    Boolean value = optional.orElse(null);
    if (Objects.equals(this.isPublic, value)) return this;
    return new UpdateHierarchyDirectoryInput(this.id, this.name, value, this.isDeleted);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link IUpdateHierarchyDirectoryInput#isDeleted() isDeleted} attribute.
   * @param value The value for isDeleted
   * @return A modified copy of {@code this} object
   */
  public final UpdateHierarchyDirectoryInput withIsDeleted(boolean value) {
    Boolean newValue = value;
    if (Objects.equals(this.isDeleted, newValue)) return this;
    return new UpdateHierarchyDirectoryInput(this.id, this.name, this.isPublic, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpdateHierarchyDirectoryInput#isDeleted() isDeleted} attribute.
   * An equality check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for isDeleted
   * @return A modified copy of {@code this} object
   */
  public final UpdateHierarchyDirectoryInput withIsDeleted(Optional<Boolean> optional) {
    Boolean value = optional.orElse(null);
    if (Objects.equals(this.isDeleted, value)) return this;
    return new UpdateHierarchyDirectoryInput(this.id, this.name, this.isPublic, value);
  }

  /**
   * This instance is equal to all instances of {@code UpdateHierarchyDirectoryInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof UpdateHierarchyDirectoryInput
        && equalTo(0, (UpdateHierarchyDirectoryInput) another);
  }

  private boolean equalTo(int synthetic, UpdateHierarchyDirectoryInput another) {
    return id.equals(another.id)
        && Objects.equals(name, another.name)
        && Objects.equals(isPublic, another.isPublic)
        && Objects.equals(isDeleted, another.isDeleted);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code name}, {@code isPublic}, {@code isDeleted}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + Objects.hashCode(isPublic);
    h += (h << 5) + Objects.hashCode(isDeleted);
    return h;
  }

  /**
   * Prints the immutable value {@code UpdateHierarchyDirectoryInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("UpdateHierarchyDirectoryInput{");
    builder.append("id=").append(id);
    if (name != null) {
      builder.append(", ");
      builder.append("name=").append(name);
    }
    if (isPublic != null) {
      builder.append(", ");
      builder.append("isPublic=").append(isPublic);
    }
    if (isDeleted != null) {
      builder.append(", ");
      builder.append("isDeleted=").append(isDeleted);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link IUpdateHierarchyDirectoryInput} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpdateHierarchyDirectoryInput instance
   */
  public static UpdateHierarchyDirectoryInput copyOf(IUpdateHierarchyDirectoryInput instance) {
    if (instance instanceof UpdateHierarchyDirectoryInput) {
      return (UpdateHierarchyDirectoryInput) instance;
    }
    return UpdateHierarchyDirectoryInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link UpdateHierarchyDirectoryInput UpdateHierarchyDirectoryInput}.
   * <pre>
   * UpdateHierarchyDirectoryInput.builder()
   *    .id(String) // required {@link IUpdateHierarchyDirectoryInput#id() id}
   *    .name(String) // optional {@link IUpdateHierarchyDirectoryInput#name() name}
   *    .isPublic(boolean) // optional {@link IUpdateHierarchyDirectoryInput#isPublic() isPublic}
   *    .isDeleted(boolean) // optional {@link IUpdateHierarchyDirectoryInput#isDeleted() isDeleted}
   *    .build();
   * </pre>
   * @return A new UpdateHierarchyDirectoryInput builder
   */
  public static UpdateHierarchyDirectoryInput.Builder builder() {
    return new UpdateHierarchyDirectoryInput.Builder();
  }

  /**
   * Builds instances of type {@link UpdateHierarchyDirectoryInput UpdateHierarchyDirectoryInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IUpdateHierarchyDirectoryInput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String id;
    private @Nullable String name;
    private @Nullable Boolean isPublic;
    private @Nullable Boolean isDeleted;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IUpdateHierarchyDirectoryInput} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder from(IUpdateHierarchyDirectoryInput instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.id());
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
     * Initializes the value for the {@link IUpdateHierarchyDirectoryInput#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateHierarchyDirectoryInput#name() name} to name.
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateHierarchyDirectoryInput#name() name} to name.
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder name(Optional<String> name) {
      this.name = name.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateHierarchyDirectoryInput#isPublic() isPublic} to isPublic.
     * @param isPublic The value for isPublic
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder isPublic(boolean isPublic) {
      this.isPublic = isPublic;
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateHierarchyDirectoryInput#isPublic() isPublic} to isPublic.
     * @param isPublic The value for isPublic
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder isPublic(Optional<Boolean> isPublic) {
      this.isPublic = isPublic.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateHierarchyDirectoryInput#isDeleted() isDeleted} to isDeleted.
     * @param isDeleted The value for isDeleted
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder isDeleted(boolean isDeleted) {
      this.isDeleted = isDeleted;
      return this;
    }

    /**
     * Initializes the optional value {@link IUpdateHierarchyDirectoryInput#isDeleted() isDeleted} to isDeleted.
     * @param isDeleted The value for isDeleted
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue
    public final Builder isDeleted(Optional<Boolean> isDeleted) {
      this.isDeleted = isDeleted.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link UpdateHierarchyDirectoryInput UpdateHierarchyDirectoryInput}.
     * @return An immutable instance of UpdateHierarchyDirectoryInput
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public UpdateHierarchyDirectoryInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new UpdateHierarchyDirectoryInput(id, name, isPublic, isDeleted);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build UpdateHierarchyDirectoryInput, some of required attributes are not set " + attributes;
    }
  }
}
