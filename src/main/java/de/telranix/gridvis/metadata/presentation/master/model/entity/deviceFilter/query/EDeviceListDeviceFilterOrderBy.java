/*
 * Lists the sort orders for DeviceListDeviceFilter values. Each constant keeps a supplier of a
 * comparator on id() with case ignored, and getComparator builds a new comparator from it on each
 * call.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.DeviceListDeviceFilter;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EDeviceListDeviceFilterOrderBy implements IEOrderBy<DeviceListDeviceFilter> {
    ID_ASC(() -> Comparator.comparing(DeviceListDeviceFilter::id, String.CASE_INSENSITIVE_ORDER)),
    /**
     * Reverses the whole ascending comparator, so ids "A", "b" come out as b, A.
     */
    ID_DESC(() -> Comparator.comparing(DeviceListDeviceFilter::id, String.CASE_INSENSITIVE_ORDER).reversed());

    private final Supplier<Comparator<DeviceListDeviceFilter>> m_comparatorSupplier;

    EDeviceListDeviceFilterOrderBy(final Supplier<Comparator<DeviceListDeviceFilter>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<DeviceListDeviceFilter> getComparator() {
        return m_comparatorSupplier.get();
    }
}
