/*
 * Carries a device id and a contract id to assign, plus an optional auto-remove-from-same-medium
 * flag.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.mutation.create;

import java.util.Optional;

public record CreateEnergyContractAssignmentInput(
    String deviceId,
    String energyContractId,
    Optional<Boolean> shouldAutoRemoveFromOtherContractsWithSameMedium

) {}
