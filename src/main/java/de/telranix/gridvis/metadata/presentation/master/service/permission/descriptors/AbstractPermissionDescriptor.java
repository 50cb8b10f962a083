package de.telranix.gridvis.metadata.presentation.master.service.permission.descriptors;

import de.telranix.pasw.security.spi.permissions.IPermissionDescriptor;

/**
 * An {@link IPermissionDescriptor} implementation structured based on the
 * <code>global:entity:permission</code> format, using colons(":") as a delimiter.
 */
public abstract class AbstractPermissionDescriptor implements IPermissionDescriptor {

  /**
   * The global security scope. It specifies, in which context the security constraint is used.
   * @return the global security scope
   */
  protected abstract String global();

  /**
   * The entity / domain for the given permissions.
   * @return the entity scope of the permissions
   */
  protected abstract String entity();

  /**
   * Specifies the permissions, enabling e.g. only read, create, update, delete or
   * a combination of the permissions.
   * @return the specific permission
   */
  protected abstract String permission();

  /**
   * Description of the permission descriptor.
   * @return the description
   */
  protected abstract String description();

  @Override
  public String getPermission() {
    // Each part is inserted as returned. A colon inside a part adds another level, and a null part
    // prints as "null".
    return String.format("%s:%s:%s", global(), entity(), permission());
  }

  public String getDescription() {
    return description();
  }
}
