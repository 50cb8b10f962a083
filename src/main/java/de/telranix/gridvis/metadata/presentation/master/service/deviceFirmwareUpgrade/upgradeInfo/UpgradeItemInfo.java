package de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.upgradeInfo;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import de.telranix.pasw.device.core.service.api.upgrade.EUpgradeItem;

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
 * Immutable implementation of {@link IUpgradeItemInfo}.
 * <p>
 * Use the builder to create immutable instances:
 * {@code UpgradeItemInfo.builder()}.
 */
@Generated(from = "IUpgradeItemInfo", generator = "Immutables")
@SuppressWarnings({"all"})
@ParametersAreNonnullByDefault
@javax.annotation.processing.Generated("org.immutables.processor.ProxyProcessor")
@Immutable
@CheckReturnValue
public final class UpgradeItemInfo implements IUpgradeItemInfo {
  private final EUpgradeItem upgradeItem;
  private final boolean isSupported;
  private final boolean isContained;
  private final @Nullable String generalTermsText;
  private final @Nullable String warnHintText;
  private final @Nullable String confirmableWarnHintText;

  private UpgradeItemInfo(
      EUpgradeItem upgradeItem,
      boolean isSupported,
      boolean isContained,
      @Nullable String generalTermsText,
      @Nullable String warnHintText,
      @Nullable String confirmableWarnHintText) {
    this.upgradeItem = upgradeItem;
    this.isSupported = isSupported;
    this.isContained = isContained;
    this.generalTermsText = generalTermsText;
    this.warnHintText = warnHintText;
    this.confirmableWarnHintText = confirmableWarnHintText;
  }

  /**
   * @return The value of the {@code upgradeItem} attribute
   */
  @Override
  public EUpgradeItem upgradeItem() {
    return upgradeItem;
  }

  /**
   * @return The value of the {@code isSupported} attribute
   */
  @Override
  public boolean isSupported() {
    return isSupported;
  }

  /**
   * @return The value of the {@code isContained} attribute
   */
  @Override
  public boolean isContained() {
    return isContained;
  }

  /**
   * @return The value of the {@code generalTermsText} attribute
   */
  @Override
  public Optional<String> generalTermsText() {
    return Optional.ofNullable(generalTermsText);
  }

  /**
   * @return The value of the {@code warnHintText} attribute
   */
  @Override
  public Optional<String> warnHintText() {
    return Optional.ofNullable(warnHintText);
  }

  /**
   * @return The value of the {@code confirmableWarnHintText} attribute
   */
  @Override
  public Optional<String> confirmableWarnHintText() {
    return Optional.ofNullable(confirmableWarnHintText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IUpgradeItemInfo#upgradeItem() upgradeItem} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for upgradeItem
   * @return A modified copy of the {@code this} object
   */
  public final UpgradeItemInfo withUpgradeItem(EUpgradeItem value) {
    EUpgradeItem newValue = Objects.requireNonNull(value, "upgradeItem");
    if (this.upgradeItem == newValue) return this;
    return new UpgradeItemInfo(
        newValue,
        this.isSupported,
        this.isContained,
        this.generalTermsText,
        this.warnHintText,
        this.confirmableWarnHintText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IUpgradeItemInfo#isSupported() isSupported} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isSupported
   * @return A modified copy of the {@code this} object
   */
  public final UpgradeItemInfo withIsSupported(boolean value) {
    if (this.isSupported == value) return this;
    return new UpgradeItemInfo(
        this.upgradeItem,
        value,
        this.isContained,
        this.generalTermsText,
        this.warnHintText,
        this.confirmableWarnHintText);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link IUpgradeItemInfo#isContained() isContained} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for isContained
   * @return A modified copy of the {@code this} object
   */
  public final UpgradeItemInfo withIsContained(boolean value) {
    if (this.isContained == value) return this;
    return new UpgradeItemInfo(
        this.upgradeItem,
        this.isSupported,
        value,
        this.generalTermsText,
        this.warnHintText,
        this.confirmableWarnHintText);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link IUpgradeItemInfo#generalTermsText() generalTermsText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for generalTermsText
   * @return A modified copy of {@code this} object
   */
  public final UpgradeItemInfo withGeneralTermsText(String value) {
    String newValue = Objects.requireNonNull(value, "generalTermsText");
    if (Objects.equals(this.generalTermsText, newValue)) return this;
    return new UpgradeItemInfo(
        this.upgradeItem,
        this.isSupported,
        this.isContained,
        newValue,
        this.warnHintText,
        this.confirmableWarnHintText);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpgradeItemInfo#generalTermsText() generalTermsText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for generalTermsText
   * @return A modified copy of {@code this} object
   */
  public final UpgradeItemInfo withGeneralTermsText(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.generalTermsText, value)) return this;
    return new UpgradeItemInfo(
        this.upgradeItem,
        this.isSupported,
        this.isContained,
        value,
        this.warnHintText,
        this.confirmableWarnHintText);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link IUpgradeItemInfo#warnHintText() warnHintText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for warnHintText
   * @return A modified copy of {@code this} object
   */
  public final UpgradeItemInfo withWarnHintText(String value) {
    String newValue = Objects.requireNonNull(value, "warnHintText");
    if (Objects.equals(this.warnHintText, newValue)) return this;
    return new UpgradeItemInfo(
        this.upgradeItem,
        this.isSupported,
        this.isContained,
        this.generalTermsText,
        newValue,
        this.confirmableWarnHintText);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpgradeItemInfo#warnHintText() warnHintText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for warnHintText
   * @return A modified copy of {@code this} object
   */
  public final UpgradeItemInfo withWarnHintText(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.warnHintText, value)) return this;
    return new UpgradeItemInfo(
        this.upgradeItem,
        this.isSupported,
        this.isContained,
        this.generalTermsText,
        value,
        this.confirmableWarnHintText);
  }

  /**
   * Copy the current immutable object by setting a <i>present</i> value for the optional {@link IUpgradeItemInfo#confirmableWarnHintText() confirmableWarnHintText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param value The value for confirmableWarnHintText
   * @return A modified copy of {@code this} object
   */
  public final UpgradeItemInfo withConfirmableWarnHintText(String value) {
    String newValue = Objects.requireNonNull(value, "confirmableWarnHintText");
    if (Objects.equals(this.confirmableWarnHintText, newValue)) return this;
    return new UpgradeItemInfo(
        this.upgradeItem,
        this.isSupported,
        this.isContained,
        this.generalTermsText,
        this.warnHintText,
        newValue);
  }

  /**
   * Copy the current immutable object by setting an optional value for the {@link IUpgradeItemInfo#confirmableWarnHintText() confirmableWarnHintText} attribute.
   * An equals check used to prevent copying of the same value by returning {@code this}.
   * @param optional A value for confirmableWarnHintText
   * @return A modified copy of {@code this} object
   */
  public final UpgradeItemInfo withConfirmableWarnHintText(Optional<String> optional) {
    @Nullable String value = optional.orElse(null);
    if (Objects.equals(this.confirmableWarnHintText, value)) return this;
    return new UpgradeItemInfo(
        this.upgradeItem,
        this.isSupported,
        this.isContained,
        this.generalTermsText,
        this.warnHintText,
        value);
  }

  /**
   * This instance is equal to all instances of {@code UpgradeItemInfo} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof UpgradeItemInfo
        && equalTo(0, (UpgradeItemInfo) another);
  }

  private boolean equalTo(int synthetic, UpgradeItemInfo another) {
    return upgradeItem.equals(another.upgradeItem)
        && isSupported == another.isSupported
        && isContained == another.isContained
        && Objects.equals(generalTermsText, another.generalTermsText)
        && Objects.equals(warnHintText, another.warnHintText)
        && Objects.equals(confirmableWarnHintText, another.confirmableWarnHintText);
  }

  /**
   * Computes a hash code from attributes: {@code upgradeItem}, {@code isSupported}, {@code isContained}, {@code generalTermsText}, {@code warnHintText}, {@code confirmableWarnHintText}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + upgradeItem.hashCode();
    h += (h << 5) + Boolean.hashCode(isSupported);
    h += (h << 5) + Boolean.hashCode(isContained);
    h += (h << 5) + Objects.hashCode(generalTermsText);
    h += (h << 5) + Objects.hashCode(warnHintText);
    h += (h << 5) + Objects.hashCode(confirmableWarnHintText);
    return h;
  }

  /**
   * Prints the immutable value {@code UpgradeItemInfo} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("UpgradeItemInfo{");
    builder.append("upgradeItem=").append(upgradeItem);
    builder.append(", ");
    builder.append("isSupported=").append(isSupported);
    builder.append(", ");
    builder.append("isContained=").append(isContained);
    if (generalTermsText != null) {
      builder.append(", ");
      builder.append("generalTermsText=").append(generalTermsText);
    }
    if (warnHintText != null) {
      builder.append(", ");
      builder.append("warnHintText=").append(warnHintText);
    }
    if (confirmableWarnHintText != null) {
      builder.append(", ");
      builder.append("confirmableWarnHintText=").append(confirmableWarnHintText);
    }
    return builder.append("}").toString();
  }

  /**
   * Creates an immutable copy of a {@link IUpgradeItemInfo} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable UpgradeItemInfo instance
   */
  public static UpgradeItemInfo copyOf(IUpgradeItemInfo instance) {
    if (instance instanceof UpgradeItemInfo) {
      return (UpgradeItemInfo) instance;
    }
    return UpgradeItemInfo.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link UpgradeItemInfo UpgradeItemInfo}.
   * <pre>
   * UpgradeItemInfo.builder()
   *    .upgradeItem(de.telranix.pasw.device.core.service.api.upgrade.EUpgradeItem) // required {@link IUpgradeItemInfo#upgradeItem() upgradeItem}
   *    .isSupported(boolean) // required {@link IUpgradeItemInfo#isSupported() isSupported}
   *    .isContained(boolean) // required {@link IUpgradeItemInfo#isContained() isContained}
   *    .generalTermsText(String) // optional {@link IUpgradeItemInfo#generalTermsText() generalTermsText}
   *    .warnHintText(String) // optional {@link IUpgradeItemInfo#warnHintText() warnHintText}
   *    .confirmableWarnHintText(String) // optional {@link IUpgradeItemInfo#confirmableWarnHintText() confirmableWarnHintText}
   *    .build();
   * </pre>
   * @return A new UpgradeItemInfo builder
   */
  public static UpgradeItemInfo.Builder builder() {
    return new UpgradeItemInfo.Builder();
  }

  /**
   * Builds instances of type {@link UpgradeItemInfo UpgradeItemInfo}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "IUpgradeItemInfo", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_UPGRADE_ITEM = 0x1L;
    private static final long INIT_BIT_IS_SUPPORTED = 0x2L;
    private static final long INIT_BIT_IS_CONTAINED = 0x4L;
    private long initBits = 0x7L;

    private @Nullable EUpgradeItem upgradeItem;
    private boolean isSupported;
    private boolean isContained;
    private @Nullable String generalTermsText;
    private @Nullable String warnHintText;
    private @Nullable String confirmableWarnHintText;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code IUpgradeItemInfo} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(IUpgradeItemInfo instance) {
      Objects.requireNonNull(instance, "instance");
      upgradeItem(instance.upgradeItem());
      isSupported(instance.isSupported());
      isContained(instance.isContained());
      Optional<String> generalTermsTextOptional = instance.generalTermsText();
      if (generalTermsTextOptional.isPresent()) {
        generalTermsText(generalTermsTextOptional);
      }
      Optional<String> warnHintTextOptional = instance.warnHintText();
      if (warnHintTextOptional.isPresent()) {
        warnHintText(warnHintTextOptional);
      }
      Optional<String> confirmableWarnHintTextOptional = instance.confirmableWarnHintText();
      if (confirmableWarnHintTextOptional.isPresent()) {
        confirmableWarnHintText(confirmableWarnHintTextOptional);
      }
      return this;
    }

    /**
     * Initializes the value for the {@link IUpgradeItemInfo#upgradeItem() upgradeItem} attribute.
     * @param upgradeItem The value for upgradeItem 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder upgradeItem(EUpgradeItem upgradeItem) {
      this.upgradeItem = Objects.requireNonNull(upgradeItem, "upgradeItem");
      initBits &= ~INIT_BIT_UPGRADE_ITEM;
      return this;
    }

    /**
     * Initializes the value for the {@link IUpgradeItemInfo#isSupported() isSupported} attribute.
     * @param isSupported The value for isSupported 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isSupported(boolean isSupported) {
      this.isSupported = isSupported;
      initBits &= ~INIT_BIT_IS_SUPPORTED;
      return this;
    }

    /**
     * Initializes the value for the {@link IUpgradeItemInfo#isContained() isContained} attribute.
     * @param isContained The value for isContained 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder isContained(boolean isContained) {
      this.isContained = isContained;
      initBits &= ~INIT_BIT_IS_CONTAINED;
      return this;
    }

    /**
     * Initializes the optional value {@link IUpgradeItemInfo#generalTermsText() generalTermsText} to generalTermsText.
     * @param generalTermsText The value for generalTermsText
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder generalTermsText(String generalTermsText) {
      this.generalTermsText = Objects.requireNonNull(generalTermsText, "generalTermsText");
      return this;
    }

    /**
     * Initializes the optional value {@link IUpgradeItemInfo#generalTermsText() generalTermsText} to generalTermsText.
     * @param generalTermsText The value for generalTermsText
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder generalTermsText(Optional<String> generalTermsText) {
      this.generalTermsText = generalTermsText.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IUpgradeItemInfo#warnHintText() warnHintText} to warnHintText.
     * @param warnHintText The value for warnHintText
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder warnHintText(String warnHintText) {
      this.warnHintText = Objects.requireNonNull(warnHintText, "warnHintText");
      return this;
    }

    /**
     * Initializes the optional value {@link IUpgradeItemInfo#warnHintText() warnHintText} to warnHintText.
     * @param warnHintText The value for warnHintText
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder warnHintText(Optional<String> warnHintText) {
      this.warnHintText = warnHintText.orElse(null);
      return this;
    }

    /**
     * Initializes the optional value {@link IUpgradeItemInfo#confirmableWarnHintText() confirmableWarnHintText} to confirmableWarnHintText.
     * @param confirmableWarnHintText The value for confirmableWarnHintText
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder confirmableWarnHintText(String confirmableWarnHintText) {
      this.confirmableWarnHintText = Objects.requireNonNull(confirmableWarnHintText, "confirmableWarnHintText");
      return this;
    }

    /**
     * Initializes the optional value {@link IUpgradeItemInfo#confirmableWarnHintText() confirmableWarnHintText} to confirmableWarnHintText.
     * @param confirmableWarnHintText The value for confirmableWarnHintText
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder confirmableWarnHintText(Optional<String> confirmableWarnHintText) {
      this.confirmableWarnHintText = confirmableWarnHintText.orElse(null);
      return this;
    }

    /**
     * Builds a new {@link UpgradeItemInfo UpgradeItemInfo}.
     * @return An immutable instance of UpgradeItemInfo
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public UpgradeItemInfo build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new UpgradeItemInfo(
          upgradeItem,
          isSupported,
          isContained,
          generalTermsText,
          warnHintText,
          confirmableWarnHintText);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_UPGRADE_ITEM) != 0) attributes.add("upgradeItem");
      if ((initBits & INIT_BIT_IS_SUPPORTED) != 0) attributes.add("isSupported");
      if ((initBits & INIT_BIT_IS_CONTAINED) != 0) attributes.add("isContained");
      return "Cannot build UpgradeItemInfo, some of required attributes are not set " + attributes;
    }
  }
}
