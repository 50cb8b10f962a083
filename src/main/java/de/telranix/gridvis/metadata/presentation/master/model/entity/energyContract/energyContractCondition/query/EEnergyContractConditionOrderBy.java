/*
 * Defines the sort orders for energy contract conditions; each constant holds a supplier that
 * builds its Comparator on demand.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.EnergyContractCondition;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EEnergyContractConditionOrderBy implements IEOrderBy<EnergyContractCondition> {

    /**
     * Ids compare as text ignoring case; the DESC variants reverse the matching ASC comparator.
     */
    ID_ASC(() -> Comparator.comparing(EnergyContractCondition::id, String.CASE_INSENSITIVE_ORDER)),
    ID_DESC(() -> Comparator.comparing(
        EnergyContractCondition::id, String.CASE_INSENSITIVE_ORDER).reversed()),
    /**
     * effectiveFrom is compared as a string, so the order is lexical, not numeric: "10" sorts
     * before "9".
     */
    EFFECTIVE_FROM_ASC(() ->
        Comparator.comparing(EnergyContractCondition::effectiveFrom, String.CASE_INSENSITIVE_ORDER)),

    EFFECTIVE_FROM_DESC(() ->
        Comparator.comparing(EnergyContractCondition::effectiveFrom, String.CASE_INSENSITIVE_ORDER).reversed());

    private final Supplier<Comparator<EnergyContractCondition>> m_comparatorSupplier;

    EEnergyContractConditionOrderBy(final Supplier<Comparator<EnergyContractCondition>> comparatorSupplier) {
        this.m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<EnergyContractCondition> getComparator() {
        // Calls the supplier each time, so every caller gets a freshly built comparator.
        return this.m_comparatorSupplier.get();
    }
}
