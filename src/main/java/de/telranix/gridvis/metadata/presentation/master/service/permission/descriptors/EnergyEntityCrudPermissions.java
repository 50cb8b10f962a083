/*
 * Builds the four CRUD permission descriptors for one entity name once, at construction, so each
 * getter returns the same instance on every call.
 */
package de.telranix.gridvis.metadata.presentation.master.service.permission.descriptors;

import de.telranix.pasw.security.spi.permissions.IPermissionDescriptor;

public class EnergyEntityCrudPermissions implements IEnergyEntityCrudPermissions {

  private final IPermissionDescriptor READ_PERMISSION;
  private final IPermissionDescriptor CREATE_PERMISSION;
  private final IPermissionDescriptor UPDATE_PERMISSION;
  private final IPermissionDescriptor DELETE_PERMISSION;

  /**
   * The four descriptors share the entity name and differ only in their EPermissionType. With
   * entity "*", every permission string starts with "energy:*:" followed by that type's permission
   * text.
   */
  public EnergyEntityCrudPermissions(String entity) {
    this.READ_PERMISSION = new EnergyEntityPermissionDescriptor(entity, EPermissionType.READ);
    this.CREATE_PERMISSION = new EnergyEntityPermissionDescriptor(entity, EPermissionType.CREATE);
    this.UPDATE_PERMISSION = new EnergyEntityPermissionDescriptor(entity, EPermissionType.UPDATE);
    this.DELETE_PERMISSION = new EnergyEntityPermissionDescriptor(entity, EPermissionType.DELETE);
  }

  @Override
  public IPermissionDescriptor getReadPermission() {
    return READ_PERMISSION;
  }

  @Override
  public IPermissionDescriptor getCreatePermission() {
    return CREATE_PERMISSION;
  }

  @Override
  public IPermissionDescriptor getUpdatePermission() {
    return UPDATE_PERMISSION;
  }

  @Override
  public IPermissionDescriptor getDeletePermission() {
    return DELETE_PERMISSION;
  }
}
