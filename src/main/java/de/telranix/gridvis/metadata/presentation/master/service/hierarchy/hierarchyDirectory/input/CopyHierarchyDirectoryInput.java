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

/**
 * Immutable implementation of {@link ICopyHierarchyDirectoryInput}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code CopyHierarchyDirectoryInput.builder()}.
 */
@Generated(from = "ICopyHierarchyDirectoryInput", generator = "Immutables")
@Immutable
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class CopyHierarchyDirectoryInput implements ICopyHierarchyDirectoryInput {
  private final String id;
  private final @Nullable String name;
  private final @Nullable Boolean isPublic;
  private final @Nullable Boolean isDeleted;
  private final @Nullable String createdByUserId;

  private CopyHierarchyDirectoryInput(
      String id,
      @Nullable String name,
      @Nullable Boolean isPublic,
      @Nullable Boolean isDeleted,
      @Nullable String createdByUserId) {
    this.id = id;
    this.name = name;
    this.isPublic = isPublic;
    this.isDeleted = isDeleted;
    this.createdByUserId = createdByUserId;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public Optional<String> name() {
    return Optional.ofNullable(name);
  }

  /**
   * @return The value of the {@code isPublic} attribute
   */
  @Override
  public Optional<Boolean> isPublic() {
    return Optional.ofNullable(isPublic);
  }

  /**
   * @return The value of the {@code isDeleted} attribute
   */
  @Override
  public Optional<Boolean> isDeleted() {
    return Optional.ofNullable(isDeleted);
  }

  /**
   * @return The value of the {@code createdByUserId} attribute
   */
  @Override
  public Optional<String> createdByUserId() {
    return Optional.ofNullable(createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICopyHierarchyDirectoryInput#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final CopyHierarchyDirectoryInput withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new CopyHierarchyDirectoryInput(newValue, this.name, this.isPublic, this.isDeleted, this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICopyHierarchyDirectoryInput#name() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final CopyHierarchyDirectoryInput withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (Objects.equals(this.name, newValue)) return this;
    return new CopyHierarchyDirectoryInput(this.id, newValue, this.isPublic, this.isDeleted, this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICopyHierarchyDirectoryInput#name() name} attribute.
   * An equals check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for name
   * @return A modified copy of {@code this} object
   */
  public final CopyHierarchyDirectoryInput withName(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.name, value)) return this;
    return new CopyHierarchyDirectoryInput(this.id, value, this.isPublic, this.isDeleted, this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICopyHierarchyDirectoryInput#isPublic() isPublic} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isPublic
   * @return A modified copy of the {@code this} object
   */
  public final CopyHierarchyDirectoryInput withIsPublic(boolean value) {
    Boolean newValue = value;
    if (Objects.equals(this.isPublic, newValue)) return this;
    return new CopyHierarchyDirectoryInput(this.id, this.name, newValue, this.isDeleted, this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICopyHierarchyDirectoryInput#isPublic() isPublic} attribute.
   * An equals check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for isPublic
   * @return A modified copy of {@code this} object
   */
  public final CopyHierarchyDirectoryInput withIsPublic(Optional<Boolean> optional) {
    Boolean value = optional.orElse(null);
    if (Objects.equals(this.isPublic, value)) return this;
    return new CopyHierarchyDirectoryInput(this.id, this.name, value, this.isDeleted, this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICopyHierarchyDirectoryInput#isDeleted() isDeleted} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDeleted
   * @return A modified copy of the {@code this} object
   */
  public final CopyHierarchyDirectoryInput withIsDeleted(boolean value) {
    Boolean newValue = value;
    if (Objects.equals(this.isDeleted, newValue)) return this;
    return new CopyHierarchyDirectoryInput(this.id, this.name, this.isPublic, newValue, this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICopyHierarchyDirectoryInput#isDeleted() isDeleted} attribute.
   * An equals check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for isDeleted
   * @return A modified copy of {@code this} object
   */
  public final CopyHierarchyDirectoryInput withIsDeleted(Optional<Boolean> optional) {
    Boolean value = optional.orElse(null);
    if (Objects.equals(this.isDeleted, value)) return this;
    return new CopyHierarchyDirectoryInput(this.id, this.name, this.isPublic, value, this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICopyHierarchyDirectoryInput#createdByUserId() createdByUserId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createdByUserId
   * @return A modified copy of the {@code this} object
   */
  public final CopyHierarchyDirectoryInput withCreatedByUserId(String value) {
    String newValue = Objects.requireNonNull(value, "createdByUserId");
    if (Objects.equals(this.createdByUserId, newValue)) return this;
    return new CopyHierarchyDirectoryInput(this.id, this.name, this.isPublic, this.isDeleted, newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICopyHierarchyDirectoryInput#createdByUserId() createdByUserId} attribute.
   * An equals check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for createdByUserId
   * @return A modified copy of {@code this} object
   */
  public final CopyHierarchyDirectoryInput withCreatedByUserId(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.createdByUserId, value)) return this;
    return new CopyHierarchyDirectoryInput(this.id, this.name, this.isPublic, this.isDeleted, value);
  }

  /**
   * This instance is equal to all instances of {@code CopyHierarchyDirectoryInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof CopyHierarchyDirectoryInput
        && equalTo(0, (CopyHierarchyDirectoryInput) another);
  }

  private boolean equalTo(int synthetic, CopyHierarchyDirectoryInput another) {
    return id.equals(another.id)
        && Objects.equals(name, another.name)
        && Objects.equals(isPublic, another.isPublic)
        && Objects.equals(isDeleted, another.isDeleted)
        && Objects.equals(createdByUserId, another.createdByUserId);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code name}, {@code isPublic}, {@code isDeleted}, {@code createdByUserId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Objects.hashCode(name);
    h += (h << 5) + Objects.hashCode(isPublic);
    h += (h << 5) + Objects.hashCode(isDeleted);
    h += (h << 5) + Objects.hashCode(createdByUserId);
    return h;
  }

  /**
   * Prints the immutable value {@code CopyHierarchyDirectoryInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("CopyHierarchyDirectoryInput{");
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
    if (createdByUserId != null) {
      builder.append(", ");
      builder.append("createdByUserId=").append(createdByUserId);
    }
    return builder.append("}").toString();
  }

  /**
   * Construct a new immutable {@code CopyHierarchyDirectoryInput} instance.
   * @param instance The instance from which to copy values
   * @return A copied immutable CopyHierarchyDirectoryInput instance
   */
  public static CopyHierarchyDirectoryInput copyOf(ICopyHierarchyDirectoryInput instance) {
    if (instance instanceof CopyHierarchyDirectoryInput) {
      return (CopyHierarchyDirectoryInput) instance;
    }
    return CopyHierarchyDirectoryInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CopyHierarchyDirectoryInput CopyHierarchyDirectoryInput}.
   * <pre>
   * CopyHierarchyDirectoryInput.builder()
   *    .id(String) // required {@link ICopyHierarchyDirectoryInput#id() id}
   *    .name(String) // optional {@link ICopyHierarchyDirectoryInput#name() name}
   *    .isPublic(boolean) // optional {@link ICopyHierarchyDirectoryInput#isPublic() isPublic}
   *    .isDeleted(boolean) // optional {@link ICopyHierarchyDirectoryInput#isDeleted() isDeleted}
   *    .createdByUserId(String) // optional {@link ICopyHierarchyDirectoryInput#createdByUserId() createdByUserId}
   *    .build();
   * </pre>
   * @return A new CopyHierarchyDirectoryInput builder
   */
  public static CopyHierarchyDirectoryInput.Builder builder() {
    return new CopyHierarchyDirectoryInput.Builder();
  }

  /**
   * Builds instances of type {@link CopyHierarchyDirectoryInput CopyHierarchyDirectoryInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ICopyHierarchyDirectoryInput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private long initBits = 0x1L;

    private @Nullable String id;
    private @Nullable String name;
    private @Nullable Boolean isPublic;
    private @Nullable Boolean isDeleted;
    private @Nullable String createdByUserId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ICopyHierarchyDirectoryInput} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ICopyHierarchyDirectoryInput instance) {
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
      Optional<String> createdByUserIdOptional = instance.createdByUserId();
      if (createdByUserIdOptional.isPresent()) {
        createdByUserId(createdByUserIdOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link ICopyHierarchyDirectoryInput#id() id} attribute.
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
     * Initializes the value for the {@link ICopyHierarchyDirectoryInput#name() name} attribute.
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      return this;
    }

    /**
     * Initializes the optional value {@link ICopyHierarchyDirectoryInput#name() name} to name.
     * @param name The value for name
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder name(Optional<String> name) {
      this.name = name.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ICopyHierarchyDirectoryInput#isPublic() isPublic} attribute.
     * @param isPublic The value for isPublic
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isPublic(boolean isPublic) {
      this.isPublic = isPublic;
      return this;
    }

    /**
     * Initializes the optional value {@link ICopyHierarchyDirectoryInput#isPublic() isPublic} to isPublic.
     * @param isPublic The value for isPublic
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isPublic(Optional<Boolean> isPublic) {
      this.isPublic = isPublic.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ICopyHierarchyDirectoryInput#isDeleted() isDeleted} attribute.
     * @param isDeleted The value for isDeleted
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isDeleted(boolean isDeleted) {
      this.isDeleted = isDeleted;
      return this;
    }

    /**
     * Initializes the optional value {@link ICopyHierarchyDirectoryInput#isDeleted() isDeleted} to isDeleted.
     * @param isDeleted The value for isDeleted
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isDeleted(Optional<Boolean> isDeleted) {
      this.isDeleted = isDeleted.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ICopyHierarchyDirectoryInput#createdByUserId() createdByUserId} attribute.
     * @param createdByUserId The value for createdByUserId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder createdByUserId(String createdByUserId) {
      this.createdByUserId = Objects.requireNonNull(createdByUserId, "createdByUserId");
      return this;
    }

    /**
     * Initializes the optional value {@link ICopyHierarchyDirectoryInput#createdByUserId() createdByUserId} to createdByUserId.
     * @param createdByUserId The value for createdByUserId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder createdByUserId(Optional<String> createdByUserId) {
      this.createdByUserId = createdByUserId.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link CopyHierarchyDirectoryInput CopyHierarchyDirectoryInput}.
     * @return An immutable instance of CopyHierarchyDirectoryInput
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public CopyHierarchyDirectoryInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new CopyHierarchyDirectoryInput(id, name, isPublic, isDeleted, createdByUserId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      return "Cannot build CopyHierarchyDirectoryInput, some of required attributes are not set " + attributes;
    }
  }
}
