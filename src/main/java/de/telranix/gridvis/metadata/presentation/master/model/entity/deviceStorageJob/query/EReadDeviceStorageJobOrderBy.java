/*
 * Sort orders for ReadDeviceStorageJob lists. Each constant holds a supplier that builds a
 * comparator on the job id, compared ignoring case, and the descending order is the ascending
 * comparator reversed.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.ReadDeviceStorageJob;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EReadDeviceStorageJobOrderBy implements IEOrderBy<ReadDeviceStorageJob> {
    ID_ASC(() -> Comparator.comparing(ReadDeviceStorageJob::id, String.CASE_INSENSITIVE_ORDER)),
    ID_DESC(() -> Comparator.comparing(ReadDeviceStorageJob::id, String.CASE_INSENSITIVE_ORDER).reversed());

    private final Supplier<Comparator<ReadDeviceStorageJob>> m_comparatorSupplier;

    EReadDeviceStorageJobOrderBy(Supplier<Comparator<ReadDeviceStorageJob>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<ReadDeviceStorageJob> getComparator() {
        // A new comparator comes from the supplier on each call; ids that differ only by case,
        // such as "a1" and "A1", compare as equal in either order.
        return m_comparatorSupplier.get();
    }
}
