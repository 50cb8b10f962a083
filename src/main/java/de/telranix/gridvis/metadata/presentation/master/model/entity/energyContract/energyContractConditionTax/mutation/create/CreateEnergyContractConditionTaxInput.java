/*
 * Create input: the owning energy contract condition id plus the tax's name, price and reference
 * period.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.mutation.create;

import de.telranix.pasw.metadata.api.ETaxReferenceType;

public record CreateEnergyContractConditionTaxInput(
        String energyContractConditionId,
        String name,
        Double price,
        ETaxReferenceType taxReferencePeriod
) {
}
