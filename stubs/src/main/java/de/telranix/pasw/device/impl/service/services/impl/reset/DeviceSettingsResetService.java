// Stand-in for the GridVis platform: resets devices to the settings of their type, with or without their connection settings.
package de.telranix.pasw.device.impl.service.services.impl.reset;

import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.impl.StandInDevice;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.openide.util.Pair;

public final class DeviceSettingsResetService {

    private DeviceSettingsResetService() {
    }

    /** Answers the ids of the devices reset and of those that could not be. */
    public static Pair<Set<String>, Set<String>> resetDevicesSettings(final Map<String, IDevice> devices, final boolean resetConnectionSettings) {
        final Set<String> reset = new HashSet<>();
        final Set<String> failed = new HashSet<>();
        devices.forEach((id, device) -> {
            if (device instanceof StandInDevice standInDevice) {
                standInDevice.resetSettings(resetConnectionSettings);
                reset.add(id);
            } else {
                failed.add(id);
            }
        });
        return Pair.of(reset, failed);
    }
}
