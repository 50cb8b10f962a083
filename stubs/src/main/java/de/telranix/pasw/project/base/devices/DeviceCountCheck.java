// Stand-in for the GridVis platform: the licence check of the number of devices a project may hold; the licence of the stand-in allows none.
package de.telranix.pasw.project.base.devices;

import de.telranix.pasw.license.core.api.exception.NotLicensedException;

public final class DeviceCountCheck {

    private DeviceCountCheck() {
    }

    public static void checkDeviceCount(final int count) throws NotLicensedException {
        throw new NotLicensedException("The licence allows no more devices.");
    }
}
