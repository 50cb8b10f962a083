/*
 * Every field is Optional, so a patch can carry any subset of name, price and reference period.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.mutation.update;

import de.telranix.pasw.metadata.api.EReferencePeriod;

import java.util.Optional;

public record UpdateEnergyContractConditionFeeInputPatch(
        Optional<String> name,
        Optional<Double> price,
        Optional<EReferencePeriod> referencePeriod) {
}
