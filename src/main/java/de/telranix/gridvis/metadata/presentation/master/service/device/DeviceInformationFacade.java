package de.telranix.gridvis.metadata.presentation.master.service.device;

import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.api.IDeviceInformation;
import de.telranix.pasw.device.core.service.api.services.ISystemInfoService;

import java.util.Optional;

/**
 * Read-only view of a DeviceInformation that may be absent. When it is absent, every getter
 * returns null, and most getters turn empty strings into null.
 */
public class DeviceInformationFacade {
  private final Optional<DeviceInformation> deviceInformation;
  private Optional<String> typeIconUrl = Optional.empty();


  /**
   * An empty Optional means "not computed yet". A value that resolves to null or empty is
   * therefore looked up again on every call; only non-empty results are cached.
   */
  private Optional<String> lastReading = Optional.empty();
  private Optional<String> nextReading = Optional.empty();
  private Optional<String> macAddress = Optional.empty();
  private Optional<String> connectionTypeName = Optional.empty();
  private Optional<String> serialNumber = Optional.empty();
  private Optional<String> firmwareVersion = Optional.empty();
  private Optional<String> instanceName = Optional.empty();
  private Optional<String> projectName = Optional.empty();

  /**
   * The value must not be null. Turning "" into null makes the following Optional.map yield empty.
   */
  private static String nullIfEmpty(final String value) {
    return value.isEmpty() ? null : value;
  }

  public DeviceInformationFacade(final Optional<DeviceInformation> deviceInformation) {
    this.deviceInformation = deviceInformation;
  }

  public Integer getDeviceId() {
    return deviceInformation.map(DeviceInformation::getDeviceId).orElse(null);
  }

  /**
   * When the project name resolves to null or empty, null is passed to combineDeviceId.
   */
  public String getDeviceIdWithProjectName() {
    return deviceInformation
      .map(di -> DeviceService.combineDeviceId(getProjectName(), di.getDeviceId()))
      .orElse(null);
  }
  public String getIconUrl() {
    if (typeIconUrl.isEmpty()) {
      typeIconUrl = deviceInformation.flatMap(di -> Optional.ofNullable(di.getDevice()))
          .map(DevicePropertyHelper::getTypeIconUrl).map(DeviceInformationFacade::nullIfEmpty);
    }
    return typeIconUrl.orElse(null);
  }

  public String getName() {
    return deviceInformation.map(DeviceInformation::getName).map(DeviceInformationFacade::nullIfEmpty).orElse(null);
  }

  public String getShortName() {
    return deviceInformation.map(DeviceInformation::getShortName).map(DeviceInformationFacade::nullIfEmpty).orElse(null);
  }

  public String getTypeUniqueName() {
    return deviceInformation.map(DeviceInformation::getDevice).map(IDevice::getDeviceInformation)
        .map(IDeviceInformation::getUniqueName).map(DeviceInformationFacade::nullIfEmpty).orElse(null);
  }

  public String getTypeDisplayName() {
    return deviceInformation.map(DeviceInformation::getDevice).map(IDevice::getDeviceInformation)
        .map(IDeviceInformation::getDisplayName).map(DeviceInformationFacade::nullIfEmpty).orElse(null);
  }

  public String getDescription() {
    return deviceInformation.map(DeviceInformation::getDescription).map(DeviceInformationFacade::nullIfEmpty).orElse(null);
  }

  /**
   * This value skips nullIfEmpty. Null fields appear as the text "null", e.g. short name "A" with
   * no description gives "A null".
   */
  public String getShortNameAndDescription() {
    return deviceInformation.map(
        di -> String.format("%s %s", di.getShortName(), di.getDescription())).orElse(
        null);
  }

  public String getIpAddressOrHostname() {
    return deviceInformation.flatMap(di -> Optional.ofNullable(di.getDevice()))
        .flatMap(DevicePropertyHelper::getIpAddressOrHostname).map(DeviceInformationFacade::nullIfEmpty).orElse(null);
  }

  public String getLastReading() {
    if (lastReading.isEmpty()) {
      lastReading = deviceInformation.flatMap(DevicePropertyHelper::getLastReading)
          .map(DeviceInformationFacade::nullIfEmpty);
    }
    return lastReading.orElse(null);
  }

  public String getNextReading() {
    if (nextReading.isEmpty()) {
      // Once non-empty, the next reading is cached for the lifetime of this facade and is not
      // recomputed on later calls.
      nextReading = deviceInformation
          .flatMap(di -> DevicePropertyHelper.getNextReading(di, ProjectService.getByDevice(di)))
          .map(DeviceInformationFacade::nullIfEmpty);
    }
    return nextReading.orElse(null);
  }

  public String getConnectionTypeName() {
    if (connectionTypeName.isEmpty()) {
      connectionTypeName = deviceInformation.flatMap(di -> Optional.ofNullable(di.getDevice()))
          .flatMap(DevicePropertyHelper::getConnectionTypeName).map(DeviceInformationFacade::nullIfEmpty);
    }
    return connectionTypeName.orElse(null);
  }

  public String getMacAddress() {
    if (macAddress.isEmpty()) {
      macAddress = deviceInformation.flatMap(di -> Optional.ofNullable(di.getDevice()))
          .map(iDevice -> iDevice.getService(ISystemInfoService.class))
          .flatMap(DevicePropertyHelper::getMacAddress).map(DeviceInformationFacade::nullIfEmpty);
    }
    return macAddress.orElse(null);
  }

  public String getSerialNumber() {
    if (serialNumber.isEmpty()) {
      // Unlike the other getters, an empty serial number is cached and returned as "" rather than
      // null.
      serialNumber = deviceInformation.map(DeviceInformation::getSerialNumber);
    }
    return serialNumber.orElse(null);
  }

  public String getFirmwareVersion() {
    if (firmwareVersion.isEmpty()) {
      firmwareVersion = deviceInformation.flatMap(di -> Optional.ofNullable(di.getDevice()))
          .map(iDevice -> iDevice.getService(ISystemInfoService.class))
          .flatMap(DevicePropertyHelper::getFirmwareVersion).map(DeviceInformationFacade::nullIfEmpty);
    }
    return firmwareVersion.orElse(null);
  }

  public String getInstanceName() {
    if (instanceName.isEmpty()) {
      instanceName = deviceInformation.map(DevicePropertyHelper::getInstanceName)
          .map(DeviceInformationFacade::nullIfEmpty);
    }
    return instanceName.orElse(null);
  }

  public String getProjectName() {
    if (projectName.isEmpty()) {
      projectName = deviceInformation.map(ProjectService::getByDevice)
          .map(ProjectService::getNameForProject)
          .map(DeviceInformationFacade::nullIfEmpty);
    }
    return projectName.orElse(null);
  }

    /**
     * This value is not cached, so the project is looked up on every call.
     */
    public String getProjectId() {
    return deviceInformation.map(ProjectService::getByDevice)
      .map(ProjectService::getIdForProject)
      .map(DeviceInformationFacade::nullIfEmpty)
      .orElse(null);
  }

  public Optional<DeviceInformation> getDeviceInformation() {
    return deviceInformation;
  }
}
