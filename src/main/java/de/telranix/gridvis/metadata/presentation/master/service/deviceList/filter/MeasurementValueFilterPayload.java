/*
 * Carries a device list's measurement-value filters together with, for each filter, an optional
 * pair of device list id and column meta. MeasurementValueFilterHelper reads these to fetch the
 * compared value.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.filter;

import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceMeasurementValueFilter;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.IPersistedMeasurementValueDeviceListColumnMeta;

import java.util.Collection;
import java.util.Map;
import java.util.Optional;

import org.openide.util.Pair;

public record MeasurementValueFilterPayload(
    Collection<IPersistedDeviceListDeviceMeasurementValueFilter> measurementValueFilters,
    Map<
        IPersistedDeviceListDeviceMeasurementValueFilter,
        Optional<Pair<String, IPersistedMeasurementValueDeviceListColumnMeta>>
        > measurementValueFilterColumnMetaMap
) {}
