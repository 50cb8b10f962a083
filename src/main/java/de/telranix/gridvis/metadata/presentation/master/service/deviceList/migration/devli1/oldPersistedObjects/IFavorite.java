/*
 * Describes a stored devli1 favorite: its name, its owning user, the folder it sits in and its
 * position among siblings. It is mapped to JSON through the generated Favorite.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.telranix.pasw.annotation.api.TelranixStyle;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
@JsonSerialize(as = Favorite.class)
@JsonDeserialize(as = Favorite.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface IFavorite {

  public String id();

  public String name();

  public String userId();

  /**
   * Required here, unlike the Optional parent folder id of IFolder, so input lacking it cannot be
   * built into a Favorite.
   */
  public String assignedFolderId();

  public Integer positionWithinSiblings();
}
