/*
 * Sort orders for DeviceList results, each holding a supplier that builds a comparator on id or
 * name.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EDeviceListOrderBy implements IEOrderBy<DeviceList> {
    /**
     * Comparisons ignore case: for names "alpha" and "Beta", NAME_ASC puts "alpha" first, although
     * plain String order would put "Beta" first because 'B' sorts before 'a'.
     */
    ID_ASC(() -> Comparator.comparing(DeviceList::id, String.CASE_INSENSITIVE_ORDER)),
    ID_DESC(() -> Comparator.comparing(DeviceList::id, String.CASE_INSENSITIVE_ORDER).reversed()),
    NAME_ASC(() -> Comparator.comparing(DeviceList::name, String.CASE_INSENSITIVE_ORDER)),
    NAME_DESC(() -> Comparator.comparing(DeviceList::name, String.CASE_INSENSITIVE_ORDER).reversed());

    private final Supplier<Comparator<DeviceList>> m_comparatorSupplier;

    EDeviceListOrderBy(final Supplier<Comparator<DeviceList>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<DeviceList> getComparator() {
        // Builds a fresh comparator on each call through the stored supplier.
        return m_comparatorSupplier.get();
    }
}
