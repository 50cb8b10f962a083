/*
 * Describes a stored sort setting of a devli1 favorite: the column it sorts by and whether
 * ascending or descending. It is mapped to JSON through the generated Sorting, with unknown fields
 * ignored.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.telranix.pasw.annotation.api.TelranixStyle;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
@JsonSerialize(as = Sorting.class)
@JsonDeserialize(as = Sorting.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface ISorting {

  public String favoriteId();

  public String columnId();

  public ESortingOrder sortingOrder();

  public enum ESortingOrder {
    ASC,
    DESC
  }
}
