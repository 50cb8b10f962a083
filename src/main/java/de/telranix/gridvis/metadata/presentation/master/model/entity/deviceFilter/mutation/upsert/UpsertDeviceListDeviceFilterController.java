/*
 * Handles the GraphQL mutation that creates or updates the device filter of a device list. It
 * rejects null input, reports an error if the device list does not exist, and on a create also
 * reports an error if that list already has a filter. It then fixes the parent filter id. On an
 * update it first deletes every child filter stored under that id. Next it builds child filters
 * from the input through a helper and stores each one through the matching service, all under the
 * same parent id. Finally it saves the parent through the service's update call and returns the
 * parent's id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.mutation.upsert;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.DeviceListDeviceFilterHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter.DeviceListDeviceIpAddressOrHostnameFilterHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceMeasurementValueFilter.DeviceListDeviceMeasurementValueFilterHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.PrimitiveDeviceListDeviceFilterHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter.PrimitiveDeviceListDeviceValueFilterHelper;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.DeviceListService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceIpAddressOrHostnameFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceMeasurementValueFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.PrimitiveDeviceListDeviceFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.PrimitiveDeviceListDeviceValueFilterService;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedDeviceListDeviceFilter;

import graphql.execution.DataFetcherResult;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

/**
 * Controller which contains the create or update mutations for DeviceListDeviceFilters.
 */
@Controller
public class UpsertDeviceListDeviceFilterController {

	/**
	 * All services and helpers are static and created with new once per class, so every request,
	 * and the static delete method, use the same instances rather than injected beans.
	 */
	private static final DeviceListService DEVICE_LIST_SERVICE = new DeviceListService();

	private static final DeviceListDeviceFilterHelper DEVICE_LIST_DEVICE_FILTER_HELPER = new DeviceListDeviceFilterHelper();

	private static final DeviceListDeviceFilterService DEVICE_LIST_DEVICE_FILTER_SERVICE = new DeviceListDeviceFilterService();

	private static final PrimitiveDeviceListDeviceFilterService PRIMITIVE_DEVICE_LIST_DEVICE_FILTER_SERVICE = new PrimitiveDeviceListDeviceFilterService();

	private static final PrimitiveDeviceListDeviceValueFilterService PRIMITIVE_DEVICE_LIST_DEVICE_VALUE_FILTER_SERVICE = new PrimitiveDeviceListDeviceValueFilterService();

	private static final DeviceListDeviceIpAddressOrHostnameFilterService IP_ADDRESS_OR_HOSTNAME_FILTER_SERVICE = new DeviceListDeviceIpAddressOrHostnameFilterService();

	private static final DeviceListDeviceMeasurementValueFilterService MEASUREMENT_VALUE_FILTER_SERVICE = new DeviceListDeviceMeasurementValueFilterService();

	private static final PrimitiveDeviceListDeviceFilterHelper PRIMITIVE_DEVICE_FILTER_HELPER = new PrimitiveDeviceListDeviceFilterHelper();

	private static final PrimitiveDeviceListDeviceValueFilterHelper PRIMITIVE_DEVICE_VALUE_FILTER_HELPER = new PrimitiveDeviceListDeviceValueFilterHelper();

	private static final DeviceListDeviceIpAddressOrHostnameFilterHelper IP_ADDRESS_AND_HOSTNAME_FILTER_HELPER = new DeviceListDeviceIpAddressOrHostnameFilterHelper();

	private static final DeviceListDeviceMeasurementValueFilterHelper MEASUREMENT_VALUE_FILTER_HELPER = new DeviceListDeviceMeasurementValueFilterHelper();

	/**
	 * Creates a PrimitiveDeviceListDeviceValueFilter from the input, if present.
	 *
	 * @param input                   from GraphQl mutation.
	 * @param columnFilterType        the type of filter
	 * @param deviceListDeviceFilterId Parent id
	 */
	private void createPrimitiveValueFilter(final Optional<UpsertPrimitiveDeviceListDeviceValueFilterInputFromDeviceListDeviceFilter> input,
			final EDeviceListColumnFilterType columnFilterType, String deviceListDeviceFilterId) {
		// An absent Optional creates nothing. A present one is wrapped in a one-element list
		// because the service accepts lists, and the first element of the returned list is read.
		if (input.isPresent()) {
			PRIMITIVE_DEVICE_LIST_DEVICE_VALUE_FILTER_SERVICE.createPrimitiveValueFiltersFromInputList(
					Arrays.asList(
							PRIMITIVE_DEVICE_VALUE_FILTER_HELPER.buildFromMutationInput(
								deviceListDeviceFilterId, input.get(), columnFilterType))).get(0);
		}
	}

	/**
	 * Creates PrimitiveDeviceListDeviceValueFilters from the input list, if present.
	 *
	 * @param inputList                from GraphQl mutation.
	 * @param columnFilterType        the type of filter
	 * @param deviceListDeviceFilterId Parent id
	 */
	private void createPrimitiveValueFilterFromList(final Optional<List<UpsertPrimitiveDeviceListDeviceValueFilterInputFromDeviceListDeviceFilter>> inputList,
			final EDeviceListColumnFilterType columnFilterType, String deviceListDeviceFilterId) {
		if (inputList.isPresent()) {
			// Optional.stream yields zero or one element, so the lambda runs at most once and
			// hands the whole list to the helper's list builder together with the column type.
			inputList.stream().forEach(input -> {
				PRIMITIVE_DEVICE_LIST_DEVICE_VALUE_FILTER_SERVICE.createPrimitiveValueFiltersFromInputList(
						PRIMITIVE_DEVICE_VALUE_FILTER_HELPER.buildFromMutationInputList(deviceListDeviceFilterId, input, columnFilterType));
			});
		}
	}

	/**
	 * Creates all simple DeviceListDeviceFilters.
	 *
	 * @param input                    from GraphQl mutation.
	 * @param deviceListDeviceFilterId id of parent.
	 */
	private void createPrimitiveValueFilters(final UpsertDeviceListDeviceFilterInput input, final String deviceListDeviceFilterId) {

		// Each call passes a different column filter type, so entries from separate input fields
		// stay distinguishable although they all share one parent id. The serial number filter is
		// a single optional value rather than a list, so it takes the single-value path.
		createPrimitiveValueFilterFromList(input.projectFilters(), EDeviceListColumnFilterType.PROJECT, deviceListDeviceFilterId);

		createPrimitiveValueFilterFromList(input.deviceTypeFilters(), EDeviceListColumnFilterType.DEVICE_TYPE, deviceListDeviceFilterId);

		createPrimitiveValueFilterFromList(input.connectionTypeFilters(), EDeviceListColumnFilterType.CONNECTION_TYPE, deviceListDeviceFilterId);

		createPrimitiveValueFilterFromList(input.instanceFilters(), EDeviceListColumnFilterType.INSTANCE, deviceListDeviceFilterId);

		createPrimitiveValueFilter(input.serialNumberFilter(), EDeviceListColumnFilterType.SERIAL_NUMBER, deviceListDeviceFilterId);
	}

	/**
	 * Creates the PrimitiveFilter.
	 *
	 * @param optInput                from GraphQl mutation.
	 * @param columnFilterType        the type of filter
	 * @param deviceListDeviceFilterId deviceListDeviceFilterId
	 */
	private void createPrimitiveFilter(final Optional<UpsertPrimitiveDeviceListDeviceFilterInputFromDeviceListDeviceFilter> optInput, final EDeviceListColumnFilterType columnFilterType,
			String deviceListDeviceFilterId) {
		// ifPresent has the same effect as the isPresent check in createPrimitiveValueFilter: a
		// flag that is absent from the input creates no record.
		optInput.ifPresent(input -> {
			PRIMITIVE_DEVICE_LIST_DEVICE_FILTER_SERVICE.createPrimitiveFiltersFromInputList(
					Arrays.asList(
							PRIMITIVE_DEVICE_FILTER_HELPER.buildFromMutationInput(deviceListDeviceFilterId, input, columnFilterType)))
					.get(0);
		});
	}

	/**
	 * Creates all simple DeviceListDeviceFilters.
	 *
	 * @param input                    from GraphQl mutation.
	 * @param deviceListDeviceFilterId id of parent.
	 */
	private void createPrimitiveFilters(final UpsertDeviceListDeviceFilterInput input, final String deviceListDeviceFilterId) {
		// These two flag filters carry only an id and an active state, with no value. They
		// therefore go through the primitive filter service and helper instead of the value filter
		// ones.
		createPrimitiveFilter(input.isMeasurementDeviceFilter(), EDeviceListColumnFilterType.IS_MEASUREMENT_DEVICE, deviceListDeviceFilterId);

		createPrimitiveFilter(input.isDeviceWithoutHostnameFilter(), EDeviceListColumnFilterType.IS_DEVICE_WITHOUT_HOSTNAME, deviceListDeviceFilterId);
	}

	/**
	 * Creates all complex DeviceListDeviceFilters.
	 *
	 * @param input                    from GraphQl mutation.
	 * @param deviceListDeviceFilterId id of parent.
	 */
	public void createComplexFilters(final UpsertDeviceListDeviceFilterInput input, final String deviceListDeviceFilterId) {
		// The single IP address or hostname input is wrapped in a one-element list. Unlike the
		// primitive helpers, this helper gets no column type; the type is given to the service
		// call instead.
		if (input.ipAddressOrHostnameFilter().isPresent()) {
			IP_ADDRESS_OR_HOSTNAME_FILTER_SERVICE.createIpAddressOrHostnameFiltersFromInputList(
					Arrays.asList(
							IP_ADDRESS_AND_HOSTNAME_FILTER_HELPER.buildFromMutationInput(deviceListDeviceFilterId, input.ipAddressOrHostnameFilter().get())),
					EDeviceListColumnFilterType.IP_ADDRESS_AND_HOSTNAME).get(0);
		}

		// Measurement value filters are built by one helper call from the whole list. An absent
		// Optional skips them, but a present empty list is still handed to the service.
		if (input.measurementValueFilters().isPresent()) {
			MEASUREMENT_VALUE_FILTER_SERVICE.createMeasurementValueFiltersFromInputList(
				MEASUREMENT_VALUE_FILTER_HELPER.buildFromMutationInputList(
					deviceListDeviceFilterId, input.measurementValueFilters().get()),
				EDeviceListColumnFilterType.MEASUREMENT_VALUE);
		}
	}

	/**
	 * Builds an entity that holds only the device list id. On the create path its id becomes the
	 * parent id of every child filter, and the same object is later passed to the service's
	 * update.
	 */
	private IPersistedDeviceListDeviceFilter initDeviceListDeviceFilter(final String deviceListId) {
		return PersistedDeviceListDeviceFilter
				.builder()
				.deviceListId(deviceListId)
				.build();
	}

	/**
	 * Finds all existing filters of a DeviceListDeviceFilter and removes them.
	 *
	 * @param deviceListDeviceFilterId id of parent.
	 */
	public static void deleteExistingPrimitiveFilters(final String deviceListDeviceFilterId) {
		// All four child kinds stored under the parent id are removed: value filters, flag
		// filters, IP address or hostname filters and measurement value filters. Each kind is
		// fetched as a whole, then each record is deleted one at a time by its own id.
		PRIMITIVE_DEVICE_LIST_DEVICE_VALUE_FILTER_SERVICE.getAllByDeviceListDeviceFilterId(deviceListDeviceFilterId)
				.forEach(filter -> PRIMITIVE_DEVICE_LIST_DEVICE_VALUE_FILTER_SERVICE.deleteById(filter.id()));


		PRIMITIVE_DEVICE_LIST_DEVICE_FILTER_SERVICE.getAllByDeviceListDeviceFilterId(deviceListDeviceFilterId)
				.forEach(filter -> PRIMITIVE_DEVICE_LIST_DEVICE_FILTER_SERVICE.deleteById(filter.id()));


		IP_ADDRESS_OR_HOSTNAME_FILTER_SERVICE.getAllByDeviceListDeviceFilterId(deviceListDeviceFilterId)
				.forEach(filter -> IP_ADDRESS_OR_HOSTNAME_FILTER_SERVICE.deleteById(filter.id()));


		MEASUREMENT_VALUE_FILTER_SERVICE.getAllByDeviceListDeviceFilterId(deviceListDeviceFilterId)
				.forEach(filter -> MEASUREMENT_VALUE_FILTER_SERVICE.deleteById(filter.id()));
	}

	/**
	 * Creates or updates existing DeviceListDeviceFilter.
	 *
	 * @param input from GraphQl mutation.
	 * @return DataFetch envelope containing UpsertDeviceListDeviceFilterOutput
	 * @throws InputIsNullGraphQLException if input is null
	 */
	@MutationMapping
	public DataFetcherResult<UpsertDeviceListDeviceFilterOutput> upsertDeviceListDeviceFilter(
			@Argument final UpsertDeviceListDeviceFilterInput input) throws InputIsNullGraphQLException {

		// Rejects a null argument before any of its fields are read, so the later accessor calls
		// never run on null input.
		ArgumentHelper.nullCheckInput(input, UpsertDeviceListDeviceFilterInput.class);

		final var ref = DEVICE_LIST_SERVICE.getById(input.deviceListId());
		// A missing device list is returned as a GraphQL error inside the result, with no data,
		// rather than thrown. Nothing has been written at this point.
		if (ref.isEmpty()) {
			return DataFetcherResult.<UpsertDeviceListDeviceFilterOutput>newResult()
					.error(new CustomGraphQLError("DeviceList with id " + input.deviceListId() + " does not exist"))
					.build();
		}

		// Only a create is limited to one filter per device list. An update that names an id skips
		// this check.
		if (input.id().isEmpty()) {
			if (DEVICE_LIST_DEVICE_FILTER_SERVICE.doesFilterForDeviceListAlreadyExist(input.deviceListId())) {
				return DataFetcherResult.<UpsertDeviceListDeviceFilterOutput>newResult()
						.error(new CustomGraphQLError("DeviceListDeviceFilter with deviceListId " + input.deviceListId() + " already exists"))
						.build();
			}
		}

		final var initialDeviceListDeviceFilter = initDeviceListDeviceFilter(input.deviceListId());

		// For an update, the id is taken from the stored filter that the service returns for
		// input.id. For a create, it is the id of the entity just built by
		// initDeviceListDeviceFilter.
		final String deviceListDeviceFilterId = (input.id().isPresent()) ? DEVICE_LIST_DEVICE_FILTER_SERVICE.getById(input.id().get()).id()
				: initialDeviceListDeviceFilter.id();

		// Old children must be deleted before the create calls below. Deleting after them would
		// also remove the new children, because both share the same parent id.
		if (input.id().isPresent()) {
			final var original = DEVICE_LIST_DEVICE_FILTER_SERVICE.getById(input.id().get());
			deleteExistingPrimitiveFilters(original.id());
		}

		// Children are written before the parent entity is saved, all keyed by
		// deviceListDeviceFilterId. If any create call throws, the parent is not saved.
		createPrimitiveValueFilters(input, deviceListDeviceFilterId);

		createPrimitiveFilters(input, deviceListDeviceFilterId);

		createComplexFilters(input, deviceListDeviceFilterId);

		// The new state handed to update contains only the device list id. The filters themselves
		// exist only as the child records written above, not as fields of this entity.
		final var entity = PersistedDeviceListDeviceFilter
				.builder()
				.deviceListId(input.deviceListId())
				.build();

		if (input.id().isPresent()) {
			// The stored filter is read again here. The helper converts the update result, and
			// only its id goes into the output record.
			final var originalDeviceListDeviceFilter = DEVICE_LIST_DEVICE_FILTER_SERVICE.getById(input.id().get());
			final var updated = DEVICE_LIST_DEVICE_FILTER_SERVICE.update(originalDeviceListDeviceFilter, entity);
			final var deviceListDeviceFilter = DEVICE_LIST_DEVICE_FILTER_HELPER.buildFromPersisted(updated);
			final var output = new UpsertDeviceListDeviceFilterOutput(deviceListDeviceFilter.id());
			return DataFetcherResult.<UpsertDeviceListDeviceFilterOutput>newResult().data(output).build();

		} else {
			// The create path also goes through update, with the freshly built entity passed as
			// the original. The id of the converted result is returned as the output.
			final var created = DEVICE_LIST_DEVICE_FILTER_SERVICE.update(initialDeviceListDeviceFilter, entity);
			final var deviceListDeviceFilter = DEVICE_LIST_DEVICE_FILTER_HELPER.buildFromPersisted(created);
			final var output = new UpsertDeviceListDeviceFilterOutput(deviceListDeviceFilter.id());
			return DataFetcherResult.<UpsertDeviceListDeviceFilterOutput>newResult().data(output).build();
		}
	}
}
