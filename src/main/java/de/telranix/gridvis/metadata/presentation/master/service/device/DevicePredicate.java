/*
 * Provides reusable predicates over DeviceInformation and IDevice, most of which test whether a
 * device's lookup holds a given marker interface. The predicates that read the attached IDevice
 * yield false when it is null. IS_ASSIGNABLE_IN_DEVICELIST combines several of the others into one
 * rule.
 */
package de.telranix.gridvis.metadata.presentation.master.service.device;

import de.telranix.gridvis.metadata.presentation.master.helpers.IpAddressHelper;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.database.devices.DeviceFilter;
import de.telranix.pasw.database.devices.DeviceFilterHelper;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.api.traits.ICountsAsDevice;
import de.telranix.pasw.device.core.api.traits.IIsLeafDevice;
import de.telranix.pasw.device.core.api.traits.IIsPhysicalDevice;
import de.telranix.pasw.device.core.api.traits.IIsSubmoduleDevice;
import de.telranix.pasw.device.core.api.traits.ISupportsDeco;
import de.telranix.pasw.device.core.api.traits.ISupportsDeviceModules;
import de.telranix.pasw.device.core.service.api.services.ITimeSetService;

import java.util.Optional;
import java.util.function.Predicate;

public class DevicePredicate {

  /**
   * Gives false when the entry has no attached device; otherwise true exactly when the device
   * lookup returns a non-null instance of the class.
   */
  private static boolean hasInterfaceInLookup(final Class interfaceName,
      final DeviceInformation di) {
    return Optional.ofNullable(di.getDevice())
        .map(d -> d.getLookup().lookup(interfaceName) != null)
        .orElse(false);

  }

  public static Predicate<DeviceInformation> IS_DELETED = DeviceInformation::isDeleted;

  public static Predicate<DeviceInformation> IS_NOT_DELETED = IS_DELETED.negate();

  /**
   * True when filterByUniqueName with the KPI filter returns false for the entry.
   */
  public static Predicate<DeviceInformation> IS_KPI =
      di -> !DeviceFilterHelper.filterByUniqueName(DeviceFilter.KPI, di);

  public static final Predicate<DeviceInformation> IS_PHYSICAL = di -> hasInterfaceInLookup(
      IIsPhysicalDevice.class,
      di);

  /**
   * True only when the device's address or hostname is present and is recognised as an IP address
   * string; a hostname, a missing value or a missing device gives false.
   */
  public static Predicate<DeviceInformation> IS_WITHOUT_HOSTNAME = di ->
      Optional.ofNullable(di.getDevice())
          .flatMap(DevicePropertyHelper::getIpAddressOrHostname)
          .map(IpAddressHelper::isStringIpAddress)
          .orElse(false);

  public static Predicate<DeviceInformation> IS_SUBMODULE = di -> hasInterfaceInLookup(
      IIsSubmoduleDevice.class,
      di);

  public static Predicate<DeviceInformation> HAS_MODULE_SUPPORT_MARKER = di -> hasInterfaceInLookup(
      ISupportsDeviceModules.class, di);

  public static Predicate<DeviceInformation> IS_LEAF = di -> hasInterfaceInLookup(
      IIsLeafDevice.class,
      di);

  /**
   * Takes an IDevice directly, so callers must drop null devices first, as the device count check
   * does.
   */
  public static final Predicate<IDevice> IS_RELEVANT_FOR_COUNT =
      iDevice -> iDevice.getLookup().lookup(ICountsAsDevice.class) != null;

  /**
   * Checks for the service through hasService rather than the lookup.
   */
  public static final Predicate<IDevice> IS_TIME_SETTABLE =
      iDevice -> iDevice.hasService(ITimeSetService.class);

  /**
   * False when the device, its lookup or the ISupportsDeco entry is missing; otherwise the result
   * of isActive.
   */
  public static Predicate<DeviceInformation> IS_SUPPORTED_BY_DEVICECONFING =
      di -> Optional.ofNullable(di.getDevice()).map(
          (iDevice) -> Optional.ofNullable(iDevice.getLookup())
              .map((lkp) -> (ISupportsDeco) lkp.lookup(ISupportsDeco.class))
              .map(ISupportsDeco::isActive)
              .orElse(false))
          .orElse(false);

  /**
   * Not deleted and not KPI, and then either a leaf, or neither a submodule nor marked for module
   * support. For example, a non-leaf submodule is excluded, while a leaf submodule is included.
   */
  public static Predicate<DeviceInformation> IS_ASSIGNABLE_IN_DEVICELIST =
      IS_NOT_DELETED.and(IS_KPI.negate())
          .and(IS_LEAF.or(IS_SUBMODULE.negate().and(HAS_MODULE_SUPPORT_MARKER.negate())));

  /**
   * False for an entry without an attached device; otherwise the result of
   * DevicePropertyHelper.isDeviceHasStorage.
   */
  public static Predicate<DeviceInformation> HAS_STORAGE =
      di -> Optional.ofNullable(di.getDevice())
          .map(DevicePropertyHelper::isDeviceHasStorage)
          .orElse(false);

}
