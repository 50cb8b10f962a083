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

import org.immutables.value.Generated;

@Generated(from = "IColumnRef", generator = "Immutables")
@ParametersAreNonnullByDefault
@Immutable
@CheckReturnValue
@JsonIgnoreProperties(ignoreUnknown = true)
public final class ColumnRef implements IColumnRef {
  private final String id;
  private final boolean visible;
  private final String favoriteId;
  private final Integer orderPosition;
  private final String columnId;
  private final @Nullable String customTitle;
  private final @Nullable String measurementSettings;
  private final @Nullable List<String> cellValues;
  private final EColumnType columnType;

  private ColumnRef(ColumnRef.Builder builder) {
    this.visible = builder.visible;
    this.favoriteId = builder.favoriteId;
    this.orderPosition = builder.orderPosition;
    this.columnId = builder.columnId;
    this.customTitle = builder.customTitle;
    this.measurementSettings = builder.measurementSettings;
    this.cellValues = builder.cellValues;
    if (builder.id != null) {
      initShim.id(builder.id);
    }
    if (builder.columnType != null) {
      initShim.columnType(builder.columnType);
    }
    this.id = initShim.id();
    this.columnType = initShim.columnType();
    this.initShim = null;
  }

  private ColumnRef(
      String id,
      boolean visible,
      String favoriteId,
      Integer orderPosition,
      String columnId,
      @Nullable String customTitle,
      @Nullable String measurementSettings,
      @Nullable List<String> cellValues,
      EColumnType columnType) {
    this.id = id;
    this.visible = visible;
    this.favoriteId = favoriteId;
    this.orderPosition = orderPosition;
    this.columnId = columnId;
    this.customTitle = customTitle;
    this.measurementSettings = measurementSettings;
    this.cellValues = cellValues;
    this.columnType = columnType;
    this.initShim = null;
  }

  private static final byte STAGE_INITIALIZING = -1;
  private static final byte STAGE_UNINITIALIZED = 0;
  private static final byte STAGE_INITIALIZED = 1;
  private transient volatile InitShim initShim = new InitShim();

  @Generated(from = "IColumnRef", generator = "Immutables")
  private final class InitShim {
    private byte idBuildStage = STAGE_UNINITIALIZED;
    private String id;

    String id() {
      if (idBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (idBuildStage == STAGE_UNINITIALIZED) {
        idBuildStage = STAGE_INITIALIZING;
        this.id = Objects.requireNonNull(idInitialize(), "id");
        idBuildStage = STAGE_INITIALIZED;
      }
      return this.id;
    }

    void id(String id) {
      this.id = id;
      idBuildStage = STAGE_INITIALIZED;
    }

    private byte columnTypeBuildStage = STAGE_UNINITIALIZED;
    private EColumnType columnType;

    EColumnType columnType() {
      if (columnTypeBuildStage == STAGE_INITIALIZING) throw new IllegalStateException(formatInitCycleMessage());
      if (columnTypeBuildStage == STAGE_UNINITIALIZED) {
        columnTypeBuildStage = STAGE_INITIALIZING;
        this.columnType = Objects.requireNonNull(columnTypeInitialize(), "columnType");
        columnTypeBuildStage = STAGE_INITIALIZED;
      }
      return this.columnType;
    }

    void columnType(EColumnType columnType) {
      this.columnType = columnType;
      columnTypeBuildStage = STAGE_INITIALIZED;
    }

    private String formatInitCycleMessage() {
      List<String> attributes = new ArrayList<>();
      if (idBuildStage == STAGE_INITIALIZING) attributes.add("id");
      if (columnTypeBuildStage == STAGE_INITIALIZING) attributes.add("columnType");
      return "Cannot build ColumnRef, attribute initializers form cycle " + attributes;
    }
  }

  private String idInitialize() {
    return IColumnRef.super.id();
  }

  private EColumnType columnTypeInitialize() {
    return IColumnRef.super.columnType();
  }

  /**
   * @return The value of the {@code id} attribute
   */
  @Override
  @JsonProperty("id")
  public String id() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.id()
        : this.id;
  }

  /**
   * @return The value of the {@code visible} attribute
   */
  @Override
  @JsonProperty("visible")
  public boolean visible() {
    return visible;
  }

  /**
   * @return The value of the {@code favoriteId} attribute
   */
  @Override
  @JsonProperty("favoriteId")
  public String favoriteId() {
    return favoriteId;
  }

  /**
   * @return The value of the {@code orderPosition} attribute
   */
  @Override
  @JsonProperty("orderPosition")
  public Integer orderPosition() {
    return orderPosition;
  }

  /**
   * @return The value of the {@code columnId} attribute
   */
  @Override
  @JsonProperty("columnId")
  public String columnId() {
    return columnId;
  }

  /**
   * @return The value of the {@code customTitle} attribute
   */
  @Override
  @JsonProperty("customTitle")
  public Optional<String> customTitle() {
    return Optional.ofNullable(customTitle);
  }

  /**
   * @return The value of the {@code measurementSettings} attribute
   */
  @Override
  @JsonProperty("measurementSettings")
  public Optional<String> measurementSettings() {
    return Optional.ofNullable(measurementSettings);
  }

  /**
   * @return The value of the {@code cellValues} attribute
   */
  @Override
  @JsonProperty("cellValues")
  public Optional<List<String>> cellValues() {
    return Optional.ofNullable(cellValues);
  }

  /**
   * @return The value of the {@code columnType} attribute
   */
  @Override
  @JsonProperty("columnType")
  public EColumnType columnType() {
    InitShim shim = this.initShim;
    return shim != null
        ? shim.columnType()
        : this.columnType;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IColumnRef#id() id} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for id
   * @return A modified copy or the {@code this} object
   */
  public final ColumnRef withId(String value) {
    String newValue = Objects.requireNonNull(value, "id");
    if (this.id.equals(newValue)) return this;
    return new ColumnRef(
        newValue,
        this.visible,
        this.favoriteId,
        this.orderPosition,
        this.columnId,
        this.customTitle,
        this.measurementSettings,
        this.cellValues,
        this.columnType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IColumnRef#visible() visible} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for visible
   * @return A modified copy or the {@code this} object
   */
  public final ColumnRef withVisible(boolean value) {
    if (this.visible == value) return this;
    return new ColumnRef(
        this.id,
        value,
        this.favoriteId,
        this.orderPosition,
        this.columnId,
        this.customTitle,
        this.measurementSettings,
        this.cellValues,
        this.columnType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IColumnRef#favoriteId() favoriteId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for favoriteId
   * @return A modified copy or the {@code this} object
   */
  public final ColumnRef withFavoriteId(String value) {
    String newValue = Objects.requireNonNull(value, "favoriteId");
    if (this.favoriteId.equals(newValue)) return this;
    return new ColumnRef(
        this.id,
        this.visible,
        newValue,
        this.orderPosition,
        this.columnId,
        this.customTitle,
        this.measurementSettings,
        this.cellValues,
        this.columnType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IColumnRef#orderPosition() orderPosition} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for orderPosition
   * @return A modified copy or the {@code this} object
   */
  public final ColumnRef withOrderPosition(Integer value) {
    Integer newValue = Objects.requireNonNull(value, "orderPosition");
    if (this.orderPosition.equals(newValue)) return this;
    return new ColumnRef(
        this.id,
        this.visible,
        this.favoriteId,
        newValue,
        this.columnId,
        this.customTitle,
        this.measurementSettings,
        this.cellValues,
        this.columnType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IColumnRef#columnId() columnId} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for columnId
   * @return A modified copy or the {@code this} object
   */
  public final ColumnRef withColumnId(String value) {
    String newValue = Objects.requireNonNull(value, "columnId");
    if (this.columnId.equals(newValue)) return this;
    return new ColumnRef(
        this.id,
        this.visible,
        this.favoriteId,
        this.orderPosition,
        newValue,
        this.customTitle,
        this.measurementSettings,
        this.cellValues,
        this.columnType);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link IColumnRef#customTitle() customTitle} attribute.
   * @param value The value for customTitle
   * @return A modified copy of {@code this} object
   */
  public final ColumnRef withCustomTitle(String value) {
    String newValue = Objects.requireNonNull(value, "customTitle");
    if (Objects.equals(this.customTitle, newValue)) return this;
    return new ColumnRef(
        this.id,
        this.visible,
        this.favoriteId,
        this.orderPosition,
        this.columnId,
        newValue,
        this.measurementSettings,
        this.cellValues,
        this.columnType);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IColumnRef#customTitle() customTitle} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for customTitle
   * @return A modified copy of {@code this} object
   */
  public final ColumnRef withCustomTitle(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.customTitle, value)) return this;
    return new ColumnRef(
        this.id,
        this.visible,
        this.favoriteId,
        this.orderPosition,
        this.columnId,
        value,
        this.measurementSettings,
        this.cellValues,
        this.columnType);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link IColumnRef#measurementSettings() measurementSettings} attribute.
   * @param value The value for measurementSettings
   * @return A modified copy of {@code this} object
   */
  public final ColumnRef withMeasurementSettings(String value) {
    String newValue = Objects.requireNonNull(value, "measurementSettings");
    if (Objects.equals(this.measurementSettings, newValue)) return this;
    return new ColumnRef(
        this.id,
        this.visible,
        this.favoriteId,
        this.orderPosition,
        this.columnId,
        this.customTitle,
        newValue,
        this.cellValues,
        this.columnType);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IColumnRef#measurementSettings() measurementSettings} attribute.
   * An equality check is used on inner value to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for measurementSettings
   * @return A modified copy of {@code this} object
   */
  public final ColumnRef withMeasurementSettings(Optional<String> optional) {
    String value = optional.orElse(null);
    if (Objects.equals(this.measurementSettings, value)) return this;
    return new ColumnRef(
        this.id,
        this.visible,
        this.favoriteId,
        this.orderPosition,
        this.columnId,
        this.customTitle,
        value,
        this.cellValues,
        this.columnType);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link IColumnRef#cellValues() cellValues} attribute.
   * @param value The value for cellValues
   * @return A modified copy of {@code this} object
   */
  public final ColumnRef withCellValues(List<String> value) {
    List<String> newValue = Objects.requireNonNull(value, "cellValues");
    if (this.cellValues == newValue) return this;
    return new ColumnRef(
        this.id,
        this.visible,
        this.favoriteId,
        this.orderPosition,
        this.columnId,
        this.customTitle,
        this.measurementSettings,
        newValue,
        this.columnType);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IColumnRef#cellValues() cellValues} attribute.
   * A value strict equality check is used to prevent copying of the same value by returning {@code this}.
   * @param optional An optional value for cellValues
   * @return A modified copy of {@code this} object
   */
  public final ColumnRef withCellValues(Optional<? extends List<String>> optional) {
    List<String> value = optional.orElse(null);
    if (this.cellValues == value) return this;
    return new ColumnRef(
        this.id,
        this.visible,
        this.favoriteId,
        this.orderPosition,
        this.columnId,
        this.customTitle,
        this.measurementSettings,
        value,
        this.columnType);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IColumnRef#columnType() columnType} attribute.
   * A value equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for columnType
   * @return A modified copy or the {@code this} object
   */
  public final ColumnRef withColumnType(EColumnType value) {
    EColumnType newValue = Objects.requireNonNull(value, "columnType");
    if (this.columnType == newValue) return this;
    return new ColumnRef(
        this.id,
        this.visible,
        this.favoriteId,
        this.orderPosition,
        this.columnId,
        this.customTitle,
        this.measurementSettings,
        this.cellValues,
        newValue);
  }

  /**
   * This instance is equal to all instances of {@code ColumnRef} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof ColumnRef
        && equalTo(0, (ColumnRef) another);
  }

  private boolean equalTo(int synthetic, ColumnRef another) {
    return id.equals(another.id)
        && visible == another.visible
        && favoriteId.equals(another.favoriteId)
        && orderPosition.equals(another.orderPosition)
        && columnId.equals(another.columnId)
        && Objects.equals(customTitle, another.customTitle)
        && Objects.equals(measurementSettings, another.measurementSettings)
        && Objects.equals(cellValues, another.cellValues)
        && columnType.equals(another.columnType);
  }

  /**
   * Computes a hash code from attributes: {@code id}, {@code visible}, {@code favoriteId}, {@code orderPosition}, {@code columnId}, {@code customTitle}, {@code measurementSettings}, {@code cellValues}, {@code columnType}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + id.hashCode();
    h += (h << 5) + Boolean.hashCode(visible);
    h += (h << 5) + favoriteId.hashCode();
    h += (h << 5) + orderPosition.hashCode();
    h += (h << 5) + columnId.hashCode();
    h += (h << 5) + Objects.hashCode(customTitle);
    h += (h << 5) + Objects.hashCode(measurementSettings);
    h += (h << 5) + Objects.hashCode(cellValues);
    h += (h << 5) + columnType.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code ColumnRef} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("ColumnRef{");
    builder.append("id=").append(id);
    builder.append(", ");
    builder.append("visible=").append(visible);
    builder.append(", ");
    builder.append("favoriteId=").append(favoriteId);
    builder.append(", ");
    builder.append("orderPosition=").append(orderPosition);
    builder.append(", ");
    builder.append("columnId=").append(columnId);
    if (customTitle != null) {
      builder.append(", ");
      builder.append("customTitle=").append(customTitle);
    }
    if (measurementSettings != null) {
      builder.append(", ");
      builder.append("measurementSettings=").append(measurementSettings);
    }
    if (cellValues != null) {
      builder.append(", ");
      builder.append("cellValues=").append(cellValues);
    }
    builder.append(", ");
    builder.append("columnType=").append(columnType);
    return builder.append("}").toString();
  }

  /**
   * Utility type used to correctly read immutable object from JSON representation.
   * @deprecated Do not use this type directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonDeserialize
  @JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.NONE)
  @Generated(from = "IColumnRef", generator = "Immutables")
  static final class Json implements IColumnRef {
    @Nullable String id;
    boolean visible;
    boolean visibleIsSet;
    @Nullable String favoriteId;
    @Nullable Integer orderPosition;
    @Nullable String columnId;
    @Nullable Optional<String> customTitle = Optional.empty();
    @Nullable Optional<String> measurementSettings = Optional.empty();
    @Nullable Optional<List<String>> cellValues = Optional.empty();
    @Nullable EColumnType columnType;
    @JsonProperty("id")
    public void setId(String id) {
      this.id = id;
    }
    @JsonProperty("visible")
    public void setVisible(boolean visible) {
      this.visible = visible;
      this.visibleIsSet = true;
    }
    @JsonProperty("favoriteId")
    public void setFavoriteId(String favoriteId) {
      this.favoriteId = favoriteId;
    }
    @JsonProperty("orderPosition")
    public void setOrderPosition(Integer orderPosition) {
      this.orderPosition = orderPosition;
    }
    @JsonProperty("columnId")
    public void setColumnId(String columnId) {
      this.columnId = columnId;
    }
    @JsonProperty("customTitle")
    public void setCustomTitle(Optional<String> customTitle) {
      this.customTitle = customTitle;
    }
    @JsonProperty("measurementSettings")
    public void setMeasurementSettings(Optional<String> measurementSettings) {
      this.measurementSettings = measurementSettings;
    }
    @JsonProperty("cellValues")
    public void setCellValues(Optional<List<String>> cellValues) {
      this.cellValues = cellValues;
    }
    @JsonProperty("columnType")
    public void setColumnType(EColumnType columnType) {
      this.columnType = columnType;
    }
    @Override
    public String id() { throw new UnsupportedOperationException(); }
    @Override
    public boolean visible() { throw new UnsupportedOperationException(); }
    @Override
    public String favoriteId() { throw new UnsupportedOperationException(); }
    @Override
    public Integer orderPosition() { throw new UnsupportedOperationException(); }
    @Override
    public String columnId() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> customTitle() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<String> measurementSettings() { throw new UnsupportedOperationException(); }
    @Override
    public Optional<List<String>> cellValues() { throw new UnsupportedOperationException(); }
    @Override
    public EColumnType columnType() { throw new UnsupportedOperationException(); }
  }

  /**
   * @param json A JSON-bindable data structure
   * @return An immutable value type
   * @deprecated Do not use this method directly, it exists only for the <em>Jackson</em>-binding infrastructure
   */
  @Deprecated
  @JsonCreator(mode = JsonCreator.Mode.DELEGATING)
  static ColumnRef fromJson(Json json) {
    ColumnRef.Builder builder = ColumnRef.builder();
    if (json.id != null) {
      builder.id(json.id);
    }
    if (json.visibleIsSet) {
      builder.visible(json.visible);
    }
    if (json.favoriteId != null) {
      builder.favoriteId(json.favoriteId);
    }
    if (json.orderPosition != null) {
      builder.orderPosition(json.orderPosition);
    }
    if (json.columnId != null) {
      builder.columnId(json.columnId);
    }
    if (json.customTitle != null) {
      builder.customTitle(json.customTitle);
    }
    if (json.measurementSettings != null) {
      builder.measurementSettings(json.measurementSettings);
    }
    if (json.cellValues != null) {
      builder.cellValues(json.cellValues);
    }
    if (json.columnType != null) {
      builder.columnType(json.columnType);
    }
    return builder.build();
  }

  /**
   * Creates an immutable copy of a {@link IColumnRef} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable ColumnRef instance
   */
  public static ColumnRef copyOf(IColumnRef instance) {
    if (instance instanceof ColumnRef) {
      return (ColumnRef) instance;
    }
    return ColumnRef.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link ColumnRef ColumnRef}.
   * <pre>
   * ColumnRef.builder()
   *    .id(String) // optional {@link IColumnRef#id() id}
   *    .visible(boolean) // required {@link IColumnRef#visible() visible}
   *    .favoriteId(String) // required {@link IColumnRef#favoriteId() favoriteId}
   *    .orderPosition(Integer) // required {@link IColumnRef#orderPosition() orderPosition}
   *    .columnId(String) // required {@link IColumnRef#columnId() columnId}
   *    .customTitle(String) // optional {@link IColumnRef#customTitle() customTitle}
   *    .measurementSettings(String) // optional {@link IColumnRef#measurementSettings() measurementSettings}
   *    .cellValues(List&amp;lt;String&amp;gt;) // optional {@link IColumnRef#cellValues() cellValues}
   *    .columnType(de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.EColumnType) // optional {@link IColumnRef#columnType() columnType}
   *    .build();
   * </pre>
   * @return A new ColumnRef builder
   */
  public static ColumnRef.Builder builder() {
    return new ColumnRef.Builder();
  }

  /**
   * Builds instances of type {@link ColumnRef ColumnRef}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IColumnRef", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_VISIBLE = 0x1L;
    private static final long INIT_BIT_FAVORITE_ID = 0x2L;
    private static final long INIT_BIT_ORDER_POSITION = 0x4L;
    private static final long INIT_BIT_COLUMN_ID = 0x8L;
    private long initBits = 0xfL;

    private @Nullable String id;
    private boolean visible;
    private @Nullable String favoriteId;
    private @Nullable Integer orderPosition;
    private @Nullable String columnId;
    private @Nullable String customTitle;
    private @Nullable String measurementSettings;
    private @Nullable List<String> cellValues;
    private @Nullable EColumnType columnType;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IColumnRef} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * Collection elements and entries will be added, not replaced.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ColumnRef.Builder from(IColumnRef instance) {
      Objects.requireNonNull(instance, "instance");
      id(instance.id());
      visible(instance.visible());
      favoriteId(instance.favoriteId());
      orderPosition(instance.orderPosition());
      columnId(instance.columnId());
      Optional<String> customTitleOptional = instance.customTitle();
      if (customTitleOptional.isPresent()) {
        customTitle(customTitleOptional);
      }
      Optional<String> measurementSettingsOptional = instance.measurementSettings();
      if (measurementSettingsOptional.isPresent()) {
        measurementSettings(measurementSettingsOptional);
      }
      Optional<List<String>> cellValuesOptional = instance.cellValues();
      if (cellValuesOptional.isPresent()) {
        cellValues(cellValuesOptional);
      }
      columnType(instance.columnType());
      return this;
    }

    /**
     * Initializes the value for the {@link IColumnRef#id() id} attribute.
     * @param id The value for id 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("id")
    @CanIgnoreReturnValue 
    public final ColumnRef.Builder id(String id) {
      this.id = Objects.requireNonNull(id, "id");
      return this;
    }

    /**
     * Initializes the value for the {@link IColumnRef#visible() visible} attribute.
     * @param visible The value for visible 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("visible")
    @CanIgnoreReturnValue 
    public final ColumnRef.Builder visible(boolean visible) {
      this.visible = visible;
      initBits &= ~INIT_BIT_VISIBLE;
      return this;
    }

    /**
     * Initializes the value for the {@link IColumnRef#favoriteId() favoriteId} attribute.
     * @param favoriteId The value for favoriteId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("favoriteId")
    @CanIgnoreReturnValue 
    public final ColumnRef.Builder favoriteId(String favoriteId) {
      this.favoriteId = Objects.requireNonNull(favoriteId, "favoriteId");
      initBits &= ~INIT_BIT_FAVORITE_ID;
      return this;
    }

    /**
     * Initializes the value for the {@link IColumnRef#orderPosition() orderPosition} attribute.
     * @param orderPosition The value for orderPosition 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("orderPosition")
    @CanIgnoreReturnValue 
    public final ColumnRef.Builder orderPosition(Integer orderPosition) {
      this.orderPosition = Objects.requireNonNull(orderPosition, "orderPosition");
      initBits &= ~INIT_BIT_ORDER_POSITION;
      return this;
    }

    /**
     * Initializes the value for the {@link IColumnRef#columnId() columnId} attribute.
     * @param columnId The value for columnId 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("columnId")
    @CanIgnoreReturnValue 
    public final ColumnRef.Builder columnId(String columnId) {
      this.columnId = Objects.requireNonNull(columnId, "columnId");
      initBits &= ~INIT_BIT_COLUMN_ID;
      return this;
    }

    /**
     * Initializes the optional value {@link IColumnRef#customTitle() customTitle} to customTitle.
     * @param customTitle The value for customTitle
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ColumnRef.Builder customTitle(String customTitle) {
      this.customTitle = Objects.requireNonNull(customTitle, "customTitle");
      return this;
    }

    /**
     * Initializes the optional value {@link IColumnRef#customTitle() customTitle} to customTitle.
     * @param customTitle The value for customTitle
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("customTitle")
    @CanIgnoreReturnValue 
    public final ColumnRef.Builder customTitle(Optional<String> customTitle) {
      this.customTitle = customTitle.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IColumnRef#measurementSettings() measurementSettings} to measurementSettings.
     * @param measurementSettings The value for measurementSettings
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ColumnRef.Builder measurementSettings(String measurementSettings) {
      this.measurementSettings = Objects.requireNonNull(measurementSettings, "measurementSettings");
      return this;
    }

    /**
     * Initializes the optional value {@link IColumnRef#measurementSettings() measurementSettings} to measurementSettings.
     * @param measurementSettings The value for measurementSettings
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("measurementSettings")
    @CanIgnoreReturnValue 
    public final ColumnRef.Builder measurementSettings(Optional<String> measurementSettings) {
      this.measurementSettings = measurementSettings.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IColumnRef#cellValues() cellValues} to cellValues.
     * @param cellValues The value for cellValues
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final ColumnRef.Builder cellValues(List<String> cellValues) {
      this.cellValues = Objects.requireNonNull(cellValues, "cellValues");
      return this;
    }

    /**
     * Initializes the optional value {@link IColumnRef#cellValues() cellValues} to cellValues.
     * @param cellValues The value for cellValues
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("cellValues")
    @CanIgnoreReturnValue 
    public final ColumnRef.Builder cellValues(Optional<? extends List<String>> cellValues) {
      this.cellValues = cellValues.orElse(null);
      return this;
    }

    /**
     * Initializes the value for the {@link IColumnRef#columnType() columnType} attribute.
     * @param columnType The value for columnType 
     * @return {@code this} builder for use in a chained invocation
     */
    @JsonProperty("columnType")
    @CanIgnoreReturnValue 
    public final ColumnRef.Builder columnType(EColumnType columnType) {
      this.columnType = Objects.requireNonNull(columnType, "columnType");
      return this;
    }

    /**
     * Builds a new {@link ColumnRef ColumnRef}.
     * @return An immutable instance of ColumnRef
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public ColumnRef build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ColumnRef(this);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_VISIBLE) != 0) attributes.add("visible");
      if ((initBits & INIT_BIT_FAVORITE_ID) != 0) attributes.add("favoriteId");
      if ((initBits & INIT_BIT_ORDER_POSITION) != 0) attributes.add("orderPosition");
      if ((initBits & INIT_BIT_COLUMN_ID) != 0) attributes.add("columnId");
      return "Cannot build ColumnRef, some of required attributes are not set " + attributes;
    }
  }
}
