/*
 * Sort orders for device assignments, where each constant holds a supplier that getComparator
 * calls to build that constant's comparator.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.EnergyContractDeviceAssignment;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EEnergyContractDeviceAssignmentOrderBy implements IEOrderBy<EnergyContractDeviceAssignment> {
  /**
   * Ids compare ignoring case, so "abc" sorts before "ABD" here, while natural String order would
   * put "ABD" first; ids differing only in case compare equal.
   */
  ID_ASC(() -> Comparator.comparing(EnergyContractDeviceAssignment::id, String.CASE_INSENSITIVE_ORDER)),
  ID_DESC(() -> Comparator.comparing(EnergyContractDeviceAssignment::id, String.CASE_INSENSITIVE_ORDER).reversed());

  private final Supplier<Comparator<EnergyContractDeviceAssignment>> m_comparatorSupplier;

  EEnergyContractDeviceAssignmentOrderBy(final Supplier<Comparator<EnergyContractDeviceAssignment>> comparatorSupplier){
    m_comparatorSupplier = comparatorSupplier;
  }  
  
  @Override
  public Comparator<EnergyContractDeviceAssignment> getComparator() {
    // The supplier runs on every call, so each caller gets a comparator built for that call.
    return m_comparatorSupplier.get();
  }

  

}
