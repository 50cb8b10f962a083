/*
 * Sets a device's clock to the PC time when the device supports it, and returns the device's
 * DeviceInformation in either case. An unknown or unparseable id throws MissingResourceException.
 */
package de.telranix.gridvis.metadata.presentation.master.service.device;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.service.api.services.ITimeSetService;

import java.io.IOException;
import java.util.Optional;

public class UpdateDeviceTimeToSystemTimeService {

  public static DeviceInformation updateDeviceTimeToSystemTime(final String deviceId) throws IOException {
    final Optional<DeviceInformation> deviceInformation = DeviceService.getById(deviceId);
    if (deviceInformation.isPresent()) {
      final IDevice device = deviceInformation.get().getDevice();
      if (DevicePredicate.IS_TIME_SETTABLE.test(device)) {
        final ITimeSetService timeSetService = deviceInformation.get().getDevice().getService(ITimeSetService.class);
        try {
          timeSetService.setTimeToPCTime(0L);
          return deviceInformation.get();
        } finally {
          // The time-set service is closed even when setting the time throws, and that IOException
          // then propagates.
          timeSetService.closeService();
        }
      } else {
        return deviceInformation.get();
      }
    } else {
      throw DeviceService.getMissingEntityException(deviceId);
    }
  }

}
