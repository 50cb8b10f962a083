/*
 * Upsert values. The energy contract condition id is a plain String, while name, price and
 * reference period are Optionals that may be left empty.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.mutation.upsert;

import de.telranix.pasw.metadata.api.ETaxReferenceType;

import java.util.Optional;

public record UpsertEnergyContractConditionTaxInputPayload(String energyContractConditionId,
                                                           Optional<String> name,
                                                           Optional<Double> price,
                                                           Optional<ETaxReferenceType> taxReferencePeriod) {
}
