/*
 * Turns a persisted tax from the API layer into the GraphQL record by copying each accessor into
 * the matching component.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax;

import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTax.IPersistedEnergyContractConditionTax;

public class EnergyContractConditionTaxBuilder {

    public static EnergyContractConditionTax buildFromPersisted(final IPersistedEnergyContractConditionTax persisted) {
        // The arguments follow the record's component order, so adding a component to
        // EnergyContractConditionTax means adding its accessor here in the same position.
        return new EnergyContractConditionTax(persisted.createdAt(), persisted.id(), persisted.lastUpdatedAt(),
                                              persisted.name(), persisted.price(), persisted.taxReferencePeriod(),
                                              persisted.createdByUserId(), persisted.energyContractConditionId());
    }
}
