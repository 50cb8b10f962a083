/*
 * Converts persisted reference units into the EnergyContractReferenceUnit record that the query
 * controller returns.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractReferenceUnit;

import de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit;

public class EnergyContractReferenceUnitHelper {

  /**
   * Reads the four getters into locals. The record constructor takes name before symbol, so keep
   * the argument order matched to the record if fields change.
   */
  public static EnergyContractReferenceUnit buildUnit(final PersistedEnergyContractReferenceUnit unit) {
    String id=unit.getId();
    String symbol=unit.getSymbol();
    String name=unit.getName();
    String typeId=unit.getTypeId();
    return new EnergyContractReferenceUnit(id, name, symbol, typeId);
  }
  
}
