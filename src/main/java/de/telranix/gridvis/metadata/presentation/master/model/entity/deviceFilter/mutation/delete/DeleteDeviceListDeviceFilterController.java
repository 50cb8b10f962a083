/*
 * GraphQL mutation that deletes several device list device filters, each together with its
 * associated filters, and answers with an empty output record.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.mutation.delete;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceFilterService;

import graphql.execution.DataFetcherResult;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DeleteDeviceListDeviceFilterController
{
	/**
	 * Created once when the class loads and shared by every request this controller handles.
	 */
	private static final DeviceListDeviceFilterService DEVICE_LIST_DEVICE_FILTER_SERVICE = new DeviceListDeviceFilterService();

	@MutationMapping
	public DataFetcherResult<DeleteDeviceListDeviceFilterOutput> deleteDeviceListDeviceFilter(@Argument DeleteDeviceListDeviceFilterInput input) throws InputIsNullGraphQLException
	{
		ArgumentHelper.nullCheckInput(input, DeleteDeviceListDeviceFilterInput.class);
		// Ids are deleted in list order; an empty list deletes nothing yet still returns an
		// output, and ids handled before a failing one are not undone here.
		input.ids().forEach(DEVICE_LIST_DEVICE_FILTER_SERVICE::deleteByIdWithAssociatedFilters);
		DeleteDeviceListDeviceFilterOutput output = new DeleteDeviceListDeviceFilterOutput();
		return DataFetcherResult.<DeleteDeviceListDeviceFilterOutput>newResult()
		.data(output)
		.build();
	}
}
