/*
 * Gives each permission type its lowercase text through getPermission; for example, DELETE yields
 * "delete".
 */
package de.telranix.gridvis.metadata.presentation.master.service.permission.descriptors;

/**
 * The permission part of a <code>global:entity:permission</code> permission string.
 */
public enum EPermissionType {
  READ("read"),
  CREATE("create"),
  UPDATE("update"),
  DELETE("delete");

  private final String permission;

  EPermissionType(String permission) {
    this.permission = permission;
  }

  public String getPermission() {
    return permission;
  }
}
