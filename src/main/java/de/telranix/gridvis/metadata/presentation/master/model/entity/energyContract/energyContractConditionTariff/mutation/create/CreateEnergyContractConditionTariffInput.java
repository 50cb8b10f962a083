/*
 * Carries the GraphQL arguments for creating one tariff: the parent condition id, a name, a price
 * and an optional time period id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.create;

import java.util.Optional;

public record CreateEnergyContractConditionTariffInput(String energyContractConditionId, String name, Double price,
                                                       Optional<String> timePeriodId) {
}
