/*
 * Upsert input made of an optional id beside the values to write.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.mutation.upsert;

import java.util.Optional;

public record UpsertEnergyContractConditionTaxInput(Optional<String> id, UpsertEnergyContractConditionTaxInputPayload payload) {
}
