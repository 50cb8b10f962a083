/*
 * Describes a stored filter of a devli1 favorite: which filter kind it is, whether it is active
 * and its value as text. When id and storeId are not given, they are derived from the favorite and
 * the kind. Every type here is an Immutables value that Jackson maps through its generated class,
 * with unknown JSON fields ignored. The nested types are separate JSON shapes named after the
 * filter kinds, and nothing in them refers to value() here.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Collection;
import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
@JsonSerialize(as = Filter.class)
@JsonDeserialize(as = Filter.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface IFilter {

  public String favoriteId();

  public boolean isActive();

  /**
   * One EFilterInfo constant. Together with favoriteId it forms the derived id, so a favorite gets
   * one derived id per filter kind.
   */
  public EFilterInfo filterInfoId();

  /**
   * Kept as a plain string and not parsed here, so any text is accepted.
   */
  public String value();

  @Value.Default
  public default String id() {
    // favoriteId "fav1" with FIL_TYPE gives "fav1_FIL_TYPE". The constant's name is used, so
    // renaming an EFilterInfo constant changes derived ids.
    return favoriteId() + "_" + filterInfoId().name();
  }

  @Value.Default
  public default String storeId() {
    // Built from id(), whether given or derived, so the example above gives
    // "KEY_FILTERS_fav1_FIL_TYPE".
    return "KEY_FILTERS_" + id();
  }

  @Value.Immutable
  @TelranixStyle
  @JsonSerialize(as = FilterValueForProject.class)
  @JsonDeserialize(as = FilterValueForProject.class)
  @JsonIgnoreProperties(ignoreUnknown = true)
  public interface IFilterValueForProject {

    /**
     * Each entry pairs a selected value with its own active flag, so an inactive entry can stay
     * listed.
     */
    public Collection<IFilterValueForProjectValue> value();

    @Value.Immutable
    @TelranixStyle
    @JsonSerialize(as = FilterValueForProjectValue.class)
    @JsonDeserialize(as = FilterValueForProjectValue.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    public interface IFilterValueForProjectValue {

      /**
       * A per-entry flag, separate from the filter's own isActive.
       */
      public boolean isActive();

      public String selectValue();
    }
  }

  /**
   * Has the same entry shape as IFilterValueForProject: an active flag plus a selected value.
   */
  @Value.Immutable
  @TelranixStyle
  @JsonSerialize(as = FilterValueForDeviceType.class)
  @JsonDeserialize(as = FilterValueForDeviceType.class)
  @JsonIgnoreProperties(ignoreUnknown = true)
  public interface IFilterValueForDeviceType {

    public Collection<IFilterValueForDeviceTypeValue> value();

    @Value.Immutable
    @TelranixStyle
    @JsonSerialize(as = FilterValueForDeviceTypeValue.class)
    @JsonDeserialize(as = FilterValueForDeviceTypeValue.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    public interface IFilterValueForDeviceTypeValue {

      public boolean isActive();

      public String selectValue();
    }
  }

  @Value.Immutable
  @TelranixStyle
  @JsonSerialize(as = FilterValueForIsMeasurementDevice.class)
  @JsonDeserialize(as = FilterValueForIsMeasurementDevice.class)
  @JsonIgnoreProperties(ignoreUnknown = true)
  public interface IFilterValueForIsMeasurementDevice {

    public boolean value();
  }

  @Value.Immutable
  @TelranixStyle
  @JsonSerialize(as = FilterValueForMeasurementValue.class)
  @JsonDeserialize(as = FilterValueForMeasurementValue.class)
  @JsonIgnoreProperties(ignoreUnknown = true)
  public interface IFilterValueForMeasurementValue {

    /**
     * Holds one constraint per entry, each tied to a column through its columnId.
     */
    public Collection<IFilterValueForMeasurementValueConstraints> measurementLimitConstraints();

    @Value.Immutable
    @TelranixStyle
    @JsonSerialize(as = FilterValueForMeasurementValueConstraints.class)
    @JsonDeserialize(as = FilterValueForMeasurementValueConstraints.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    public interface IFilterValueForMeasurementValueConstraints {

      /**
       * Each constraint can be switched off on its own.
       */
      public boolean isActive();

      public String columnId();

      /**
       * Optional, so a constraint may carry no comparison. Nothing here ties which thresholds go
       * with which ELimitFilterOption.
       */
      public Optional<ELimitFilterOption> selectedLimit();

      public Optional<Double> treshold1();

      public Optional<Double> treshold2();
    }
  }

  @Value.Immutable
  @TelranixStyle
  @JsonSerialize(as = FilterValueForIpAddress.class)
  @JsonDeserialize(as = FilterValueForIpAddress.class)
  @JsonIgnoreProperties(ignoreUnknown = true)
  public interface IFilterValueForIpAddress {

    /**
     * Both bounds are plain required strings and are neither parsed nor ordered here.
     */
    public String upperBound();

    public String lowerBound();
  }

  @Value.Immutable
  @TelranixStyle
  @JsonSerialize(as = FilterValueForIgnoreHostName.class)
  @JsonDeserialize(as = FilterValueForIgnoreHostName.class)
  @JsonIgnoreProperties(ignoreUnknown = true)
  public interface IFilterValueForIgnoreHostName {

    public boolean value();
  }

  /**
   * Same entry shape as the project and device type filters.
   */
  @Value.Immutable
  @TelranixStyle
  @JsonSerialize(as = FilterValueForConnectionType.class)
  @JsonDeserialize(as = FilterValueForConnectionType.class)
  @JsonIgnoreProperties(ignoreUnknown = true)
  public interface IFilterValueForConnectionType {

    public Collection<IFilterValueForConnectionTypeValue> value();

    @Value.Immutable
    @TelranixStyle
    @JsonSerialize(as = FilterValueForConnectionTypeValue.class)
    @JsonDeserialize(as = FilterValueForConnectionTypeValue.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    public interface IFilterValueForConnectionTypeValue {

      public boolean isActive();

      public String selectValue();
    }
  }

  /**
   * Again a collection of entries, each with an active flag and a selected value.
   */
  @Value.Immutable
  @TelranixStyle
  @JsonSerialize(as = FilterValueForEntityOrService.class)
  @JsonDeserialize(as = FilterValueForEntityOrService.class)
  @JsonIgnoreProperties(ignoreUnknown = true)
  public interface IFilterValueForEntityOrService {

    public Collection<IFilterValueForEntityOrServiceValue> value();

    @Value.Immutable
    @TelranixStyle
    @JsonSerialize(as = FilterValueForEntityOrServiceValue.class)
    @JsonDeserialize(as = FilterValueForEntityOrServiceValue.class)
    @JsonIgnoreProperties(ignoreUnknown = true)
    public interface IFilterValueForEntityOrServiceValue {

      public boolean isActive();

      public String selectValue();
    }
  }

  @Value.Immutable
  @TelranixStyle
  @JsonSerialize(as = FilterValueForSerialNumber.class)
  @JsonDeserialize(as = FilterValueForSerialNumber.class)
  @JsonIgnoreProperties(ignoreUnknown = true)
  public interface IFilterValueForSerialNumber {

    /**
     * Serial number filter text, kept as one required string.
     */
    public String value();
  }
}
