package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
@JsonSerialize(as = Folder.class)
@JsonDeserialize(as = Folder.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public interface IFolder {

  /**
   * @return id of the folder.
   */
  public String id();

  /**
   * @return name of the folder.
   */
  public String name();

  /**
   * @return userId, id of the user the folder belongs to.
   */
  public String userId();

  /**
   * @return isRoot, true for root folders, false for all other folders
   */
  public boolean isRoot();

  /**
   * @return assignedFolderId, the id of the folder to which this folder is assigned, if any.
   */
  public Optional<String> assignedFolderId();

  /**
   * @return positionWithinSiblings, this folder's position within its parent's children.
   */
  public Integer positionWithinSiblings();
}
