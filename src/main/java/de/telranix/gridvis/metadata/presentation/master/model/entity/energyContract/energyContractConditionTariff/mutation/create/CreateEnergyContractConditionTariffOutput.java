/*
 * Wraps the tariff produced by a create mutation, so the GraphQL payload exposes it under the
 * energyContractConditionTariff field.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.EnergyContractConditionTariff;

public record CreateEnergyContractConditionTariffOutput(
        EnergyContractConditionTariff energyContractConditionTariff) {
}
