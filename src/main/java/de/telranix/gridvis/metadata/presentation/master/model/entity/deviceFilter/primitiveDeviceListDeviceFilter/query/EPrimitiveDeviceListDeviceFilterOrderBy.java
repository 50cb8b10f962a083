/*
 * Sort orders for primitive device list filters, each built on a comparator over the id that
 * ignores letter case. Each constant holds a supplier, and getComparator calls it on every use, so
 * each caller receives a freshly built comparator.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.PrimitiveDeviceListDeviceFilter;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EPrimitiveDeviceListDeviceFilterOrderBy implements IEOrderBy<PrimitiveDeviceListDeviceFilter> {
    ID_ASC(() -> Comparator.comparing(PrimitiveDeviceListDeviceFilter::id, String.CASE_INSENSITIVE_ORDER)),
    /**
     * The reversed case-insensitive order puts "b" before "A"; ids differing only in case, such as
     * "a" and "A", compare as equal in both orders.
     */
    ID_DESC(() -> Comparator.comparing(PrimitiveDeviceListDeviceFilter::id, String.CASE_INSENSITIVE_ORDER).reversed());
    
    private final Supplier<Comparator<PrimitiveDeviceListDeviceFilter>> m_comparatorSupplier;
    
    EPrimitiveDeviceListDeviceFilterOrderBy(final Supplier<Comparator<PrimitiveDeviceListDeviceFilter>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;
    }
    
    @Override
    public Comparator<PrimitiveDeviceListDeviceFilter> getComparator() {
        return m_comparatorSupplier.get();
    }
}
