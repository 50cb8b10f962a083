// Stand-in for the GridVis platform: the permissions on device firmware upgrades.
package de.telranix.pasw.devicesecurity;

import de.telranix.pasw.security.spi.permissions.IPermissionDescriptor;

public enum DeviceUpgradePermission implements IPermissionDescriptor {

    UPDATE("deviceupgrade:update", "Permission to upgrade the firmware of devices");

    private final String permission;
    private final String description;

    DeviceUpgradePermission(final String permission, final String description) {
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
