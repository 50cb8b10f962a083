/*
 * Patch values for an update. Each field is an Optional, so a caller can leave any of name, price
 * or reference period unset.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.mutation.update;

import de.telranix.pasw.metadata.api.ETaxReferenceType;

import java.util.Optional;

public record UpdateEnergyContractConditionTaxInputPatch(
        Optional<String> name,
        Optional<Double> price,
        Optional<ETaxReferenceType> taxReferencePeriod
) {
}
