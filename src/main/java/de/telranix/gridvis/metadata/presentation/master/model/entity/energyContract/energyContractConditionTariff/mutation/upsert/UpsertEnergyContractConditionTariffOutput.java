/*
 * Wraps the tariff created or updated by an upsert, so the GraphQL payload exposes it under the
 * energyContractConditionTariff field.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.upsert;

import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.EnergyContractConditionTariff;

public record UpsertEnergyContractConditionTariffOutput(
        EnergyContractConditionTariff energyContractConditionTariff) {
}
