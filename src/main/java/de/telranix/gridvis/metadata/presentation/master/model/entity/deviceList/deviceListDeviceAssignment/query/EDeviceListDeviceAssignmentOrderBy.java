package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.DeviceListDeviceAssignment;

import java.util.Comparator;
import java.util.function.Supplier;

/**
 * This class describes the different ways to order a list of {@link de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.DeviceListDeviceAssignment}.
 */
public enum EDeviceListDeviceAssignmentOrderBy implements IEOrderBy<DeviceListDeviceAssignment> {
	/** Ordering the <code>DeviceListDeviceAssignments</code> by their Id in ascending order. */
	ID_ASC(() -> Comparator.comparing(DeviceListDeviceAssignment::id, String.CASE_INSENSITIVE_ORDER)),
	/** Ordering the <code>DeviceListDeviceAssignments</code> by their Id in descending order. */
	ID_DESC(() -> Comparator.comparing(DeviceListDeviceAssignment::id, String.CASE_INSENSITIVE_ORDER).reversed());

	/**
	 * Holds a factory rather than a single comparator, so each call to getComparator builds a
	 * fresh comparator.
	 */
	private final Supplier<Comparator<DeviceListDeviceAssignment>> m_comparatorSupplier;

	EDeviceListDeviceAssignmentOrderBy(final Supplier<Comparator<DeviceListDeviceAssignment>> comparatorSupplier) {
		m_comparatorSupplier = comparatorSupplier;
	}

	/**
	 * Ids are compared case-insensitively, so "ab" and "AB" count as equal and neither is
	 * guaranteed to come first. The descending variant reverses that same order.
	 */
	@Override
	public Comparator<DeviceListDeviceAssignment> getComparator() {
		return m_comparatorSupplier.get();
	}

}
