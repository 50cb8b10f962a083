/*
 * Sort options for energy contract reference units, each constant supplying a comparator on one
 * string property (id, name or type id) compared without regard to case. DESC constants reverse
 * the matching ASC comparator, so under NAME_ASC the names "beta" and "Alpha" sort as Alpha, beta,
 * and under NAME_DESC as beta, Alpha.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractReferenceUnit.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractReferenceUnit.EnergyContractReferenceUnit;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EEnergyContractReferenceUnitOrderBy implements IEOrderBy<EnergyContractReferenceUnit> {

  ID_ASC(() -> Comparator.comparing(EnergyContractReferenceUnit::id, String.CASE_INSENSITIVE_ORDER)),
  ID_DESC(() -> Comparator.comparing(EnergyContractReferenceUnit::id, String.CASE_INSENSITIVE_ORDER).reversed()),

  NAME_ASC(() -> Comparator.comparing(EnergyContractReferenceUnit::name, String.CASE_INSENSITIVE_ORDER)),
  NAME_DESC(() -> Comparator.comparing(EnergyContractReferenceUnit::name, String.CASE_INSENSITIVE_ORDER).reversed()),

  /**
   * Orders by the type id string itself, so units are grouped by id text rather than by anything
   * the id refers to.
   */
  TYPE_ASC(() -> Comparator.comparing(EnergyContractReferenceUnit::typeId, String.CASE_INSENSITIVE_ORDER)),
  TYPE_DESC(() -> Comparator.comparing(EnergyContractReferenceUnit::typeId, String.CASE_INSENSITIVE_ORDER).reversed());

  /**
   * Holds a supplier rather than a ready comparator, so every getComparator call builds a new
   * instance. A null key would reach String.CASE_INSENSITIVE_ORDER and throw NullPointerException,
   * so sorted units need non-null values for that property.
   */
  private final Supplier<Comparator<EnergyContractReferenceUnit>> m_comparatorSupplier;

  EEnergyContractReferenceUnitOrderBy(final Supplier<Comparator<EnergyContractReferenceUnit>> comparatorSupplier) {
    m_comparatorSupplier = comparatorSupplier;
  }

  @Override
  public Comparator<EnergyContractReferenceUnit> getComparator() {
    return m_comparatorSupplier.get();
  }
}
