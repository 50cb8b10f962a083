/*
 * Wraps the tariff returned after an update, so the GraphQL payload exposes it under the
 * energyContractConditionTariff field.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.EnergyContractConditionTariff;

public record UpdateEnergyContractConditionTariffOutput(
        EnergyContractConditionTariff energyContractConditionTariff) {
}
