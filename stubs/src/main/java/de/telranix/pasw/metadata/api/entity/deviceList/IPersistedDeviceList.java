// Stand-in for the GridVis platform: a device list of the metadata store.
package de.telranix.pasw.metadata.api.entity.deviceList;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;
import java.util.Optional;

public interface IPersistedDeviceList extends IAbstractPersistedEntity {

    String name();

    Boolean isPublic();

    Boolean isDeleted();

    String timeIntervalStart();

    String timeIntervalEnd();

    Optional<ERelativeTimePeriod> relativeTimePeriod();

    Boolean shouldContainAllDevices();

    String createdAt();

    String createdByUserId();

    Optional<String> lastUpdatedAt();
}
