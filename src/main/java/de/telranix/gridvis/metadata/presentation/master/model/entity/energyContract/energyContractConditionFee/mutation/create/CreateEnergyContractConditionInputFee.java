/*
 * Carries a fee's name, price and reference period without naming any condition.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.mutation.create;

import de.telranix.pasw.metadata.api.EReferencePeriod;

public record CreateEnergyContractConditionInputFee(String name, Double price, EReferencePeriod referencePeriod) {
}
