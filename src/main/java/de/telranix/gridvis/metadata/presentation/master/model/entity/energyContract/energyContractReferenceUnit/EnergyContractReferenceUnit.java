/*
 * Read model of a reference unit returned to GraphQL clients.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractReferenceUnit;

public record EnergyContractReferenceUnit(
    String id,
    String name,
    String symbol,
    String typeId
) {}
