/*
 * Pairs an optional fee id with the payload of fields for a fee upsert request.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.mutation.upsert;

import java.util.Optional;

public record UpsertEnergyContractConditionFeeInput (
    Optional<String> id,
    UpsertEnergyContractConditionFeeInputPayload payload
) {
}
