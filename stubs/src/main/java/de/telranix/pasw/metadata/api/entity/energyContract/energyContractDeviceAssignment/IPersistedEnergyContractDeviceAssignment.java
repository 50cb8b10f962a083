// Stand-in for the GridVis platform: the assignment of a device to an energy contract, as the metadata store keeps it.
package de.telranix.pasw.metadata.api.entity.energyContract.energyContractDeviceAssignment;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;

import java.util.Optional;

public interface IPersistedEnergyContractDeviceAssignment extends IAbstractPersistedEntity {

    String energyContractId();

    String deviceId();

    String createdByUserId();

    String createdAt();

    Optional<String> lastUpdatedAt();
}
