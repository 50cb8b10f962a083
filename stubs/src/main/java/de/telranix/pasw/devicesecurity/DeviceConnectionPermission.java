// Stand-in for the GridVis platform: the permissions on device connections.
package de.telranix.pasw.devicesecurity;

import de.telranix.pasw.security.spi.permissions.IPermissionDescriptor;

public enum DeviceConnectionPermission implements IPermissionDescriptor {

    UPDATE("deviceconnection:update", "Permission to change the connection of devices");

    private final String permission;
    private final String description;

    DeviceConnectionPermission(final String permission, final String description) {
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
