/*
 * Supplies one shared predicate that decides whether a device-list assignment entry passes a saved
 * boolean filter for a given column filter type. An absent or inactive filter keeps every entry.
 * An active one reads the entry's device information and tests it with the device predicate chosen
 * by the column filter type, and it drops entries that have no device information.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.filter;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceInformationFacade;
import de.telranix.gridvis.metadata.presentation.master.service.device.DevicePredicate;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedPrimitiveDeviceListDeviceFilter;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment.IPersistedDeviceListDeviceAssignment;

import java.util.Map;
import java.util.Optional;
import java.util.function.BiPredicate;

import org.openide.util.NotImplementedException;

public class BooleanFilterHelper {

  /**
   * Cannot be instantiated: the class only exposes the static predicate.
   */
  private BooleanFilterHelper() {
  }

  /**
   * Receives a facade and apply filter.
   */
  public static final BiPredicate<BooleanFilterPayload, Map.Entry<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade>> filterPredicate =
    (filterPayload, deviceAssignmentEntry) -> {

      var columnFilterType = filterPayload.columnFilterType();
      var optFilter = filterPayload.valueFilter();

      return optFilter.map(filter -> {

        // An inactive filter is stored but ignored, so the entry passes without its device
        // information being read.
        if (!filter.isActive()) {
          return true;
        }

        final DeviceInformationFacade deviceInformationFacade =
          deviceAssignmentEntry.getValue();

        Optional<DeviceInformation> optDeviceInformation = deviceInformationFacade
          .getDeviceInformation();

        if (optDeviceInformation.isEmpty()) {
          return false;
        }

        DeviceInformation di = optDeviceInformation.get();

        return switch (columnFilterType) {
          case IS_DEVICE_WITHOUT_HOSTNAME -> DevicePredicate.IS_WITHOUT_HOSTNAME.test(di);
          case IS_MEASUREMENT_DEVICE -> DevicePredicate.IS_PHYSICAL.test(di);
          // Only the two types above are handled and any other type throws. This happens only once
          // the filter is present and active and device information exists, so with the filter off
          // any type returns true.
          default -> throw new NotImplementedException(
            "Unsupported column filter type: " + columnFilterType + " in " + BooleanFilterHelper.class);
        };

      }).orElse(true);
    };
}
