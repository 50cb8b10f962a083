/*
 * Immutable input naming a contract, the set of device ids for it and the creating user's id;
 * org.immutables generates the concrete class from this interface.
 */
package de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractDeviceAssignment;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Set;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface ISetEnergyContractDeviceAssignmentsInput {
    String energyContractId();
    Set<String> deviceIds();
    String createdByUserId();
}
