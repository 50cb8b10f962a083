/*
 * Describes the input for updating a tax, where only id is required: the tax service's update
 * copies the stored tax and overwrites name, price or reference period only when that value is
 * present.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTax;

import de.telranix.pasw.annotation.api.TelranixStyle;
import de.telranix.pasw.metadata.api.ETaxReferenceType;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface IUpdateEnergyContractConditionTaxInput {

    String id();

    Optional<String> name();

    Optional<Double> price();

    Optional<ETaxReferenceType> taxReferencePeriod();

}
