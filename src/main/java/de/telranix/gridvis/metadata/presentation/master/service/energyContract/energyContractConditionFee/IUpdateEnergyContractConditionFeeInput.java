/*
 * Names the fee to change by id; each empty Optional leaves that stored field as it was, while
 * present values replace it during update.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionFee;

import de.telranix.pasw.annotation.api.TelranixStyle;
import de.telranix.pasw.metadata.api.EReferencePeriod;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface IUpdateEnergyContractConditionFeeInput {
    String id();

    Optional<String> name();

    Optional<Double> price();

    Optional<EReferencePeriod> referencePeriod();
}
