/*
 * Lists the sort orders a fee query can request. Each constant stores a supplier that builds a
 * comparator on the fee id, ignoring case. The descending order is the same comparator reversed.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.EnergyContractConditionFee;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EEnergyContractConditionFeeOrderBy implements IEOrderBy<EnergyContractConditionFee> {
    /**
     * Case is ignored, so ids "b" and "A" sort as "A", "b" here, and as "b", "A" under ID_DESC.
     */
    ID_ASC(() -> Comparator.comparing(EnergyContractConditionFee::id, String.CASE_INSENSITIVE_ORDER)),
    ID_DESC(() -> Comparator.comparing(EnergyContractConditionFee::id, String.CASE_INSENSITIVE_ORDER).reversed());

    private final Supplier<Comparator<EnergyContractConditionFee>> m_comparatorSupplier;

    EEnergyContractConditionFeeOrderBy(final Supplier<Comparator<EnergyContractConditionFee>> comparatorSupplier) {
        this.m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<EnergyContractConditionFee> getComparator() {
        // The supplier runs on every call, so each caller receives a newly built comparator.
        return this.m_comparatorSupplier.get();
    }
}
