/*
 * Holds the fee fields of an upsert request: the condition id is a plain value, while name, price
 * and reference period are Optional and may each be omitted.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.mutation.upsert;

import de.telranix.pasw.metadata.api.EReferencePeriod;

import java.util.Optional;

public record UpsertEnergyContractConditionFeeInputPayload(
    String energyContractConditionId,
    Optional<String> name,
    Optional<Double> price,
    Optional<EReferencePeriod> referencePeriod
) {
}
