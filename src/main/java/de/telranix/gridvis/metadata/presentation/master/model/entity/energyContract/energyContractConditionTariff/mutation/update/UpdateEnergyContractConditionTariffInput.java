/*
 * Pairs the id of the tariff to change with the patch of fields to change.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.update;

public record UpdateEnergyContractConditionTariffInput(String id, UpdateEnergyContractConditionTariffInputPatch patch) {
}
