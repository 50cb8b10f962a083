/*
 * Immutable value for one old folder awaiting migration: root folders are skipped, while the old
 * parent folder id and position guide moving the stored directory under its parent.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Optional;

import org.immutables.value.Value;

@SuppressWarnings("ClassNamePrefixedWithPackageName")
@Value.Immutable
@TelranixStyle
public interface IMigrateableHierarchyDirectory {

  public String id();

  public String name();

  public String createdByUserId();

  public boolean isRoot();

  public Optional<String> oldParentFolderId();

  public Integer position();
}
