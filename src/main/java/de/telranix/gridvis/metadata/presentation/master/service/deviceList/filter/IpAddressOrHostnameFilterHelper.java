/*
 * Supplies one shared predicate that keeps or drops a device-list entry by an IPv4 address range
 * filter. An absent or inactive filter keeps every entry; otherwise the entry's address or
 * hostname string is read from its facade. Strings that are not IP addresses pass, IP strings pass
 * only if the range check accepts them, and a missing value drops the entry.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.filter;

import de.telranix.gridvis.metadata.presentation.master.helpers.IpAddressHelper;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceInformationFacade;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceIpAddressOrHostnameFilter;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment.IPersistedDeviceListDeviceAssignment;

import java.net.UnknownHostException;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiPredicate;
import java.util.logging.Level;
import java.util.logging.Logger;

public class IpAddressOrHostnameFilterHelper {

  private static final Logger LOGGER = Logger.getLogger(IpAddressOrHostnameFilterHelper.class.getName());

  /**
   * Cannot be instantiated: only the static predicate is offered.
   */
  private IpAddressOrHostnameFilterHelper() {
  }

  /**
   * Checks whether the ip address or hostname is within an ip address range filter.
   */
  public static final BiPredicate<IpAddressOrHostnameFilterPayload, Map.Entry<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade>> filterPredicate =
    (filterPayload, deviceAssignmentEntry) -> {

      var optFilter = filterPayload.ipAddressOrHostnameFilter();

      return optFilter
        .map((IPersistedDeviceListDeviceIpAddressOrHostnameFilter filter) -> {
          if (!filter.isActive()) {
            return true;
          }

          DeviceInformationFacade deviceInformationFacade = deviceAssignmentEntry.getValue();
          // ofNullable turns a null from the facade into an empty Optional, so a device with no
          // address is handled by the empty check below instead of failing.
          Optional<String> oIpAddressOrHostname = Optional.ofNullable(
            deviceInformationFacade.getIpAddressOrHostname());

          try {
            if (oIpAddressOrHostname.isEmpty()) {
              return false;
            }

            var ipAddressOrHostname = oIpAddressOrHostname.get();

            return !IpAddressHelper.isStringIpAddress(ipAddressOrHostname) ||
              IpAddressHelper.checkIPv4IsInRangeByConvertingToInt(ipAddressOrHostname, filter.lowerIp(),
                filter.upperIp());
          } catch (UnknownHostException e) {

            // the value could not be resolved as an IPv4 address, so the entry is kept
            LOGGER.log(Level.WARNING, "Could not filter by ip address range " + e);
            return true;
          }
        }).orElse(true);
    };
}
