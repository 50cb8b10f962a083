package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.mutation.upsert;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter.mutation.upsert.UpsertDeviceListDeviceIpAddressOrHostnameFilterInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceMeasurementValueFilter.mutation.upsert.UpsertDeviceListDeviceMeasurementValueFilterInput;

import java.util.List;
import java.util.Optional;

/**
 * The input argument to the upsert device list device filter mutation.
 *
 * @param connectionTypeFilters              The connection type filters.
 * @param deviceListId                       The id of the device list.
 * @param deviceTypeFilters                  The device type filters.
 * @param id                                 The id of the device list device filter.
 * @param instanceFilters                    The instance filters.
 * @param ipAddressOrHostnameFilter          The ip address or host name filter.
 * @param isDeviceWithoutHostnameFilter      Does the filter needs to find a device without a host name.
 * @param isMeasurementDeviceFilter          Does the filter need to find measurement device
 * @param measurementValueFilters            The measurement filters.
 * @param projectFilters                     The project filters.
 * @param serialNumberFilter                 The serial number filter.
 */
public record UpsertDeviceListDeviceFilterInput(
		Optional<List<UpsertPrimitiveDeviceListDeviceValueFilterInputFromDeviceListDeviceFilter>> connectionTypeFilters,
		String deviceListId,
		Optional<List<UpsertPrimitiveDeviceListDeviceValueFilterInputFromDeviceListDeviceFilter>> deviceTypeFilters,
		Optional<String> id,
		Optional<List<UpsertPrimitiveDeviceListDeviceValueFilterInputFromDeviceListDeviceFilter>> instanceFilters,
		Optional<UpsertDeviceListDeviceIpAddressOrHostnameFilterInput> ipAddressOrHostnameFilter,
		Optional<UpsertPrimitiveDeviceListDeviceFilterInputFromDeviceListDeviceFilter> isDeviceWithoutHostnameFilter,
		Optional<UpsertPrimitiveDeviceListDeviceFilterInputFromDeviceListDeviceFilter> isMeasurementDeviceFilter,
		Optional<List<UpsertDeviceListDeviceMeasurementValueFilterInput>> measurementValueFilters,
		Optional<List<UpsertPrimitiveDeviceListDeviceValueFilterInputFromDeviceListDeviceFilter>> projectFilters,
		Optional<UpsertPrimitiveDeviceListDeviceValueFilterInputFromDeviceListDeviceFilter> serialNumberFilter)
{

}
