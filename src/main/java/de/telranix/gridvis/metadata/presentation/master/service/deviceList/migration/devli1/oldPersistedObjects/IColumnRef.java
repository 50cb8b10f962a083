/*
 * Describes a stored column of a devli1 favorite as an Immutables value that Jackson reads and
 * writes through the generated ColumnRef, with unknown JSON fields ignored. When id and columnType
 * are not given, they are derived.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.List;
import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
@JsonSerialize(as = ColumnRef.class)
@JsonDeserialize(as = ColumnRef.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface IColumnRef {

  @Value.Default
  public default String id() {
    // Used only when no id is given: favoriteId "f1" and columnId "c2" give "f1_c2".
    return favoriteId() + "_" + columnId();
  }

  public boolean visible();

  public String favoriteId();

  public Integer orderPosition();

  public String columnId();

  public Optional<String> customTitle();

  public Optional<String> measurementSettings();

  public Optional<List<String>> cellValues();

  @Value.Default
  public default EColumnType columnType() {
    // If measurementSettings is present the type is MEASUREMENT_VALUE, otherwise DEFAULT_METADATA.
    // ASSIGNMENT and ENERGY_VALUE occur only when given explicitly.
    return measurementSettings().isPresent() ? EColumnType.MEASUREMENT_VALUE : EColumnType.DEFAULT_METADATA;
  }
}
