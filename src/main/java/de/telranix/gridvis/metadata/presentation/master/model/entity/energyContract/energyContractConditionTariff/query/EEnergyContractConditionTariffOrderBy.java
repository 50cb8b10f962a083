/*
 * Defines the sort keys accepted for tariff lists, and each key maps to a comparator over the
 * tariff id that ignores letter case. Each constant stores a supplier, and getComparator builds a
 * fresh comparator from that supplier on every call.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.EnergyContractConditionTariff;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EEnergyContractConditionTariffOrderBy implements IEOrderBy<EnergyContractConditionTariff> {
    /**
     * Sorting ignores case, so ids "a1" and "A2" sort as a1 then A2. Natural String order would
     * put A2 first, because 'A' comes before 'a'. A null id makes CASE_INSENSITIVE_ORDER throw
     * NullPointerException.
     */
    ID_ASC(() -> Comparator.comparing(EnergyContractConditionTariff::id, String.CASE_INSENSITIVE_ORDER)),
    ID_DESC(() -> Comparator.comparing(EnergyContractConditionTariff::id, String.CASE_INSENSITIVE_ORDER).reversed());

    private final Supplier<Comparator<EnergyContractConditionTariff>> m_comparatorSupplier;

    EEnergyContractConditionTariffOrderBy(
            final Supplier<Comparator<EnergyContractConditionTariff>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<EnergyContractConditionTariff> getComparator() {
        return m_comparatorSupplier.get();
    }
}
