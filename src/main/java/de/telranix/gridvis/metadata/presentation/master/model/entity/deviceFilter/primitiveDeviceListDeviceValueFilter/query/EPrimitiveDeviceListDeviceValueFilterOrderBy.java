/*
 * Lists the sort orders for PrimitiveDeviceListDeviceValueFilter values. Each constant holds a
 * supplier that builds a comparator on id() with case ignored, getComparator calls that supplier,
 * and ID_DESC is the reverse of ID_ASC.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter.PrimitiveDeviceListDeviceValueFilter;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EPrimitiveDeviceListDeviceValueFilterOrderBy implements IEOrderBy<PrimitiveDeviceListDeviceValueFilter> {
    /**
     * Case is ignored, so ids "b", "A", "c" sort as A, b, c, and "a" and "A" tie.
     */
    ID_ASC(() -> Comparator.comparing(PrimitiveDeviceListDeviceValueFilter::id, String.CASE_INSENSITIVE_ORDER)),
    ID_DESC(() -> Comparator.comparing(PrimitiveDeviceListDeviceValueFilter::id, String.CASE_INSENSITIVE_ORDER).reversed());

    private final Supplier<Comparator<PrimitiveDeviceListDeviceValueFilter>> m_comparatorSupplier;

    EPrimitiveDeviceListDeviceValueFilterOrderBy(final Supplier<Comparator<PrimitiveDeviceListDeviceValueFilter>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<PrimitiveDeviceListDeviceValueFilter> getComparator() {
        // Builds a new comparator on every call.
        return m_comparatorSupplier.get();
    }
}
