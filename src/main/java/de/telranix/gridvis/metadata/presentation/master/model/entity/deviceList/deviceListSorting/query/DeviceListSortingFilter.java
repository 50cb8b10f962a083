/*
 * Query filter for device list sortings: it matches one id or a list of ids, and AND and OR nest
 * further filters of this same type.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting.query;

import java.util.List;
import java.util.Optional;

public record DeviceListSortingFilter(

        Optional<List<DeviceListSortingFilter>> AND, //NOSONAR
        Optional<List<DeviceListSortingFilter>> OR, //NOSONAR

        Optional<String> idIs,
        Optional<List<String>> idIsIn
) {

}
