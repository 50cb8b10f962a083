package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.mutation.toggle;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceIpAddressOrHostnameFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceMeasurementValueFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.PrimitiveDeviceListDeviceFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.PrimitiveDeviceListDeviceValueFilterService;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceIpAddressOrHostnameFilter;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceMeasurementValueFilter;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedPrimitiveDeviceListDeviceFilter;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedPrimitiveDeviceListDeviceValueFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedDeviceListDeviceIpAddressOrHostnameFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedDeviceListDeviceMeasurementValueFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedPrimitiveDeviceListDeviceFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedPrimitiveDeviceListDeviceValueFilter;

import graphql.execution.DataFetcherResult;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

/**
 * Sets isActive on one column filter entry. It routes by columnFilterType the same way the single
 * delete does.
 */
@Controller
public class ToggleFilterIsActiveController
{
	private static final PrimitiveDeviceListDeviceFilterService PRIMITIVE_DEVICE_LIST_DEVICE_FILTER_SERVICE = new PrimitiveDeviceListDeviceFilterService();

	private static final PrimitiveDeviceListDeviceValueFilterService PRIMITIVE_DEVICE_LIST_DEVICE_VALUE_FILTER_SERVICE = new PrimitiveDeviceListDeviceValueFilterService();

	private static final DeviceListDeviceIpAddressOrHostnameFilterService IP_ADDRESS_OR_HOSTNAME_FILTER_SERVICE = new DeviceListDeviceIpAddressOrHostnameFilterService();

	private static final DeviceListDeviceMeasurementValueFilterService MEASUREMENT_VALUE_FILTER_SERVICE = new DeviceListDeviceMeasurementValueFilterService();

	/**
	 * Copies the stored value filter with only isActive replaced, saves it, and returns the parent
	 * device filter id.
	 */
	public static String togglePrimitiveDeviceListDeviceValueFilter(String id, ToggleFilterIsActiveInput input)
	{
		IPersistedPrimitiveDeviceListDeviceValueFilter originalValueFilter = PRIMITIVE_DEVICE_LIST_DEVICE_VALUE_FILTER_SERVICE.getById(id);
		// Starting from the stored entry keeps every other field unchanged. Only isActive is taken
		// from the input.
		IPersistedPrimitiveDeviceListDeviceValueFilter updatedPrimitiveDeviceListDeviceValueFilter = PersistedPrimitiveDeviceListDeviceValueFilter.builder()
				.from(originalValueFilter)
				.isActive(input.isActive())
				.build();
		// The parent id is taken from the saved result, not from the entry that was read.
		IPersistedPrimitiveDeviceListDeviceValueFilter updatedPrimitiveValueFilter = PRIMITIVE_DEVICE_LIST_DEVICE_VALUE_FILTER_SERVICE.update(updatedPrimitiveDeviceListDeviceValueFilter);
		return updatedPrimitiveValueFilter.deviceListDeviceFilterId();
	}
	
	/**
	 * Same copy-and-save as the value filter, applied to the flag-style primitive filters.
	 */
	public static String togglePrimitiveDeviceListDeviceFilter(String id, ToggleFilterIsActiveInput input)
	{		
		IPersistedPrimitiveDeviceListDeviceFilter originalFilter = PRIMITIVE_DEVICE_LIST_DEVICE_FILTER_SERVICE.getById(id);
		IPersistedPrimitiveDeviceListDeviceFilter updatedPrimitiveDeviceListDeviceFilter = PersistedPrimitiveDeviceListDeviceFilter.builder()
				.from(originalFilter)
				.isActive(input.isActive())
				.build();
		IPersistedPrimitiveDeviceListDeviceFilter updatedPrimitiveFilter = PRIMITIVE_DEVICE_LIST_DEVICE_FILTER_SERVICE.update(updatedPrimitiveDeviceListDeviceFilter);
		return updatedPrimitiveFilter.deviceListDeviceFilterId();
	}

	/**
	 * Same copy-and-save, applied to the IP address or hostname filters.
	 */
	public static String toggleDeviceListDeviceIpAddressOrHostnameFilter(String id, ToggleFilterIsActiveInput input)
	{
		IPersistedDeviceListDeviceIpAddressOrHostnameFilter originalIpAddressOrHostnameFilter = IP_ADDRESS_OR_HOSTNAME_FILTER_SERVICE.getById(id);
		IPersistedDeviceListDeviceIpAddressOrHostnameFilter entry = PersistedDeviceListDeviceIpAddressOrHostnameFilter.builder()
				.from(originalIpAddressOrHostnameFilter)
				.isActive(input.isActive())
				.build();
		IPersistedDeviceListDeviceIpAddressOrHostnameFilter updatedIpAddressOrHostnameFilter = IP_ADDRESS_OR_HOSTNAME_FILTER_SERVICE.update(entry);
		return updatedIpAddressOrHostnameFilter.deviceListDeviceFilterId();
	}
	
	/**
	 * Same copy-and-save, applied to measurement value filters.
	 */
	public static String toggleDeviceListDeviceMeasurementValueFilter(String id, ToggleFilterIsActiveInput input)
	{
		IPersistedDeviceListDeviceMeasurementValueFilter originalMeasurementValueFilter = MEASUREMENT_VALUE_FILTER_SERVICE.getById(id);
		IPersistedDeviceListDeviceMeasurementValueFilter entry = PersistedDeviceListDeviceMeasurementValueFilter.builder()
				.from(originalMeasurementValueFilter)
				.isActive(input.isActive())
				.build();
		// Unlike the other kinds, this update also receives the original filter alongside the
		// changed one.
		IPersistedDeviceListDeviceMeasurementValueFilter updatedMeasurementValueFilter = MEASUREMENT_VALUE_FILTER_SERVICE.update(entry, originalMeasurementValueFilter);
		return updatedMeasurementValueFilter.deviceListDeviceFilterId();
	}

	@MutationMapping
	public DataFetcherResult<ToggleFilterIsActiveOutput> toggleDeviceListDeviceFilterIsActive(@Argument ToggleFilterIsActiveInput input) throws InputIsNullGraphQLException
	{
		ArgumentHelper.nullCheckInput(input, ToggleFilterIsActiveInput.class);
		String id = input.id();
		String deviceListDeviceFilterId = "";
		// A null columnFilterType makes this switch throw NullPointerException instead of reaching
		// default.
		switch (input.columnFilterType())
		{
			case PROJECT:
			case CONNECTION_TYPE:
			case DEVICE_TYPE:
			case SERIAL_NUMBER:
			case INSTANCE:
				deviceListDeviceFilterId = togglePrimitiveDeviceListDeviceValueFilter(id, input);
				break;
			case IS_MEASUREMENT_DEVICE, IS_DEVICE_WITHOUT_HOSTNAME:
				deviceListDeviceFilterId = togglePrimitiveDeviceListDeviceFilter(id, input);
				break;
			case IP_ADDRESS_AND_HOSTNAME:
				deviceListDeviceFilterId = toggleDeviceListDeviceIpAddressOrHostnameFilter(id, input);
				break;
			case MEASUREMENT_VALUE:
				deviceListDeviceFilterId = toggleDeviceListDeviceMeasurementValueFilter(id, input);
				break;
			// Reached only by enum constants not listed above. It returns a GraphQL error, and
			// nothing is updated.
			default:
				return DataFetcherResult.<ToggleFilterIsActiveOutput>newResult()
					.error(new CustomGraphQLError("Unknown ENUM Type " + input.columnFilterType()))
					.build();
		}
		// Returns the parent device filter id, so callers learn which device filter the entry
		// belongs to.
		ToggleFilterIsActiveOutput output = new ToggleFilterIsActiveOutput(deviceListDeviceFilterId);
		return DataFetcherResult.<ToggleFilterIsActiveOutput>newResult()
			.data(output)
			.build();
	}
}
