/*
 * Describes the input for creating a tax: the generated immutable builder requires all five
 * values, and the tax service's create checks the per-condition tax limit and the creating user
 * before it persists the tax.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTax;

import de.telranix.pasw.annotation.api.TelranixStyle;
import de.telranix.pasw.metadata.api.ETaxReferenceType;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface ICreateEnergyContractConditionTaxInput {

    String energyContractConditionId();

    String name();

    Double price();

    ETaxReferenceType taxReferencePeriod();

    String createdByUserId();

}
