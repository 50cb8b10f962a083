/*
 * Sort orders a measurement-value column query can ask for. Each constant holds a supplier, and
 * getComparator builds that constant's comparator from it.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.measurementValueDeviceListColumn.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.measurementValueDeviceListColumn.MeasurementValueDeviceListColumn;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EMeasurementValueDeviceListColumnOrderBy implements IEOrderBy<MeasurementValueDeviceListColumn> {

	/**
	 * Ids are compared with String.CASE_INSENSITIVE_ORDER, so "Col1" and "col1" compare as equal
	 * and keep no fixed order between them.
	 */
	ID_ASC(
		() -> (Comparator.comparing(MeasurementValueDeviceListColumn::id, String.CASE_INSENSITIVE_ORDER))
	),
	/**
	 * The ascending comparator is reversed as a whole, so ids that tie ignoring case still tie.
	 */
	ID_DESC(
		() -> Comparator.comparing(MeasurementValueDeviceListColumn::id, String.CASE_INSENSITIVE_ORDER).reversed()
	);

	private final Supplier<Comparator<MeasurementValueDeviceListColumn>> m_comparatorSupplier;

	EMeasurementValueDeviceListColumnOrderBy(final Supplier<Comparator<MeasurementValueDeviceListColumn>> comparatorSupplier) {
		m_comparatorSupplier = comparatorSupplier;
	}

	@Override
	public Comparator<MeasurementValueDeviceListColumn> getComparator() {
		// Every call invokes the supplier again and returns a newly built comparator.
		return m_comparatorSupplier.get();
	}
}
