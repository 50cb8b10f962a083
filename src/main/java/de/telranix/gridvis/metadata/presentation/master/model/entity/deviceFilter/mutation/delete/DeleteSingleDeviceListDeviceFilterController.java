/*
 * GraphQL mutation that deletes one filter, choosing the service by the column filter type in the
 * input. Each branch first loads the filter to read its device list device filter id, then deletes
 * it, and that id is returned. A type with no matching case yields a GraphQL error and no data.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.mutation.delete;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceIpAddressOrHostnameFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceMeasurementValueFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.PrimitiveDeviceListDeviceFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.PrimitiveDeviceListDeviceValueFilterService;

import graphql.execution.DataFetcherResult;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DeleteSingleDeviceListDeviceFilterController
{
	/**
	 * One service per filter kind, created once at class load; several column filter types share
	 * the primitive value and primitive services.
	 */
	private static final PrimitiveDeviceListDeviceValueFilterService PRIMITIVE_DEVICE_LIST_DEVICE_VALUE_FILTER_SERVICE = new PrimitiveDeviceListDeviceValueFilterService();

	private static final PrimitiveDeviceListDeviceFilterService PRIMITIVE_DEVICE_LIST_DEVICE_FILTER_SERVICE = new PrimitiveDeviceListDeviceFilterService();

	private static final DeviceListDeviceIpAddressOrHostnameFilterService IP_ADDRESS_OR_HOSTNAME_FILTER_SERVICE = new DeviceListDeviceIpAddressOrHostnameFilterService();

	private static final DeviceListDeviceMeasurementValueFilterService MEASUREMENT_VALUE_FILTER_SERVICE = new DeviceListDeviceMeasurementValueFilterService();

	@MutationMapping
	public DataFetcherResult<DeleteSingleDeviceListDeviceFilterOutput> deleteSingleDeviceListDeviceFilter(@Argument DeleteSingleDeviceListDeviceFilterInput input) throws InputIsNullGraphQLException
	{   		
		ArgumentHelper.nullCheckInput(input, DeleteSingleDeviceListDeviceFilterInput.class);
		String id = input.id();
		// Only a matched branch reaches the output, so this empty start value is never returned;
		// the default branch returns early.
		String deviceListDeviceFilterId = "";
		switch (input.columnFilterType())
		{
			case PROJECT:
			case CONNECTION_TYPE:
			case DEVICE_TYPE:
			case SERIAL_NUMBER:
			case INSTANCE:
				// The device list device filter id is captured before deleting so the response can
				// still name it; the same read-then-delete order holds in every branch.
				deviceListDeviceFilterId = PRIMITIVE_DEVICE_LIST_DEVICE_VALUE_FILTER_SERVICE.getById(id).deviceListDeviceFilterId();
				PRIMITIVE_DEVICE_LIST_DEVICE_VALUE_FILTER_SERVICE.deleteById(id);
				break;
			// These two types use the primitive device filter service instead of the primitive
			// value filter service used above.
			case IS_MEASUREMENT_DEVICE, IS_DEVICE_WITHOUT_HOSTNAME:
				deviceListDeviceFilterId = PRIMITIVE_DEVICE_LIST_DEVICE_FILTER_SERVICE.getById(id).deviceListDeviceFilterId();
				PRIMITIVE_DEVICE_LIST_DEVICE_FILTER_SERVICE.deleteById(id);
				break;
			case IP_ADDRESS_AND_HOSTNAME:
				deviceListDeviceFilterId = IP_ADDRESS_OR_HOSTNAME_FILTER_SERVICE.getById(id).deviceListDeviceFilterId();
				IP_ADDRESS_OR_HOSTNAME_FILTER_SERVICE.deleteById(id);
				break;
			// Example: MEASUREMENT_VALUE with id "m1" looks up m1 in the measurement value
			// service, keeps its device list device filter id, deletes m1 and returns that id.
			case MEASUREMENT_VALUE:
				deviceListDeviceFilterId = MEASUREMENT_VALUE_FILTER_SERVICE.getById(id).deviceListDeviceFilterId();
				MEASUREMENT_VALUE_FILTER_SERVICE.deleteById(id);
				break;
			// Reached for any other enum constant; the error result carries no data, so no output
			// is built.
			default:
				return DataFetcherResult.<DeleteSingleDeviceListDeviceFilterOutput>newResult()
					.error(new CustomGraphQLError("Unknown ENUM Type " + input.columnFilterType()))
					.build();
		}
		DeleteSingleDeviceListDeviceFilterOutput output = new DeleteSingleDeviceListDeviceFilterOutput(deviceListDeviceFilterId);
		return DataFetcherResult.<DeleteSingleDeviceListDeviceFilterOutput>newResult()
			.data(output)
			.build();
	}
}
