/*
 * Pairs an optional tariff id with the payload of tariff fields for an upsert mutation.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.upsert;

import java.util.Optional;

public record UpsertEnergyContractConditionTariffInput(Optional<String> id,
                                                       UpsertEnergyContractConditionTariffInputPayload payload) {
}
