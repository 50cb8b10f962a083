// Stand-in for the GridVis platform: a project's plans of automatic device time sync, in its lookup: device id to plan.
package de.telranix.pasw.scheduling.timesync.configuration;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.scheduling.IScheduleConfig;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimeSyncConfig implements IScheduleConfig {

    private final Map<Integer, String> schedules = new ConcurrentHashMap<>();

    @Override
    public void setAndSaveSchedules(final String scheduleName, final List<DeviceInformation> devices) {
        for (final DeviceInformation device : devices) {
            if (scheduleName == null) {
                schedules.remove(device.getDeviceId());
            } else {
                schedules.put(device.getDeviceId(), scheduleName);
            }
        }
    }

    @Override
    public String getScheduleName(final int deviceId) {
        return schedules.get(deviceId);
    }
}
