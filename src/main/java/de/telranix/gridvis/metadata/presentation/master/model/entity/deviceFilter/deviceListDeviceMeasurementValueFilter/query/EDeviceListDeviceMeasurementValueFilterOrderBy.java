/*
 * Orders measurement value filters by id, ignoring letter case, ascending or descending. Each
 * constant holds a supplier, so every getComparator call builds a fresh comparator instead of
 * handing out a shared one.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceMeasurementValueFilter.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceMeasurementValueFilter.DeviceListDeviceMeasurementValueFilter;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EDeviceListDeviceMeasurementValueFilterOrderBy implements IEOrderBy<DeviceListDeviceMeasurementValueFilter>
{
	/**
	 * Ids are compared character by character ignoring case, so "a1" sorts before "A2": 'a' and
	 * 'A' tie and '1' is less than '2'.
	 */
	ID_ASC(
		() ->
		Comparator
			.comparing(DeviceListDeviceMeasurementValueFilter::id, String.CASE_INSENSITIVE_ORDER)
	),
	ID_DESC(
		() ->
		Comparator
			.comparing(DeviceListDeviceMeasurementValueFilter::id, String.CASE_INSENSITIVE_ORDER)
			.reversed()
	);

	private final Supplier<Comparator<DeviceListDeviceMeasurementValueFilter>> m_comparatorSupplier;

	EDeviceListDeviceMeasurementValueFilterOrderBy(final Supplier<Comparator<DeviceListDeviceMeasurementValueFilter>> comparatorSupplier)
	{
		m_comparatorSupplier = comparatorSupplier;
	}

	@Override
	public Comparator<DeviceListDeviceMeasurementValueFilter> getComparator()
	{
		return m_comparatorSupplier.get();
	}
}
