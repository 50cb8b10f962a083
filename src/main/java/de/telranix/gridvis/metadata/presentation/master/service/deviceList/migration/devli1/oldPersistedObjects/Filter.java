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
    from = "IFilter",
    generator = "Immutables"
)
@Immutable
@CheckReturnValue
@ParametersAreNonnullByDefault
@JsonIgnoreProperties(
    ignoreUnknown = true
)
public final class Filter implements IFilter {
  private final String favoriteId;
  private final boolean isActive;
  private final EFilterInfo filterInfoId;
  private final String value;
  private final String id;
  private final String storeId;

  @SuppressWarnings("Immutable")
  private Filter(Filter.Builder builder) {
    this.favoriteId = builder.favoriteId;
    this.isActive = builder.isActive;
    this.filterInfoId = builder.filterInfoId;
    this.value = builder.value;
      if (builder.id != null) {
        initShim.id(builder.id);
      }
      if (builder.storeId != null) {
        initShim.storeId(builder.storeId);
      }
    this.id = initShim.id();
    this.storeId = initShim.storeId();
    this.initShim = null;
  }

  private Filter(
      String favoriteId,
      boolean isActive,
      EFilterInfo filterInfoId,
      String value,
      String id,
      String storeId) {
    this.favoriteId = favoriteId;
    this.isActive = isActive;
    this.filterInfoId = filterInfoId;
    this.value = value;
    this.id = id;
    this.storeId = storeId;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  @SuppressWarnings("Immutable")
  private transient volatile Filter.InitShim initShim = new Filter.InitShim();

  @Generated(
      from = "IFilter",
      generator = "Immutables"
  )
  private final class InitShim {
    private byte idBuildStage = STAGE_UNINITIALIZED;
    private String id;

    String id() {
      if (idBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (idBuildStage == STAGE_UNINITIALIZED) {
        idBuildStage = STAGE_INITIALIZING;
        this.id = Objects.requireNonNull(Filter.this.idInitialize(), "id");
        idBuildStage = STAGE_INITIALIZED;
      }
      return this.id;
    }

    void id(String id) {
      this.id = id;
      idBuildStage = STAGE_INITIALIZED;
    }

    private byte storeIdBuildStage = STAGE_UNINITIALIZED;
    private String storeId;

    String storeId() {
      if (storeIdBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (storeIdBuildStage == STAGE_UNINITIALIZED) {
        storeIdBuildStage = STAGE_INITIALIZING;
        this.storeId = Objects.requireNonNull(Filter.this.storeIdInitialize(), "storeId");
        storeIdBuildStage = STAGE_INITIALIZED;
      }
      return this.storeId;
    }

    void storeId(String storeId) {
      this.storeId = storeId;
      storeIdBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (idBuildStage == STAGE_INITIALIZING) attributes.add("id");
      if (storeIdBuildStage == STAGE_INITIALIZING) attributes.add("storeId");
      return "Cannot build Filter, attribute initializers form cycle " + attributes;
    }
  }

  private String idInitialize() {
    return IFilter.super.id();
  }

  private String storeIdInitialize() {
    return IFilter.super.storeId();
  }

  /**
   * @return The value of the {@code favoriteId} attribute
   */
  @JsonProperty("favoriteId")
  @Override
  public String favoriteId() {
    return favoriteId;
  }

  /**
   * @return The value of the {@code isActive} attribute
   */
  @JsonProperty("isActive")
  @Override
  public boolean isActive() {
    return isActive;
  }

  /**
   * @return The value of the {@code filterInfoId} attribute
   */
  @JsonProperty("filterInfoId")
  @Override
  public EFilterInfo filterInfoId() {
    return filterInfoId;
  }

  /**
   * @return The value of the {@code value} attribute
   */
  @JsonProperty("value")
  @Override
  public String value() {
    return value;
  }

  /**
   * @return The computed-at-construction value of the {@code id} attribute
   */
  @JsonProperty("id")
  @Override
  public String id() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.id()
        : this.id;
  }

  /**
   * @return The computed-at-construction value of the {@code storeId} attribute
   */
  @JsonProperty("storeId")
  @Override
  public String storeId() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.storeId()
        : this.storeId;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFilter#favoriteId() favoriteId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for favoriteId
   * @return A modified copy of the {@code this} object
   */
  public final Filter withFavoriteId(String value) {
    String newValue = Objects.requireNonNull(value, "favoriteId");
    if (this.favoriteId.equals(newValue)) return this;
    return new Filter(
        newValue,
        this.isActive,
        this.filterInfoId,
        this.value,
        this.id,
        this.storeId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFilter#isActive() isActive} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isActive
   * @return A modified copy of the {@code this} object
   */
  public final Filter withIsActive(boolean value) {
    if (this.isActive == value) return this;
    return new Filter(this.favoriteId, value, this.filterInfoId, this.value, this.id, this.storeId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFilter#filterInfoId() filterInfoId} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for filterInfoId
   * @return A modified copy of the {@code this} object
   */
  public final Filter withFilterInfoId(EFilterInfo value) {
    EFilterInfo newValue = Objects.requireNonNull(value, "filterInfoId");
    if (this.filterInfoId == newValue) return this;
    return new Filter(this.favoriteId, this.isActive, newValue, this.value, this.id, this.storeId);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IFilter#value() value} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for value
   * @return A modified copy of the {@code this} object
   */
  public final Filter withValue(String value) {
    String newValue = Objects.requireNonNull(value, "value");
    if (this.value.equals(newValue)) return this;
    return new Filter(this.favoriteId, this.isActive, this.filterInfoId, newValue, this.id, this.storeId);
  }

  /**
   * Copy the current immutable object by setting a <i>mandatory</i> value for the {@link IFilter#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy of {@code this} object
   */
  public final Filter withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new Filter(this.favoriteId, this.isActive, this.filterInfoId, this.value, newValue, this.storeId);
  }

  /**
   * Copy the current immutable object by setting a <i>mandatory</i> value for the {@link IFilter#storeId() storeId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for storeId
   * @return A modified copy of {@code this} object
   */
  public final Filter withStoreId(String value) {
    String newValue = Objects.requireNonNull(value, "storeId");
    if (this.storeId.equals(newValue)) return this;
    return new Filter(this.favoriteId, this.isActive, this.filterInfoId, this.value, this.id, newValue);
  }

  /**
   * This instance is equal to all instances of {@code Filter} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof Filter
        && equalTo(0, (Filter) another);
  }

  @SuppressWarnings("ShortCircuitBoolean")
  private boolean equalTo(int synthetic, Filter another) {
    return favoriteId.equals(another.favoriteId)
        && isActive == another.isActive
        && filterInfoId.equals(another.filterInfoId)
        && value.equals(another.value)
        && id.equals(another.id)
        && storeId.equals(another.storeId);
  }

  /**
   * Computes a hash code from attributes: {@code favoriteId}, {@code isActive}, {@code filterInfoId}, {@code value}, {@code id}, {@code storeId}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + favoriteId.hashCode();
    h += (h << 5) + Boolean.hashCode(isActive);
    h += (h << 5) + filterInfoId.hashCode();
    h += (h << 5) + value.hashCode();
    h += (h << 5) + id.hashCode();
    h += (h << 5) + storeId.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code Filter} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "Filter{"
        + "favoriteId=" + favoriteId
        + ", isActive=" + isActive
        + ", filterInfoId=" + filterInfoId
        + ", value=" + value
        + ", id=" + id
        + ", storeId=" + storeId
        + "}";
  }

  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(
      from = "IFilter",
      generator = "Immutables"
  )
  static final class Json implements IFilter {
    @Nullable String favoriteId;
    boolean isActive;
    boolean isActiveIsSet;
    @Nullable EFilterInfo filterInfoId;
    @Nullable String value;
    @Nullable String id;
    @Nullable String storeId;
    @JsonProperty("favoriteId")
    public void setFavoriteId(String favoriteId) {
      this.favoriteId = favoriteId;
    }
    @JsonProperty("isActive")
    public void setIsActive(boolean isActive) {
      this.isActive = isActive;
      this.isActiveIsSet = true;
    }
    @JsonProperty("filterInfoId")
    public void setFilterInfoId(EFilterInfo filterInfoId) {
      this.filterInfoId = filterInfoId;
    }
    @JsonProperty("value")
    public void setValue(String value) {
      this.value = value;
    }
    @JsonProperty("id")
    public void setId(String id) {
      this.id = id;
    }
    @JsonProperty("storeId")
    public void setStoreId(String storeId) {
      this.storeId = storeId;
    }
    @Override
    public String favoriteId() { throw new UnsupportedOperationException(); }
    @Override
    public boolean isActive() { throw new UnsupportedOperationException(); }
    @Override
    public EFilterInfo filterInfoId() { throw new UnsupportedOperationException(); }
    @Override
    public String value() { throw new UnsupportedOperationException(); }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public String storeId() { throw new UnsupportedOperationException(); }
  }

  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static Filter fromJson(Json json) {
    Filter.Builder builder = Filter.builder();
    if (json.favoriteId != null) {
      builder.favoriteId(json.favoriteId);
    }
    if (json.isActiveIsSet) {
      builder.isActive(json.isActive);
    }
    if (json.filterInfoId != null) {
      builder.filterInfoId(json.filterInfoId);
    }
    if (json.value != null) {
      builder.value(json.value);
    }
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.storeId != null) {
      builder.storeId(json.storeId);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IFilter} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable Filter instance
   */
  public static Filter copyOf(IFilter instance) {
    if (instance instanceof Filter) {
      return (Filter) instance;
    }
    return Filter.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link Filter Filter}.
   * <pre>
   * Filter.builder()
   *    .favoriteId(String) // required {@link IFilter#favoriteId() favoriteId}
   *    .isActive(boolean) // required {@link IFilter#isActive() isActive}
   *    .filterInfoId(de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.EFilterInfo) // required {@link IFilter#filterInfoId() filterInfoId}
   *    .value(String) // required {@link IFilter#value() value}
   *    .id(String) // optional {@link IFilter#id() id}
   *    .storeId(String) // optional {@link IFilter#storeId() storeId}
   *    .build();
   * </pre>
   * @return A new Filter builder
   */
  public static Filter.Builder builder() {
    return new Filter.Builder();
  }

  /**
   * Builds instances of type {@link Filter Filter}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(
      from = "IFilter",
      generator = "Immutables"
  )
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_FAVORITE_ID = 0x1L;
    private static final long INIT_BIT_IS_ACTIVE = 0x2L;
    private static final long INIT_BIT_FILTER_INFO_ID = 0x4L;
    private static final long INIT_BIT_VALUE = 0x8L;
    private long initBits = 0xfL;

    private @Nullable String favoriteId;
    private boolean isActive;
    private @Nullable EFilterInfo filterInfoId;
    private @Nullable String value;
    private @Nullable String id;
    private @Nullable String storeId;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IFilter} instance.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IFilter instance) {
      Objects.requireNonNull(instance, "instance");
      favoriteId(instance.favoriteId());
      isActive(instance.isActive());
      filterInfoId(instance.filterInfoId());
      value(instance.value());
      id(instance.id());
      storeId(instance.storeId());
      return this;
    }

    /**
     * Initializes the value for the {@link IFilter#favoriteId() favoriteId} attribute.
     * @param favoriteId The value for favoriteId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty("favoriteId")
    public final Builder favoriteId(String favoriteId) {
      this.favoriteId = Objects.requireNonNull(favoriteId, "favoriteId");
      initBits &= ~INIT_BIT_FAVORITE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IFilter#isActive() isActive} attribute.
     * @param isActive The value for isActive 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty("isActive")
    public final Builder isActive(boolean isActive) {
      this.isActive = isActive;
      initBits &= ~INIT_BIT_IS_ACTIVE;
      return this;
    }

    /**
     * Initializes the value for the {@link IFilter#filterInfoId() filterInfoId} attribute.
     * @param filterInfoId The value for filterInfoId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty("filterInfoId")
    public final Builder filterInfoId(EFilterInfo filterInfoId) {
      this.filterInfoId = Objects.requireNonNull(filterInfoId, "filterInfoId");
      initBits &= ~INIT_BIT_FILTER_INFO_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IFilter#value() value} attribute.
     * @param value The value for value 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty("value")
    public final Builder value(String value) {
      this.value = Objects.requireNonNull(value, "value");
      initBits &= ~INIT_BIT_VALUE;
      return this;
    }

    /**
     * Initializes the value for the {@link IFilter#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty("id")
    public final Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      return this;
    }

    /**
     * Initializes the value for the {@link IFilter#storeId() storeId} attribute.
     * @param storeId The value for storeId 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    @JsonProperty("storeId")
    public final Builder storeId(String storeId) {
      this.storeId = Objects.requireNonNull(storeId, "storeId");
      return this;
    }

    /**
     * Builds a new {@link Filter Filter}.
     * @return An immutable instance of Filter
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public Filter build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new Filter(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FAVORITE_ID) != 0) attributes.add("favoriteId");
      if ((initBits & INIT_BIT_IS_ACTIVE) != 0) attributes.add("isActive");
      if ((initBits & INIT_BIT_FILTER_INFO_ID) != 0) attributes.add("filterInfoId");
      if ((initBits & INIT_BIT_VALUE) != 0) attributes.add("value");
      return "Cannot build Filter, some of required attributes are not set " + attributes;
    }
  }
}
