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
 * Immutable implementation of {@link ICreateHierarchyDirectoryInput}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code CreateHierarchyDirectoryInput.builder()}.
 */
@Generated(from = "ICreateHierarchyDirectoryInput", generator = "Immutables")
@Immutable
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class CreateHierarchyDirectoryInput implements ICreateHierarchyDirectoryInput {
  private final String name;
  private final @Nullable Boolean isPublic;
  private final @Nullable Boolean isDeleted;
  private final String createdByUserId;

  private CreateHierarchyDirectoryInput(
      String name,
      @Nullable Boolean isPublic,
      @Nullable Boolean isDeleted,
      String createdByUserId) {
    this.name = name;
    this.isPublic = isPublic;
    this.isDeleted = isDeleted;
    this.createdByUserId = createdByUserId;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @Override
  public String name() {
    return name;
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
  public String createdByUserId() {
    return createdByUserId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICreateHierarchyDirectoryInput#name() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final CreateHierarchyDirectoryInput withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new CreateHierarchyDirectoryInput(newValue, this.isPublic, this.isDeleted, this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICreateHierarchyDirectoryInput#isPublic() isPublic} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isPublic
   * @return A modified copy of the {@code this} object
   */
  public final CreateHierarchyDirectoryInput withIsPublic(boolean value) {
    Boolean newValue = value;
    if (Objects.equals(this.isPublic, newValue)) return this;
    return new CreateHierarchyDirectoryInput(this.name, newValue, this.isDeleted, this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICreateHierarchyDirectoryInput#isPublic() isPublic} attribute.
   * An equals check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for isPublic
   * @return A modified copy of {@code this} object
   */
  public final CreateHierarchyDirectoryInput withIsPublic(Optional<Boolean> optional) {
    Boolean value = optional.orElse(null);
    if (Objects.equals(this.isPublic, value)) return this;
    return new CreateHierarchyDirectoryInput(this.name, value, this.isDeleted, this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICreateHierarchyDirectoryInput#isDeleted() isDeleted} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isDeleted
   * @return A modified copy of the {@code this} object
   */
  public final CreateHierarchyDirectoryInput withIsDeleted(boolean value) {
    Boolean newValue = value;
    if (Objects.equals(this.isDeleted, newValue)) return this;
    return new CreateHierarchyDirectoryInput(this.name, this.isPublic, newValue, this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link ICreateHierarchyDirectoryInput#isDeleted() isDeleted} attribute.
   * An equals check is used on unboxed optional value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for isDeleted
   * @return A modified copy of {@code this} object
   */
  public final CreateHierarchyDirectoryInput withIsDeleted(Optional<Boolean> optional) {
    Boolean value = optional.orElse(null);
    if (Objects.equals(this.isDeleted, value)) return this;
    return new CreateHierarchyDirectoryInput(this.name, this.isPublic, value, this.createdByUserId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ICreateHierarchyDirectoryInput#createdByUserId() createdByUserId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for createdByUserId
   * @return A modified copy of the {@code this} object
   */
  public final CreateHierarchyDirectoryInput withCreatedByUserId(String value) {
    String newValue = Objects.requireNonNull(value, "createdByUserId");
    if (this.createdByUserId.equals(newValue)) return this;
    return new CreateHierarchyDirectoryInput(this.name, this.isPublic, this.isDeleted, newValue);
  }

  /**
   * This instance is equal to all instances of {@code CreateHierarchyDirectoryInput} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof CreateHierarchyDirectoryInput
        && equalTo(0, (CreateHierarchyDirectoryInput) another);
  }

  private boolean equalTo(int synthetic, CreateHierarchyDirectoryInput another) {
    return name.equals(another.name)
        && Objects.equals(isPublic, another.isPublic)
        && Objects.equals(isDeleted, another.isDeleted)
        && createdByUserId.equals(another.createdByUserId);
  }

  /**
   * Computes a hash code from attributes: {@code name}, {@code isPublic}, {@code isDeleted}, {@code createdByUserId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + name.hashCode();
    h += (h << 5) + Objects.hashCode(isPublic);
    h += (h << 5) + Objects.hashCode(isDeleted);
    h += (h << 5) + createdByUserId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code CreateHierarchyDirectoryInput} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("CreateHierarchyDirectoryInput{");
    builder.append("name=").append(name);
    if (isPublic != null) {
      builder.append(", ");
      builder.append("isPublic=").append(isPublic);
    }
    if (isDeleted != null) {
      builder.append(", ");
      builder.append("isDeleted=").append(isDeleted);
    }
    builder.append(", ");
    builder.append("createdByUserId=").append(createdByUserId);
    return builder.append("}").toString();
  }

  /**
   * Construct a new immutable {@code CreateHierarchyDirectoryInput} instance.
   * @param instance The instance from which to copy values
   * @return A copied immutable CreateHierarchyDirectoryInput instance
   */
  public static CreateHierarchyDirectoryInput copyOf(ICreateHierarchyDirectoryInput instance) {
    if (instance instanceof CreateHierarchyDirectoryInput) {
      return (CreateHierarchyDirectoryInput) instance;
    }
    return CreateHierarchyDirectoryInput.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link CreateHierarchyDirectoryInput CreateHierarchyDirectoryInput}.
   * <pre>
   * CreateHierarchyDirectoryInput.builder()
   *    .name(String) // required {@link ICreateHierarchyDirectoryInput#name() name}
   *    .isPublic(boolean) // optional {@link ICreateHierarchyDirectoryInput#isPublic() isPublic}
   *    .isDeleted(boolean) // optional {@link ICreateHierarchyDirectoryInput#isDeleted() isDeleted}
   *    .createdByUserId(String) // required {@link ICreateHierarchyDirectoryInput#createdByUserId() createdByUserId}
   *    .build();
   * </pre>
   * @return A new CreateHierarchyDirectoryInput builder
   */
  public static CreateHierarchyDirectoryInput.Builder builder() {
    return new CreateHierarchyDirectoryInput.Builder();
  }

  /**
   * Builds instances of type {@link CreateHierarchyDirectoryInput CreateHierarchyDirectoryInput}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ICreateHierarchyDirectoryInput", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_NAME = 0x1L;
    private static final long INIT_BIT_CREATED_BY_USER_ID = 0x2L;
    private long initBits = 0x3L;

    private @Nullable String name;
    private @Nullable Boolean isPublic;
    private @Nullable Boolean isDeleted;
    private @Nullable String createdByUserId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ICreateHierarchyDirectoryInput} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ICreateHierarchyDirectoryInput instance) {
      Objects.requireNonNull(instance, "instance");
      name(instance.name());
      Optional<Boolean> isPublicOptional = instance.isPublic();
      if (isPublicOptional.isPresent()) {
        isPublic(isPublicOptional);
      }
      Optional<Boolean> isDeletedOptional = instance.isDeleted();
      if (isDeletedOptional.isPresent()) {
        isDeleted(isDeletedOptional);
      }
      createdByUserId(instance.createdByUserId());
      return this;
    }

    /**
     * Initializes the value for the {@link ICreateHierarchyDirectoryInput#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link ICreateHierarchyDirectoryInput#isPublic() isPublic} attribute.
     * @param isPublic The value for isPublic
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isPublic(boolean isPublic) {
      this.isPublic = isPublic;
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateHierarchyDirectoryInput#isPublic() isPublic} to isPublic.
     * @param isPublic The value for isPublic
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isPublic(Optional<Boolean> isPublic) {
      this.isPublic = isPublic.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ICreateHierarchyDirectoryInput#isDeleted() isDeleted} attribute.
     * @param isDeleted The value for isDeleted
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isDeleted(boolean isDeleted) {
      this.isDeleted = isDeleted;
      return this;
    }

    /**
     * Initializes the optional value {@link ICreateHierarchyDirectoryInput#isDeleted() isDeleted} to isDeleted.
     * @param isDeleted The value for isDeleted
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isDeleted(Optional<Boolean> isDeleted) {
      this.isDeleted = isDeleted.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link ICreateHierarchyDirectoryInput#createdByUserId() createdByUserId} attribute.
     * @param createdByUserId The value for createdByUserId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder createdByUserId(String createdByUserId) {
      this.createdByUserId = Objects.requireNonNull(createdByUserId, "createdByUserId");
      initBits &= ~INIT_BIT_CREATED_BY_USER_ID;
      return this;
    }

    /**
     * Builds a new {@link CreateHierarchyDirectoryInput CreateHierarchyDirectoryInput}.
     * @return An immutable instance of CreateHierarchyDirectoryInput
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public CreateHierarchyDirectoryInput build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new CreateHierarchyDirectoryInput(name, isPublic, isDeleted, createdByUserId);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_CREATED_BY_USER_ID) != 0) attributes.add("createdByUserId");
      return "Cannot build CreateHierarchyDirectoryInput, some of required attributes are not set " + attributes;
    }
  }
}
