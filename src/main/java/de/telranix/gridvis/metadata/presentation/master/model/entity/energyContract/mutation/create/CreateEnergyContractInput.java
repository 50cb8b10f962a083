/*
 * Values a client supplies to create an energy contract, with the medium and default price
 * reference unit given by id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.mutation.create;

public record CreateEnergyContractInput(
    String color,
    String currency,
    String mediumId,
    String name,
    String defaultPriceReferenceUnitId) {
}
