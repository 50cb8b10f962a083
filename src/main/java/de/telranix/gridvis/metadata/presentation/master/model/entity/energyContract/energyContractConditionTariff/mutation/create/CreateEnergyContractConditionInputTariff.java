package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.create;

import java.util.Optional;

/**
 * Input for creating tariffs in an EnergyContractCondition.
 */
public record CreateEnergyContractConditionInputTariff(String name, Double price, Optional<String> timePeriodId) {
}
