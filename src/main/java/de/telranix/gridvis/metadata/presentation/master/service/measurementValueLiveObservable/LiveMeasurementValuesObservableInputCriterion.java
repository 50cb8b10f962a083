package de.telranix.gridvis.metadata.presentation.master.service.measurementValueLiveObservable;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.value.core.api.IValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;
import javax.annotation.ParametersAreNonnullByDefault;
import javax.annotation.concurrent.Immutable;
import javax.annotation.concurrent.NotThreadSafe;

import org.immutables.value.Generated;

@ParametersAreNonnullByDefault
@CheckReturnValue
@Generated(from = "ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion", generator = "Immutables")
@Immutable
public final class LiveMeasurementValuesObservableInputCriterion
    implements ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion {

  private final DeviceInformation device;
  private final IValue iValue;

   private LiveMeasurementValuesObservableInputCriterion(
      DeviceInformation device,
      IValue iValue) {
    this.device = device;
    this.iValue = iValue;
  }

  /**
   * @return The value of the {@code device} attribute
   */
  @Override
  public DeviceInformation device() {
    return device;
  }

  /**
   * @return The value of the {@code iValue} attribute
   */
  @Override
  public IValue iValue() {
    return iValue;
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion#device() device} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for device
   * @return A modified copy of the {@code this} object
   */
  public final LiveMeasurementValuesObservableInputCriterion withDevice(DeviceInformation value) {
    if (this.device == value) return this;
    DeviceInformation newValue = Objects.requireNonNull(value, "device");
    return new LiveMeasurementValuesObservableInputCriterion(newValue, this.iValue);
  }

  /**
   * Copy the current immutable object by setting a value for the {@link ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion#iValue() iValue} attribute.
   * A shallow reference equality check is used to prevent copying of the same value by returning {@code this}.
   * @param value A new value for iValue
   * @return A modified copy of the {@code this} object
   */
  public final LiveMeasurementValuesObservableInputCriterion withIValue(IValue value) {
    if (this.iValue == value) return this;
    IValue newValue = Objects.requireNonNull(value, "iValue");
    return new LiveMeasurementValuesObservableInputCriterion(this.device, newValue);
  }

  /**
   * This instance is equal to all instances of {@code LiveMeasurementValuesObservableInputCriterion} that have equal attribute values.
   * @return {@code true} if {@code this} is equal to {@code another} instance
   */
  @Override
  public boolean equals(@Nullable Object another) {
    if (this == another) return true;
    return another instanceof LiveMeasurementValuesObservableInputCriterion
        && equalTo(0, (LiveMeasurementValuesObservableInputCriterion) another);
  }

  private boolean equalTo(int synthetic, LiveMeasurementValuesObservableInputCriterion another) {
    return device.equals(another.device)
        && iValue.equals(another.iValue);
  }

  /**
   * Computes a hash code from attributes: {@code device}, {@code iValue}.
   * @return hashCode value
   */
  @Override
  public int hashCode() {
    int h = 5381;
    h += (h << 5) + device.hashCode();
    h += (h << 5) + iValue.hashCode();
    return h;
  }

  /**
   * Prints the immutable value {@code LiveMeasurementValuesObservableInputCriterion} with attribute values.
   * @return A string representation of the value
   */
  @Override
  public String toString() {
    return "LiveMeasurementValuesObservableInputCriterion{"
        + "device=" + device
        + ", iValue=" + iValue
        + "}";
  }

  /**
   * Creates an immutable copy of a {@link ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion} value.
   * Uses accessors to get values to initialize the new immutable instance.
   * If an instance is already immutable, it is returned as is.
   * @param instance The instance to copy
   * @return A copied immutable LiveMeasurementValuesObservableInputCriterion instance
   */
  public static LiveMeasurementValuesObservableInputCriterion copyOf(ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion instance) {
    if (instance instanceof LiveMeasurementValuesObservableInputCriterion) {
      return (LiveMeasurementValuesObservableInputCriterion) instance;
    }
    return LiveMeasurementValuesObservableInputCriterion.builder()
        .from(instance)
        .build();
  }

  /**
   * Creates a builder for {@link LiveMeasurementValuesObservableInputCriterion LiveMeasurementValuesObservableInputCriterion}.
   * <pre>
   * LiveMeasurementValuesObservableInputCriterion.builder()
   *    .device(de.telranix.pasw.database.DeviceInformation) // required {@link ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion#device() device}
   *    .iValue(de.telranix.pasw.value.core.api.IValue) // required {@link ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion#iValue() iValue}
   *    .build();
   * </pre>
   * @return A new LiveMeasurementValuesObservableInputCriterion builder
   */
  public static LiveMeasurementValuesObservableInputCriterion.Builder builder() {
    return new LiveMeasurementValuesObservableInputCriterion.Builder();
  }

  /**
   * Builds instances of type {@link LiveMeasurementValuesObservableInputCriterion LiveMeasurementValuesObservableInputCriterion}.
   * Initialize attributes and then invoke the {@link #build()} method to create an
   * immutable instance.
   * <p><em>{@code Builder} is not thread-safe and generally should not be stored in a field or collection,
   * but instead used immediately to create instances.</em>
   */
  @Generated(from = "ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion", generator = "Immutables")
  @NotThreadSafe
  public static final class Builder {
    private static final long INIT_BIT_DEVICE = 0x1L;
    private static final long INIT_BIT_I_VALUE = 0x2L;
    private long initBits = 0x3L;

    private @Nullable DeviceInformation device;
    private @Nullable IValue iValue;

    private Builder() {
    }

    /**
     * Fill a builder with attribute values from the provided {@code ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion} instance.
     * Regular attribute values will be replaced with those from the given instance.
     * Absent optional values will not replace present values.
     * @param instance The instance from which to copy values
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder from(ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion instance) {
      Objects.requireNonNull(instance, "instance");
      device(instance.device());
      iValue(instance.iValue());
      return this;
    }

    /**
     * Initializes the value for the {@link ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion#device() device} attribute.
     * @param device The value for device 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder device(DeviceInformation device) {
      this.device = Objects.requireNonNull(device, "device");
      initBits &= ~INIT_BIT_DEVICE;
      return this;
    }

    /**
     * Initializes the value for the {@link ILiveMeasurementValuesObservableInput.ILiveMeasurementValuesObservableInputCriterion#iValue() iValue} attribute.
     * @param iValue The value for iValue 
     * @return {@code this} builder for use in a chained invocation
     */
    @CanIgnoreReturnValue 
    public final Builder iValue(IValue iValue) {
      this.iValue = Objects.requireNonNull(iValue, "iValue");
      initBits &= ~INIT_BIT_I_VALUE;
      return this;
    }

    /**
     * Builds a new {@link LiveMeasurementValuesObservableInputCriterion LiveMeasurementValuesObservableInputCriterion}.
     * @return An immutable instance of LiveMeasurementValuesObservableInputCriterion
     * @throws java.lang.IllegalStateException if any required attributes are missing
     */
    public LiveMeasurementValuesObservableInputCriterion build() {
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new LiveMeasurementValuesObservableInputCriterion(device, iValue);
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_DEVICE) != 0) attributes.add("device");
      if ((initBits & INIT_BIT_I_VALUE) != 0) attributes.add("iValue");
      return "Cannot build LiveMeasurementValuesObservableInputCriterion, some of required attributes are not set " + attributes;
    }
  }
}
