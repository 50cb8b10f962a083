package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects;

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

@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "IMigrateableHierarchyDirectory", generator = "Immutables")
@Immutable
public final class MigrateableHierarchyDirectory implements IMigrateableHierarchyDirectory {
  private final String id;
  private final String name;
  private final String createdByUserId;
  private final boolean isRoot;
  private final @Nullable String oldParentFolderId;
  private final Integer position;

  private MigrateableHierarchyDirectory(
      String id,
      String name,
      String createdByUserId,
      boolean isRoot,
      @Nullable String oldParentFolderId,
      Integer position) {
    this.id = id;
    this.name = name;
    this.createdByUserId = createdByUserId;
    this.isRoot = isRoot;
    this.oldParentFolderId = oldParentFolderId;
    this.position = position;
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
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code createdByUserId} attribute
   */
  @Override
  public String createdByUserId() {
    return createdByUserId;
  }

  /**
   * @return The value of the {@code isRoot} attribute
   */
  @Override
  public boolean isRoot() {
    return isRoot;
  }

  /**
   * @return The value of the {@code oldParentFolderId} attribute
   */
  @Override
  public java.util.Optional<String> oldParentFolderId() {
    return Optional.ofNullable(oldParentFolderId);
  }

  /**
   * @return The value of the {@code position} attribute
   */
  @Override
  public Integer position() {
    return position;
  }

  /** Copy the current immutable object by setting a value for the {@link IMigrateableHierarchyDirectory#id() id} attribute. An equals check used to prevent copying of the same value by returning {@code this}. */
  public final MigrateableHierarchyDirectory withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new MigrateableHierarchyDirectory(newValue, this.name, this.createdByUserId, this.isRoot, this.oldParentFolderId, this.position);
  }

  /** Copy the current immutable object by setting a value for the {@link IMigrateableHierarchyDirectory#name() name} attribute. An equals check used to prevent copying of the same value by returning {@code this}. */
  public final MigrateableHierarchyDirectory withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new MigrateableHierarchyDirectory(this.id, newValue, this.createdByUserId, this.isRoot, this.oldParentFolderId, this.position);
  }

  /** Copy the current immutable object by setting a value for the {@link IMigrateableHierarchyDirectory#createdByUserId() createdByUserId} attribute. An equals check used to prevent copying of the same value by returning {@code this}. */
  public final MigrateableHierarchyDirectory withCreatedByUserId(String value) {
    String newValue = Objects.requireNonNull(value, "createdByUserId");
    if (this.createdByUserId.equals(newValue)) return this;
    return new MigrateableHierarchyDirectory(this.id, this.name, newValue, this.isRoot, this.oldParentFolderId, this.position);
  }

  /** Copy the current immutable object by setting a value for the {@link IMigrateableHierarchyDirectory#isRoot() isRoot} attribute. A value equality check is used to prevent copying of the same value by returning {@code this}. */
  public final MigrateableHierarchyDirectory withIsRoot(boolean value) {
    if (this.isRoot == value) return this;
    return new MigrateableHierarchyDirectory(this.id, this.name, this.createdByUserId, value, this.oldParentFolderId, this.position);
  }

  /** Copy the current immutable object by setting a present value for the optional {@link IMigrateableHierarchyDirectory#oldParentFolderId() oldParentFolderId} attribute. An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for oldParentFolderId
   * @return A modified copy of {@code this} object
   */
  public final MigrateableHierarchyDirectory withOldParentFolderId(String value) {
    String newValue = Objects.requireNonNull(value, "oldParentFolderId");
    if (Objects.equals(this.oldParentFolderId, newValue)) return this;
    return new MigrateableHierarchyDirectory(this.id, this.name, this.createdByUserId, this.isRoot, newValue, this.position);
  }

  /** Copy the current immutable object by setting an optional value for the {@link IMigrateableHierarchyDirectory#oldParentFolderId() oldParentFolderId} attribute. An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for oldParentFolderId
   * @return A modified copy of {@code this} object
   */
  public final MigrateableHierarchyDirectory withOldParentFolderId(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.oldParentFolderId, value)) return this;
    return new MigrateableHierarchyDirectory(this.id, this.name, this.createdByUserId, this.isRoot, value, this.position);
  }

  /** Copy the current immutable object by setting a value for the {@link IMigrateableHierarchyDirectory#position() position} attribute. An equals check used to prevent copying of the same value by returning {@code this}. */
  public final MigrateableHierarchyDirectory withPosition(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "position");
    if (this.position.equals(newValue)) return this;
    return new MigrateableHierarchyDirectory(this.id, this.name, this.createdByUserId, this.isRoot, this.oldParentFolderId, newValue);
  }

  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof MigrateableHierarchyDirectory
        && equalTo(0, (MigrateableHierarchyDirectory) another);
  }

  private boolean equalTo(int synthetic, MigrateableHierarchyDirectory another) {
    return id.equals(another.id)
        && name.equals(another.name)
        && createdByUserId.equals(another.createdByUserId)
        && isRoot == another.isRoot
        && Objects.equals(oldParentFolderId, another.oldParentFolderId)
        && position.equals(another.position);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code name}, {@code createdByUserId}, {@code isRoot}, {@code oldParentFolderId}, {@code position}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + name.hashCode();
    h += (h << 5) + createdByUserId.hashCode();
    h += (h << 5) + Boolean.hashCode(isRoot);
    h += (h << 5) + Objects.hashCode(oldParentFolderId);
    h += (h << 5) + position.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code MigrateableHierarchyDirectory} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("MigrateableHierarchyDirectory{");
    builder.append("id=").append(id);
    builder.append(", ");
    builder.append("name=").append(name);
    builder.append(", ");
    builder.append("createdByUserId=").append(createdByUserId);
    builder.append(", ");
    builder.append("isRoot=").append(isRoot);
    if (oldParentFolderId != null) {
      builder.append(", ");
      builder.append("oldParentFolderId=").append(oldParentFolderId);
    }
    builder.append(", ");
    builder.append("position=").append(position);
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link IMigrateableHierarchyDirectory} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable MigrateableHierarchyDirectory instance
   */
  public static MigrateableHierarchyDirectory copyOf(IMigrateableHierarchyDirectory instance) {
    if (instance instanceof MigrateableHierarchyDirectory) {
      return (MigrateableHierarchyDirectory) instance;
    }
    return MigrateableHierarchyDirectory.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link MigrateableHierarchyDirectory MigrateableHierarchyDirectory}.
   * @return A new MigrateableHierarchyDirectory builder
   */
  public static MigrateableHierarchyDirectory.Builder builder() {
    return new MigrateableHierarchyDirectory.Builder();
  }

  /**
   * Builds instances of type {@link MigrateableHierarchyDirectory MigrateableHierarchyDirectory}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IMigrateableHierarchyDirectory", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_NAME = 0x2L;
    private static final long INIT_BIT_CREATED_BY_USER_ID = 0x4L;
    private static final long INIT_BIT_IS_ROOT = 0x8L;
    private static final long INIT_BIT_POSITION = 0x10L;
    private long initBits = 0x1f;

    private @Nullable String id;
    private @Nullable String name;
    private @Nullable String createdByUserId;
    private boolean isRoot;
    private @Nullable String oldParentFolderId;
    private @Nullable Integer position;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IMigrateableHierarchyDirectory} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IMigrateableHierarchyDirectory instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.id());
      name(instance.name());
      createdByUserId(instance.createdByUserId());
      isRoot(instance.isRoot());
      java.util.Optional<String> oldParentFolderIdOptional = instance.oldParentFolderId();
      if (oldParentFolderIdOptional.isPresent()) {
        oldParentFolderId(oldParentFolderIdOptional);
      }
      position(instance.position());
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableHierarchyDirectory#id() id} attribute.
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
     * Initializes the value for the {@link IMigrateableHierarchyDirectory#name() name} attribute.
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
     * Initializes the value for the {@link IMigrateableHierarchyDirectory#createdByUserId() createdByUserId} attribute.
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
     * Initializes the value for the {@link IMigrateableHierarchyDirectory#isRoot() isRoot} attribute.
     * @param isRoot The value for isRoot 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isRoot(boolean isRoot) {
      this.isRoot = isRoot;
      initBits &= ~INIT_BIT_IS_ROOT;
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableHierarchyDirectory#oldParentFolderId() oldParentFolderId} to oldParentFolderId.
     * @param oldParentFolderId The value for oldParentFolderId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder oldParentFolderId(String oldParentFolderId) {
      this.oldParentFolderId = Objects.requireNonNull(oldParentFolderId, "oldParentFolderId");
      return this;
    }

    /**
     * Initializes the optional value {@link IMigrateableHierarchyDirectory#oldParentFolderId() oldParentFolderId} to oldParentFolderId.
     * @param oldParentFolderId The value for oldParentFolderId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder oldParentFolderId(java.util.Optional<String> oldParentFolderId) {
      this.oldParentFolderId = oldParentFolderId.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IMigrateableHierarchyDirectory#position() position} attribute.
     * @param position The value for position 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder position(Integer position) {
      this.position = Objects.requireNonNull(position, "position");
      initBits &= ~INIT_BIT_POSITION;
      return this;
    }

    /**
     * Builds a new {@link MigrateableHierarchyDirectory MigrateableHierarchyDirectory}.
     * @return An immutable instance of MigrateableHierarchyDirectory
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public MigrateableHierarchyDirectory build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new MigrateableHierarchyDirectory(id, name, createdByUserId, isRoot, oldParentFolderId, position);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_CREATED_BY_USER_ID) != 0) attributes.add("createdByUserId");
      if ((initBits & INIT_BIT_IS_ROOT) != 0) attributes.add("isRoot");
      if ((initBits & INIT_BIT_POSITION) != 0) attributes.add("position");
      return "Cannot build MigrateableHierarchyDirectory, some of required attributes are not set " + attributes;
    }
  }
}
