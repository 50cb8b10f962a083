package de.telranix.gridvis.metadata.presentation.master.service.device;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.api.traits.IIsDeactivatable;

import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DeviceEnableService {

  private static final Logger LOGGER = Logger.getLogger(DeviceEnableService.class.getName());

  /**
   * @param successCount Actual number of devices updated.
   * @param notDeactivatableCount number of devices that could not be updated because they do not
   * support deactivation.
   * @param devicesCount of all devices that should be updated.
   */
  public record UpdateDeviceEnabledResult(int successCount,
                                          int notDeactivatableCount,
                                          int devicesCount) {
  }

  public enum EAction{
    ENABLE,DISABLE
  }

  /**
   * Per-device failures, such as an unknown id, are logged and skipped. devicesCount minus the two
   * counters gives the failures. For example, 5 ids with 3 updated and 1 not deactivatable means 1
   * failed.
   */
  public static UpdateDeviceEnabledResult updateDeviceEnabled(Set<String> deviceIds, EAction action){

    int successCount = 0;
    int notDeactivatableCount = 0;
    for (String deviceId : deviceIds) {
      try{
        DeviceInformation deviceInformation = DeviceService.getById(deviceId)
            .orElseThrow(() -> DeviceService.getMissingEntityException(deviceId));
        // A device without IIsDeactivatable in its lookup is counted and left unchanged.
        if(deviceInformation.getDevice().getLookup().lookup(IIsDeactivatable.class)==null){
          ++notDeactivatableCount;
          continue; // Don't update the enabled state of devices which are not deactivatable
        }
        // Every action other than ENABLE disables the device.
        deviceInformation.setEnabled(EAction.ENABLE.equals(action));
        ++successCount;
      }catch(Exception e){
        LOGGER.log(Level.WARNING, e, () -> "Failed to update device enabled state for deviceId: %s".formatted(deviceId));
      }
    }

    return new UpdateDeviceEnabledResult(successCount, notDeactivatableCount, deviceIds.size());
  }
}
