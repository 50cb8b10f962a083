/*
 * Immutable input for creating one assignment: the contract id, device id, creating user id and an
 * optional boolean about other contracts with the same medium. org.immutables generates the
 * implementation.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractDeviceAssignment;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface ICreateEnergyContractDeviceAssigmentInput {
    String energyContractId();
    String deviceId();
    String createdByUserId();
    Optional<Boolean> shouldAutoRemoveFromOtherContractsWithSameMedium();
}
