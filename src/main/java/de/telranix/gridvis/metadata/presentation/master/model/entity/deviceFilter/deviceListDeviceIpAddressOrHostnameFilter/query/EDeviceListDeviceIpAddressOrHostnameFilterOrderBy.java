/*
 * Sort orders for the filter list; each constant builds a comparator on the filter id that ignores
 * case.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter.DeviceListDeviceIpAddressOrHostnameFilter;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EDeviceListDeviceIpAddressOrHostnameFilterOrderBy implements
    IEOrderBy<DeviceListDeviceIpAddressOrHostnameFilter> {

    /**
     * Example: ids b, A, c sort as A, b, c because case is ignored; a null id makes the comparison
     * throw NullPointerException.
     */
    ID_ASC(() -> Comparator.comparing(
            DeviceListDeviceIpAddressOrHostnameFilter::id,
            String.CASE_INSENSITIVE_ORDER)),
    /**
     * Reverses the ascending comparator, which gives c, b, A for the same ids.
     */
    ID_DESC(() -> Comparator.comparing(
            DeviceListDeviceIpAddressOrHostnameFilter::id,
            String.CASE_INSENSITIVE_ORDER).reversed());

    /**
     * Holds a supplier rather than a comparator, so each getComparator call builds a fresh
     * instance.
     */
    private final Supplier<Comparator<DeviceListDeviceIpAddressOrHostnameFilter>> m_comparatorSupplier;

    EDeviceListDeviceIpAddressOrHostnameFilterOrderBy(
        final Supplier<Comparator<DeviceListDeviceIpAddressOrHostnameFilter>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<DeviceListDeviceIpAddressOrHostnameFilter> getComparator() {
        return m_comparatorSupplier.get();
    }
}
