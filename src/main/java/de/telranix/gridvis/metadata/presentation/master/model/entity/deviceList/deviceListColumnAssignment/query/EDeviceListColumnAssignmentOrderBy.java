/*
 * Supplies comparators for sorting column assignments by id or position, ascending or descending;
 * each constant wraps a supplier that getComparator invokes.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.DeviceListColumnAssignment;

import java.util.Comparator;
import java.util.function.Supplier;

/**
 * DeviceListColumnAssignment OrderBy options
 */
public enum EDeviceListColumnAssignmentOrderBy implements IEOrderBy<DeviceListColumnAssignment> {
    /**
     * Ids compare case-insensitively, so "b" sorts before "C" and "abc" ties with "ABC".
     */
    ID_ASC(() -> Comparator.comparing(DeviceListColumnAssignment::id, String.CASE_INSENSITIVE_ORDER)),
    ID_DESC(() -> Comparator.comparing(DeviceListColumnAssignment::id, String.CASE_INSENSITIVE_ORDER).reversed()),
    /**
     * Position compares as a primitive int, so 2 sorts before 10.
     */
    POSITION_ASC(() -> Comparator.comparingInt(DeviceListColumnAssignment::position)),
    POSITION_DESC(() -> Comparator.comparingInt(DeviceListColumnAssignment::position).reversed());

    private final Supplier<Comparator<DeviceListColumnAssignment>> m_comparatorSupplier;

    EDeviceListColumnAssignmentOrderBy(final Supplier<Comparator<DeviceListColumnAssignment>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<DeviceListColumnAssignment> getComparator() {
        // Invokes the supplier on every call, so each caller receives a freshly built comparator.
        return m_comparatorSupplier.get();
    }
}
