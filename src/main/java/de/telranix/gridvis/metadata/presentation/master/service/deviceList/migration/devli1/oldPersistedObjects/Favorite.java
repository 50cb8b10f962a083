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

@Generated(
    from = "IFavorite",
    generator = "Immutables"
)
@Immutable
@CheckReturnValue
@ParametersAreNonnullByDefault
@JsonIgnoreProperties(
    ignoreUnknown = true
)
public final class Favorite implements IFavorite {
  private final String id;
  private final String name;
  private final String userId;
  private final String assignedFolderId;
  private final Integer positionWithinSiblings;

  private Favorite(
      String id,
      String name,
      String userId,
      String assignedFolderId,
      Integer positionWithinSiblings) {
    this.id = id;
    this.name = name;
    this.userId = userId;
    this.assignedFolderId = assignedFolderId;
    this.positionWithinSiblings = positionWithinSiblings;
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public String id() {
    return id;
  }

  /**
   * @return The value of the {@code name} attribute
   */
  @JsonProperty("name")
  @Override
  public String name() {
    return name;
  }

  /**
   * @return The value of the {@code userId} attribute
   */
  @JsonProperty("userId")
  @Override
  public String userId() {
    return userId;
  }

  /**
   * @return The value of the {@code assignedFolderId} attribute
   */
  @JsonProperty("assignedFolderId")
  @Override
  public String assignedFolderId() {
    return assignedFolderId;
  }

  /**
   * @return The value of the {@code positionWithinSiblings} attribute
   */
  @JsonProperty("positionWithinSiblings")
  @Override
  public Integer positionWithinSiblings() {
    return positionWithinSiblings;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFavorite#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of the {@code this} object
   */
  public final Favorite withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new Favorite(
        newValue,
        this.name,
        this.userId,
        this.assignedFolderId,
        this.positionWithinSiblings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFavorite#name() name} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for name
   * @return A modified copy of the {@code this} object
   */
  public final Favorite withName(String value) {
    String newValue = Objects.requireNonNull(value, "name");
    if (this.name.equals(newValue)) return this;
    return new Favorite(this.id, newValue, this.userId, this.assignedFolderId, this.positionWithinSiblings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFavorite#userId() userId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for userId
   * @return A modified copy of the {@code this} object
   */
  public final Favorite withUserId(String value) {
    String newValue = Objects.requireNonNull(value, "userId");
    if (this.userId.equals(newValue)) return this;
    return new Favorite(this.id, this.name, newValue, this.assignedFolderId, this.positionWithinSiblings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFavorite#assignedFolderId() assignedFolderId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for assignedFolderId
   * @return A modified copy of the {@code this} object
   */
  public final Favorite withAssignedFolderId(String value) {
    String newValue = Objects.requireNonNull(value, "assignedFolderId");
    if (this.assignedFolderId.equals(newValue)) return this;
    return new Favorite(this.id, this.name, this.userId, newValue, this.positionWithinSiblings);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFavorite#positionWithinSiblings() positionWithinSiblings} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for positionWithinSiblings
   * @return A modified copy of the {@code this} object
   */
  public final Favorite withPositionWithinSiblings(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "positionWithinSiblings");
    if (this.positionWithinSiblings.equals(newValue)) return this;
    return new Favorite(this.id, this.name, this.userId, this.assignedFolderId, newValue);
  }

  /**
   * This instance is equal to all instances of {@code Favorite} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof Favorite
        && equalTo(0, (Favorite) another);
  }

  @SuppressWarnings("ShortCircuitBoolean")
  private boolean equalTo(int synthetic, Favorite another) {
    return id.equals(another.id)
        && name.equals(another.name)
        && userId.equals(another.userId)
        && assignedFolderId.equals(another.assignedFolderId)
        && positionWithinSiblings.equals(another.positionWithinSiblings);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code name}, {@code userId}, {@code assignedFolderId}, {@code positionWithinSiblings}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + name.hashCode();
    h += (h << 5) + userId.hashCode();
    h += (h << 5) + assignedFolderId.hashCode();
    h += (h << 5) + positionWithinSiblings.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Favorite} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Favorite{"
        + "id=" + id
        + ", name=" + name
        + ", userId=" + userId
        + ", assignedFolderId=" + assignedFolderId
        + ", positionWithinSiblings=" + positionWithinSiblings
        + "}";
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(
      from = "IFavorite",
      generator = "Immutables"
  )
  static final class Json implements IFavorite {
    @Nullable String id;
    @Nullable String name;
    @Nullable String userId;
    @Nullable String assignedFolderId;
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
    @JsonProperty("assignedFolderId")
    public void setAssignedFolderId(String assignedFolderId) {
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
    public String assignedFolderId() { throw new UnsupportedOperationException(); }
    @Override
    public Integer positionWithinSiblings() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static Favorite fromJson(Json json) {
    Favorite.Builder builder = Favorite.builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.name != null) {
      builder.name(json.name);
    }
    if (json.userId != null) {
      builder.userId(json.userId);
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
   * Creates an immutable copy of a {@link IFavorite} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Favorite instance
   */
  public static Favorite copyOf(IFavorite instance) {
    if (instance instanceof Favorite) {
      return (Favorite) instance;
    }
    return Favorite.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link Favorite Favorite}.
   * <pre>
   * Favorite.builder()
   *    .id(String) // required {@link IFavorite#id() id}
   *    .name(String) // required {@link IFavorite#name() name}
   *    .userId(String) // required {@link IFavorite#userId() userId}
   *    .assignedFolderId(String) // required {@link IFavorite#assignedFolderId() assignedFolderId}
   *    .positionWithinSiblings(Integer) // required {@link IFavorite#positionWithinSiblings() positionWithinSiblings}
   *    .build();
   * </pre>
   * @return A new Favorite builder
   */
  public static Favorite.Builder builder() {
    return new Favorite.Builder();
  }

  /**
   * Builds instances of type {@link Favorite Favorite}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "IFavorite",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_ID = 0x1L;
    private static final long INIT_BIT_NAME = 0x2L;
    private static final long INIT_BIT_USER_ID = 0x4L;
    private static final long INIT_BIT_ASSIGNED_FOLDER_ID = 0x8L;
    private static final long INIT_BIT_POSITION_WITHIN_SIBLINGS = 0x10L;
    private long initBits = 0x1fL;

    private @Nullable String id;
    private @Nullable String name;
    private @Nullable String userId;
    private @Nullable String assignedFolderId;
    private @Nullable Integer positionWithinSiblings;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IFavorite} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IFavorite instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.id());
      name(instance.name());
      userId(instance.userId());
      assignedFolderId(instance.assignedFolderId());
      positionWithinSiblings(instance.positionWithinSiblings());
      return this;
    }

    /**
     * Initializes the value for the {@link IFavorite#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      initBits &= ~INIT_BIT_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IFavorite#name() name} attribute.
     * @param name The value for name 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty("name")
    public final Builder name(String name) {
      this.name = Objects.requireNonNull(name, "name");
      initBits &= ~INIT_BIT_NAME;
      return this;
    }

    /**
     * Initializes the value for the {@link IFavorite#userId() userId} attribute.
     * @param userId The value for userId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty("userId")
    public final Builder userId(String userId) {
      this.userId = Objects.requireNonNull(userId, "userId");
      initBits &= ~INIT_BIT_USER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IFavorite#assignedFolderId() assignedFolderId} attribute.
     * @param assignedFolderId The value for assignedFolderId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty("assignedFolderId")
    public final Builder assignedFolderId(String assignedFolderId) {
      this.assignedFolderId = Objects.requireNonNull(assignedFolderId, "assignedFolderId");
      initBits &= ~INIT_BIT_ASSIGNED_FOLDER_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IFavorite#positionWithinSiblings() positionWithinSiblings} attribute.
     * @param positionWithinSiblings The value for positionWithinSiblings 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty("positionWithinSiblings")
    public final Builder positionWithinSiblings(Integer positionWithinSiblings) {
      this.positionWithinSiblings = Objects.requireNonNull(positionWithinSiblings, "positionWithinSiblings");
      initBits &= ~INIT_BIT_POSITION_WITHIN_SIBLINGS;
      return this;
    }

    /**
     * Builds a new {@link Favorite Favorite}.
     * @return An immutable instance of Favorite
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public Favorite build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new Favorite(
          id,
          name,
          userId,
          assignedFolderId,
          positionWithinSiblings);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_ID) != 0) attributes.add("id");
      if ((initBits & INIT_BIT_NAME) != 0) attributes.add("name");
      if ((initBits & INIT_BIT_USER_ID) != 0) attributes.add("userId");
      if ((initBits & INIT_BIT_ASSIGNED_FOLDER_ID) != 0) attributes.add("assignedFolderId");
      if ((initBits & INIT_BIT_POSITION_WITHIN_SIBLINGS) != 0) attributes.add("positionWithinSiblings");
      return "Cannot build Favorite, some of required attributes are not set " + attributes;
    }
  }
}
