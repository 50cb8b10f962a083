// Stand-in for the GridVis platform: a permission that the platform checks, by its permission string.
package de.telranix.pasw.security.spi.permissions;

public interface IPermissionDescriptor {

    String getPermission();

    String getDescription();
}
