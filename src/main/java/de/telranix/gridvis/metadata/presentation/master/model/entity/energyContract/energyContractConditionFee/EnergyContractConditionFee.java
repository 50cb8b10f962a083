/*
 * Immutable view of one fee, linked to its contract condition by energyContractConditionId;
 * lastUpdatedAt is the only Optional component.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee;

import de.telranix.pasw.metadata.api.EReferencePeriod;

import java.util.Optional;

public record EnergyContractConditionFee(
    String createdAt,
    String id,
    Optional<String> lastUpdatedAt,
    String name,
    Double price,
    EReferencePeriod referencePeriod,
    String energyContractConditionId,
    String createdByUserId
) {
}
