/*
 * Fixes the global scope to "energy", so the inherited getPermission() yields
 * "energy:<entity>:<permission>". The permission part is read from the given EPermissionType once,
 * in the constructor, and the description is always empty.
 */
package de.telranix.gridvis.metadata.presentation.master.service.permission.descriptors;

public class EnergyEntityPermissionDescriptor extends AbstractPermissionDescriptor {

  private final String entity;
  private final String permission;

  public EnergyEntityPermissionDescriptor(String entityName, EPermissionType permissionName) {
    this.entity = entityName;
    this.permission = permissionName.getPermission();
  }

  @Override
  protected String global() {
    return "energy";
  }

  @Override
  protected String entity() {
    return entity;
  }

  @Override
  protected String permission() {
    return permission;
  }

  @Override
  protected String description() {
    return "";
  }

}
