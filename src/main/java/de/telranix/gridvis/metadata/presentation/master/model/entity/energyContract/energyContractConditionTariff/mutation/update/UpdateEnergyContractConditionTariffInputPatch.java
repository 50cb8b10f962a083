/*
 * Holds the tariff fields an update may change, each wrapped in Optional so that a caller can
 * leave any of them out.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.mutation.update;

import java.util.Optional;

public record UpdateEnergyContractConditionTariffInputPatch(Optional<String> name, Optional<Double> price,
                                                            Optional<String> timePeriodId) {
}
