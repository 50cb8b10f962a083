// Stand-in for the GridVis platform: the permissions on device configurations.
package de.telranix.pasw.devicesecurity;

import de.telranix.pasw.security.spi.permissions.IPermissionDescriptor;

public enum DeviceConfigPermission implements IPermissionDescriptor {

    UPDATE("deviceconfig:update", "Permission to change the configuration of devices");

    private final String permission;
    private final String description;

    DeviceConfigPermission(final String permission, final String description) {
        this.permission = permission;
        this.description = description;
    }

    @Override
    public String getPermission() {
        return permission;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
