/*
 * Query filter matching measurement value filters by one id or an id list, with nested filters
 * combined through AND and OR lists.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceMeasurementValueFilter.query;

import java.util.List;
import java.util.Optional;

public record DeviceListDeviceMeasurementValueGraphQLFilter(
		Optional<List<DeviceListDeviceMeasurementValueGraphQLFilter>> AND,
		Optional<List<DeviceListDeviceMeasurementValueGraphQLFilter>> OR,
		Optional<String> idIs,
		Optional<List<String>> idIsIn)
{

}
