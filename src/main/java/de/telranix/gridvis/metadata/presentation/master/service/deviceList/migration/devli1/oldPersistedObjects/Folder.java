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
import java.util.Optional;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

/**
 * Immutable implementation of {@link IFolder}.
 */
@SuppressWarnings("all")
@JsonIgnoreProperties(ignoreUnknown = true)
@org.immutables.value.Generated(from = "IFolder", generator = "Immutables")
@Immutable
@CheckReturnValue
@ParametersAreNonnullByDefault
public final class Folder implements IFolder {
  private final String id;
  private final String name;
  private final String userId;
  private final boolean isRoot;
  private final @Nullable String assignedFolderId;
  private final Integer positionWithinSiblings;

  private Folder(
      String id,
      String name,
      String userId,
      boolean isRoot,
      @Nullable String assignedFolderId,
      Integer positionWithinSiblings) {
    this.id = id;
    this.name = name;
    this.userId = userId;
    this.isRoot = isRoot;
    this.assignedFolderId = assignedFolderId;
    this.positionWithinSiblings = positionWithinSiblings;
  }

  /**
   * @return id of the folder.
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * @return name of the folder.
   */
  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  /**
   * @return userId, id of the user the folder belongs to.
   */
  @JsonProperty("userId")
  @Override
  public String userId() {
    return userId;
  }

  /**
   * @return isRoot, true for root folders, false for all other folders
   */
  @JsonProperty("isRoot")
  @Override
  public boolean isRoot() {
    return isRoot;
  }

  /**
   * @return assignedFolderId, the id of the folder to which this folder is assigned, if any.
   */
  @JsonProperty("assignedFolderId")
  @Override
  public Optional<String> assignedFolderId() {
    return Optional.ofNullable(assignedFolderId);
  }

  /**
   * @return positionWithinSiblings, this folder's position within its parent's children.
   */
  @JsonProperty("positionWithinSiblings")
  @Override
  public Integer positionWithinSiblings() {
    return positionWithinSiblings;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFolder#id() id} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final Folder withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new Folder(newValue, this.name, this.userId, this.isRoot, this.assignedFolderId, this.positionWithinSiblings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFolder#name() name} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final Folder withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new Folder(this.id, newValue, this.userId, this.isRoot, this.assignedFolderId, this.positionWithinSiblings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFolder#userId() userId} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final Folder withUserId(String value) {
    String newValue = Objects.requireNonNull(value, "userId");
    if (this.userId.equals(newValue)) return this;
    return new Folder(this.id, this.name, newValue, this.isRoot, this.assignedFolderId, this.positionWithinSiblings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFolder#isRoot() isRoot} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isRoot
   * @return A modified copy of the {@code this} object
   */
  public final Folder withIsRoot(boolean value) {
    if (this.isRoot == value) return this;
    return new Folder(this.id, this.name, this.userId, value, this.assignedFolderId, this.positionWithinSiblings);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link IFolder#assignedFolderId() assignedFolderId} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param value The value for assignedFolderId
   * @return A modified copy of {@code this} object
   */
  public final Folder withAssignedFolderId(String value) {
    String newValue = Objects.requireNonNull(value, "assignedFolderId");
    if (Objects.equals(this.assignedFolderId, newValue)) return this;
    return new Folder(this.id, this.name, this.userId, this.isRoot, newValue, this.positionWithinSiblings);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IFolder#assignedFolderId() assignedFolderId} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional A value for assignedFolderId
   * @return A modified copy of {@code this} object
   */
  public final Folder withAssignedFolderId(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.assignedFolderId, value)) return this;
    return new Folder(this.id, this.name, this.userId, this.isRoot, value, this.positionWithinSiblings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFolder#positionWithinSiblings() positionWithinSiblings} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for positionWithinSiblings
   * @return A modified copy of the {@code this} object
   */
  public final Folder withPositionWithinSiblings(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "positionWithinSiblings");
    if (this.positionWithinSiblings.equals(newValue)) return this;
    return new Folder(this.id, this.name, this.userId, this.isRoot, this.assignedFolderId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code Folder} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof Folder
        && equalTo(0, (Folder) another);
  }

  private boolean equalTo(int synthetic, Folder another) {
    return id.equals(another.id)
        && name.equals(another.name)
        && userId.equals(another.userId)
        && isRoot == another.isRoot
        && Objects.equals(assignedFolderId, another.assignedFolderId)
        && positionWithinSiblings.equals(another.positionWithinSiblings);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code name}, {@code userId}, {@code isRoot}, {@code assignedFolderId}, {@code positionWithinSiblings}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + name.hashCode();
    h += (h << 5) + userId.hashCode();
    h += (h << 5) + Boolean.hashCode(isRoot);
    h += (h << 5) + Objects.hashCode(assignedFolderId);
    h += (h << 5) + positionWithinSiblings.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Folder} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("Folder{");
    builder.append("id=").append(id);
    builder.append(", ");
    builder.append("name=").append(name);
    builder.append(", ");
    builder.append("userId=").append(userId);
    builder.append(", ");
    builder.append("isRoot=").append(isRoot);
    if (assignedFolderId != null) {
      builder.append(", ");
      builder.append("assignedFolderId=").append(assignedFolderId);
    }
    builder.append(", ");
    builder.append("positionWithinSiblings=").append(positionWithinSiblings);
    return builder.append("}").toString();
  }

  /**
   * JSON-bindable data structure, only used by {@link #fromJson(Json)}.
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @org.immutables.value.Generated(from = "IFolder", generator = "Immutables")
  static final class Json implements IFolder {
    @Nullable String id;
    @Nullable String name;
    @Nullable String userId;
    boolean isRoot;
    boolean isRootIsSet;
    @Nullable Optional<String> assignedFolderId = Optional.empty();
    @Nullable Integer positionWithinSiblings;
    @JsonProperty("id")
    public void setId(String id) {
      this.id = id;
    }

    @JsonProperty("name")
    public void setName(String name) {
      this.name = name;
    }

    @JsonProperty("userId")
    public void setUserId(String userId) {
      this.userId = userId;
    }

    @JsonProperty("isRoot")
    public void setIsRoot(boolean isRoot) {
      this.isRoot = isRoot;
      this.isRootIsSet = true;
    }

    @JsonProperty("assignedFolderId")
    public void setAssignedFolderId(Optional<String> assignedFolderId) {
      this.assignedFolderId = assignedFolderId;
    }

    @JsonProperty("positionWithinSiblings")
    public void setPositionWithinSiblings(Integer positionWithinSiblings) {
      this.positionWithinSiblings = positionWithinSiblings;
    }

    @Override
    public String id() { throw new UnsupportedOperationException(); }

    @Override
    public String name() { throw new UnsupportedOperationException(); }

    @Override
    public String userId() { throw new UnsupportedOperationException(); }

    @Override
    public boolean isRoot() { throw new UnsupportedOperationException(); }

    @Override
    public Optional<String> assignedFolderId() { throw new UnsupportedOperationException(); }

    @Override
    public Integer positionWithinSiblings() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this constructor, for use by JSON-binding only
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static Folder fromJson(Json json) {
    Folder.Builder builder = Folder.builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.name != null) {
      builder.name(json.name);
    }
    if (json.userId != null) {
      builder.userId(json.userId);
    }
    if (json.isRootIsSet) {
      builder.isRoot(json.isRoot);
    }
    if (json.assignedFolderId != null) {
      builder.assignedFolderId(json.assignedFolderId);
    }
    if (json.positionWithinSiblings != null) {
      builder.positionWithinSiblings(json.positionWithinSiblings);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IFolder} value.
   * Uses accessors to get values to initialize or copy the immutable value.
   * @param instance The instance to copy
   * @return A copied immutable Folder instance
   */
  public static Folder copyOf(IFolder instance) {
    if (instance instanceof Folder) {
      return (Folder) instance;
    }
    return Folder.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link Folder Folder}.
   * <pre>
   * Folder.builder()
   *    .id(String) // required {@link IFolder#id() id}
   *    .name(String) // required {@link IFolder#name() name}
   *    .userId(String) // required {@link IFolder#userId() userId}
   *    .isRoot(boolean) // required {@link IFolder#isRoot() isRoot}
   *    .assignedFolderId(String) // optional {@link IFolder#assignedFolderId() assignedFolderId}
   *    .positionWithinSiblings(Integer) // required {@link IFolder#positionWithinSiblings() positionWithinSiblings}
   *    .build();
   * </pre>
   * @return A new Folder builder
   */
  public static Folder.Builder builder() {
    return new Folder.Builder();
  }

  /**
   * Builds instances of type {@link Folder Folder}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @org.immutables.value.Generated(from = "IFolder", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_NAME = 0x2L;
    private static final long INIT_BIT_USER_ID = 0x4L;
    private static final long INIT_BIT_IS_ROOT = 0x8L;
    private static final long INIT_BIT_POSITION_WITHIN_SIBLINGS = 0x10L;
    private long initBits = 0x1fL;

    private @Nullable String id;
    private @Nullable String name;
    private @Nullable String userId;
    private boolean isRoot;
    private @Nullable String assignedFolderId;
    private @Nullable Integer positionWithinSiblings;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IFolder} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IFolder instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.id());
      name(instance.name());
      userId(instance.userId());
      isRoot(instance.isRoot());
      Optional<String> assignedFolderIdOptional = instance.assignedFolderId();
      if (assignedFolderIdOptional.isPresent()) {
        assignedFolderId(assignedFolderIdOptional);
      }
      positionWithinSiblings(instance.positionWithinSiblings());
      return this;
    }

    /**
     * Initializes the value for the {@link IFolder#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    @CanIgnoreReturnValue 
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IFolder#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("name")
    @CanIgnoreReturnValue 
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link IFolder#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("userId")
    @CanIgnoreReturnValue 
    public final Builder userId(String userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IFolder#isRoot() isRoot} attribute.
     * @param isRoot The value for isRoot 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("isRoot")
    @CanIgnoreReturnValue 
    public final Builder isRoot(boolean isRoot) {
      this.isRoot = isRoot;
      initBits &= ~INIT_BIT_IS_ROOT;
      return this;
    }

    /**
     * Initializes the optional value {@link IFolder#assignedFolderId() assignedFolderId} to assignedFolderId.
     * @param assignedFolderId The value for assignedFolderId
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder assignedFolderId(String assignedFolderId) {
      this.assignedFolderId = Objects.requireNonNull(assignedFolderId, "assignedFolderId");
      return this;
    }

    /**
     * Initializes the optional value {@link IFolder#assignedFolderId() assignedFolderId} to assignedFolderId.
     * @param assignedFolderId The value for assignedFolderId
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("assignedFolderId")
    @CanIgnoreReturnValue 
    public final Builder assignedFolderId(Optional<String> assignedFolderId) {
      this.assignedFolderId = assignedFolderId.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IFolder#positionWithinSiblings() positionWithinSiblings} attribute.
     * @param positionWithinSiblings The value for positionWithinSiblings 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("positionWithinSiblings")
    @CanIgnoreReturnValue 
    public final Builder positionWithinSiblings(Integer positionWithinSiblings) {
      this.positionWithinSiblings = Objects.requireNonNull(positionWithinSiblings, "positionWithinSiblings");
      initBits &= ~INIT_BIT_POSITION_WITHIN_SIBLINGS;
      return this;
    }

    /**
     * Builds a new {@link Folder Folder}.
     * @return An immutable instance of Folder
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public Folder build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new Folder(
          id,
          name,
          userId,
          isRoot,
          assignedFolderId,
          positionWithinSiblings);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_IS_ROOT) != 0) attributes.add("isRoot");
      if ((initBits & INIT_BIT_POSITION_WITHIN_SIBLINGS) != 0) attributes.add("positionWithinSiblings");
      return "Cannot build Folder, some of required attributes are not set " + attributes;
    }
  }
}
