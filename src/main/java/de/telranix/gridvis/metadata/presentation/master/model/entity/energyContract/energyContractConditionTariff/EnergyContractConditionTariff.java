/*
 * Read model of one tariff as returned to clients; the last-update time and the time period id may
 * be absent.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff;

import java.util.Optional;

public record EnergyContractConditionTariff (
    String createdAt,
    String id,
    Optional<String> lastUpdatedAt,
    String name,
    Double price,
    Optional<String> timePeriodId,
    String energyContractConditionId,
    String createdByUserId
) {
}
