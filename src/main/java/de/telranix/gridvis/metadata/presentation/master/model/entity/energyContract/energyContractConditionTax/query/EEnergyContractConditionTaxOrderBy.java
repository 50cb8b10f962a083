/*
 * Sort orders for condition taxes by id. Each constant stores a supplier and hands out its
 * comparator on request.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.EnergyContractConditionTax;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EEnergyContractConditionTaxOrderBy implements IEOrderBy<EnergyContractConditionTax> {

    /**
     * Ids compare case-insensitively, so "a1" and "A1" are equal and "B" sorts after "a".
     */
    ID_ASC(() -> Comparator.comparing(EnergyContractConditionTax::id, String.CASE_INSENSITIVE_ORDER)),
    /**
     * reversed() inverts the same case-insensitive order, so "b" comes before "A".
     */
    ID_DESC(() -> Comparator.comparing(EnergyContractConditionTax::id, String.CASE_INSENSITIVE_ORDER).reversed()),
    ;

    private final Supplier<Comparator<EnergyContractConditionTax>> m_comparatorSupplier;

    EEnergyContractConditionTaxOrderBy(final Supplier<Comparator<EnergyContractConditionTax>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;

    }

    @Override
    public Comparator<EnergyContractConditionTax> getComparator() {
        // The supplier is called on every request, so a new comparator is built each time.
        return m_comparatorSupplier.get();
    }
}
