/*
 * Lists the sort orders for mediums, by id or by name, each compared without regard to case; each
 * descending order is the exact reverse of its ascending one.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.medium.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.medium.Medium;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EMediumOrderBy implements IEOrderBy<Medium>{

    ID_ASC(() -> Comparator.comparing(Medium::id, String.CASE_INSENSITIVE_ORDER)),
    ID_DESC(() -> Comparator.comparing(Medium::id, String.CASE_INSENSITIVE_ORDER).reversed()),
    NAME_ASC(() -> Comparator.comparing(Medium::name, String.CASE_INSENSITIVE_ORDER)),
    NAME_DESC(() -> Comparator.comparing(Medium::name, String.CASE_INSENSITIVE_ORDER).reversed());

    private final Supplier<Comparator<Medium>> m_comparatorSupplier;
    
    EMediumOrderBy(Supplier<Comparator<Medium>> comparatorSupplier) {
        this.m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<Medium> getComparator() {
        // Returns a newly built comparator on each call, taken from the constant's supplier.
        return m_comparatorSupplier.get();
    }
    
}
