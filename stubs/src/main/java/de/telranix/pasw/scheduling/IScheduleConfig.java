// Stand-in for the GridVis platform: the plans that devices are scheduled by.
package de.telranix.pasw.scheduling;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.api.storage.StorageException;

import java.util.List;

public interface IScheduleConfig {

    void setAndSaveSchedules(String scheduleName, List<DeviceInformation> devices) throws StorageException;

    String getScheduleName(int deviceId);
}
