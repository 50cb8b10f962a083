// Stand-in for the GridVis platform: a firmware upgrade the device broke off.
package de.telranix.pasw.device.impl.service.services.impl.upgrade;

import java.io.IOException;

public class UpgradeAbortedException extends IOException {

    public UpgradeAbortedException(final String message) {
        super(message);
    }
}
