package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.delete;

/**
 * Schema {@code DeleteEnergyContractConditionTariffOutput} doesn't have any field, but graphql forces to do query something.
 */
public record DeleteEnergyContractConditionTariffOutput() {
}
