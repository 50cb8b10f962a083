/*
 * Orderings that a device list sorting query can request. Each constant supplies a comparator on
 * id, ignoring case, or on position, in ascending or descending order.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting.DeviceListSorting;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EDeviceListSortingOrderBy implements IEOrderBy<DeviceListSorting> {
    /**
     * Ignoring case, ids "b", "A", "c" sort as A, b, c; comparing a null id throws a
     * NullPointerException.
     */
    ID_ASC(() -> Comparator.comparing(DeviceListSorting::id, String.CASE_INSENSITIVE_ORDER)), // NOSONAR
    ID_DESC(() -> Comparator.comparing(DeviceListSorting::id, String.CASE_INSENSITIVE_ORDER).reversed()), // NOSONAR
    POSITION_ASC(() -> Comparator.comparingDouble(DeviceListSorting::position)), // NOSONAR
    POSITION_DESC(() -> Comparator.comparingDouble(DeviceListSorting::position).reversed()) // NOSONAR
    ;

    /**
     * Held as a supplier, so each getComparator call builds a new comparator.
     */
    private final Supplier<Comparator<DeviceListSorting>> m_comparatorSupplier;

    EDeviceListSortingOrderBy(final Supplier<Comparator<DeviceListSorting>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<DeviceListSorting> getComparator() {
        return m_comparatorSupplier.get();
    }

}
