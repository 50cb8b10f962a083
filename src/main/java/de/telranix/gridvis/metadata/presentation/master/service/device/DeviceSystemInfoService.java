package de.telranix.gridvis.metadata.presentation.master.service.device;

import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.service.api.services.ISystemInfoService;
import de.telranix.pasw.device.core.service.api.services.systeminfo.ISystemInfoItem;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DeviceSystemInfoService {

  private static final Logger LOGGER = Logger.getLogger(DeviceSystemInfoService.class.getName());

  /**
   * Provides a Map with the key being the actual ISystemInfoItem and the String being the translated
   * System Info from the device.
   *
   * @param device the IDevice from which the System Info is to be retrieved
   * @return the Map associating ISystemInfoItem entries with their translated String value from the
   * device
   * @throws IOException           thrown if any communication error with the device occurs
   * @throws IllegalStateException thrown if no implementation of ISystemInfoService exists for the actual
   *                               device type
   */
  public static Map<ISystemInfoItem, String> getSystemInfo(final IDevice device) throws IOException, IllegalStateException {
    // A device type without ISystemInfoService gets an IllegalStateException, not an empty map.
    final ISystemInfoService service = device.getService(ISystemInfoService.class);
    if (service != null) {
      // Reset runs before every fetch. closeService runs whether the fetch succeeds or throws, and
      // an IOException is logged and then rethrown.
      service.reset();
      try {
        return fetchDeviceInfo(service);
      } catch (final IOException exception) {
        LOGGER.log(Level.WARNING, "Couldn't fetch device info", exception);
        throw exception;
      } finally {
        service.closeService();
      }
    } else {
      final String errMsg = String.format("'%s' for device type '%s' not found", ISystemInfoService.class, device.getDeviceInformation().getType());
      LOGGER.log(Level.SEVERE, errMsg);
      throw new IllegalStateException(errMsg);
    }
  }

  /**
   * One entry per supported item; none supported gives an empty map. The first IOException aborts
   * the fetch, so no partial map is returned. The result is unmodifiable.
   */
  private static Map<ISystemInfoItem, String> fetchDeviceInfo(final ISystemInfoService service) throws IOException {
    final Map<ISystemInfoItem, String> propMap = new HashMap<>();
    for (ISystemInfoItem sysInfoItem : service.getSupportedItems()) {
      final String resultTemp = service.getSystemInfoItem(sysInfoItem);
      final String resultString = sysInfoItem.translateResultString(resultTemp);
      propMap.put(sysInfoItem, resultString);
    }
    return Collections.unmodifiableMap(propMap);
  }
}
