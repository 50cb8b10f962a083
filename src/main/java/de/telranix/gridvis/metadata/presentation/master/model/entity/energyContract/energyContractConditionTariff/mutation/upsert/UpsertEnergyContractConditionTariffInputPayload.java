/*
 * Holds the upsert field values: the parent condition id is a plain String, while name, price and
 * time period may each be left out as empty Optionals.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.upsert;

import java.util.Optional;

public record UpsertEnergyContractConditionTariffInputPayload(String energyContractConditionId, Optional<String> name,
                                                              Optional<Double> price, Optional<String> timePeriodId) {
}
