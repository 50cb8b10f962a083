/*
 * Read-only GraphQL view of a stored tax on an energy contract condition, with audit fields,
 * price, the tax reference period and the owning condition id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax;

import de.telranix.pasw.metadata.api.ETaxReferenceType;

import java.util.Optional;

public record EnergyContractConditionTax(String createdAt, String id, Optional<String> lastUpdatedAt, String name,
                                         Double price, ETaxReferenceType taxReferencePeriod, String createdByUserId,
                                         String energyContractConditionId) {
}
