/*
 * Exposes one permission descriptor per CRUD action for a single entity, so callers can check
 * read, create, update or delete separately.
 */
package de.telranix.gridvis.metadata.presentation.master.service.permission.descriptors;

import de.telranix.pasw.security.spi.permissions.IPermissionDescriptor;

public interface IEnergyEntityCrudPermissions {

  public IPermissionDescriptor getReadPermission();

  public IPermissionDescriptor getCreatePermission();

  public IPermissionDescriptor getUpdatePermission();

  public IPermissionDescriptor getDeletePermission();
}
