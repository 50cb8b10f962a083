/*
 * Maps a GraphQL filter field name to its column filter type and rejects any name not in the fixed
 * list below.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter;

import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;

import org.openide.util.NotImplementedException;

public class DeviceListColumnFilterTypeHelper {
  /**
   * Matching is exact and case-sensitive: "instanceFilters" yields INSTANCE, while
   * "instanceFilter" reaches the default branch.
   */
  public static EDeviceListColumnFilterType getEDeviceListColumnFilterTypeByTypeName(final String graphQLFieldName) {

    EDeviceListColumnFilterType ret;
    // A null name throws NullPointerException here, because a switch on a String dereferences it.
    switch (graphQLFieldName) {

      case "projectFilters":
        ret = EDeviceListColumnFilterType.PROJECT;
        break;
      case "deviceTypeFilters":
        ret = EDeviceListColumnFilterType.DEVICE_TYPE;
        break;
      case "connectionTypeFilters":
        ret = EDeviceListColumnFilterType.CONNECTION_TYPE;
        break;
      case "instanceFilters":
        ret = EDeviceListColumnFilterType.INSTANCE;
        break;
      // Some keys are singular and others plural, so callers must pass the exact spelling.
      case "serialNumberFilter":
        ret = EDeviceListColumnFilterType.SERIAL_NUMBER;
        break;
      case "measurementValueFilters":
        ret = EDeviceListColumnFilterType.MEASUREMENT_VALUE;
        break;
      case "ipAddressOrHostnameFilter":
        ret = EDeviceListColumnFilterType.IP_ADDRESS_AND_HOSTNAME;
        break;
      case "isMeasurementDeviceFilter":
        ret = EDeviceListColumnFilterType.IS_MEASUREMENT_DEVICE;
        break;
      case "isDeviceWithoutHostnameFilter":
        ret = EDeviceListColumnFilterType.IS_DEVICE_WITHOUT_HOSTNAME;
        break;
      default:
        // Unlisted names end here, so no null or fallback type is returned.
        throw new NotImplementedException("Unknown ENUM Type " + graphQLFieldName);
    }

    return ret;
  }
}
