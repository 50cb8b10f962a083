/*
 * Names the single tariff to delete by its id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.delete;

public record DeleteEnergyContractConditionTariffInput(String id) {
}
