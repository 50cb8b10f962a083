// Stand-in for the GridVis platform: the check of the number of devices a project may hold (deviceLimit in gridvis-stand-in.properties).
package de.telranix.pasw.project.base.devices;

import de.telranix.pasw.license.core.api.exception.NotLicensedException;
import de.telranix.pasw.project.impl.ProjectList;

public final class DeviceCountCheck {

    private DeviceCountCheck() {
    }

    public static void checkDeviceCount(final int count) throws NotLicensedException {
        final int limit = Integer.parseInt(ProjectList.settings().getProperty("deviceLimit"));
        if (count > limit) {
            throw new NotLicensedException("The server may hold %d devices, not %d.".formatted(limit, count));
        }
    }
}
