/*
 * Lists the sort orders for device types. Each constant holds a supplier that builds its
 * comparator over the id, and getComparator calls that supplier, so each call yields a newly built
 * comparator.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceType.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceType.DeviceType;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EDeviceTypeOrderBy implements IEOrderBy<DeviceType> {
    /**
     * Ids are compared ignoring case, so "b" and "A" sort as "A", "b" here and as "b", "A" with
     * ID_DESC, which reverses this same comparator.
     */
    ID_ASC(() -> Comparator.comparing(DeviceType::id, String.CASE_INSENSITIVE_ORDER)),
    ID_DESC(() -> Comparator.comparing(DeviceType::id, String.CASE_INSENSITIVE_ORDER).reversed());

    private final Supplier<Comparator<DeviceType>> m_comparatorSupplier;

    EDeviceTypeOrderBy(final Supplier<Comparator<DeviceType>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<DeviceType> getComparator() {
        return m_comparatorSupplier.get();
    }
}
