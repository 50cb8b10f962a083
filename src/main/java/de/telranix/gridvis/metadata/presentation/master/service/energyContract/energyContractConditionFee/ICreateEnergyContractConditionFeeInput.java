/*
 * Declares the five required values for creating a fee; the generated builder rejects nulls and
 * refuses to build until each one is set.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionFee;

import de.telranix.pasw.annotation.api.TelranixStyle;
import de.telranix.pasw.metadata.api.EReferencePeriod;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface ICreateEnergyContractConditionFeeInput {
    String energyContractConditionId();

    String name();

    Double price();

    EReferencePeriod referencePeriod();

    String createdByUserId();
}
