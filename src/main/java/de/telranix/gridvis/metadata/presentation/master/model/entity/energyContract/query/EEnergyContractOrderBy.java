/*
 * Sort options for energy contracts by id or name, each constant supplying a comparator that
 * compares case-insensitively, with DESC reversing the matching ASC order.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.EnergyContract;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EEnergyContractOrderBy implements IEOrderBy<EnergyContract> {

  ID_ASC(() -> Comparator.comparing(EnergyContract::id, String.CASE_INSENSITIVE_ORDER)),
  ID_DESC(() -> Comparator.comparing(EnergyContract::id, String.CASE_INSENSITIVE_ORDER).reversed()),

  NAME_ASC(() -> Comparator.comparing(EnergyContract::name, String.CASE_INSENSITIVE_ORDER)),
  NAME_DESC(() -> Comparator.comparing(EnergyContract::name, String.CASE_INSENSITIVE_ORDER).reversed());

  /**
   * Supplier rather than a stored comparator, so each getComparator call returns a new one; a null
   * id or name throws inside String.CASE_INSENSITIVE_ORDER.
   */
  private final Supplier<Comparator<EnergyContract>> m_comparatorSupplier;

  EEnergyContractOrderBy(final Supplier<Comparator<EnergyContract>> comparatorSupplier) {
    m_comparatorSupplier = comparatorSupplier;
  }

  @Override
  public Comparator<EnergyContract> getComparator() {
    return m_comparatorSupplier.get();
  }
}
