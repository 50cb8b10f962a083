/*
 * Describes a partial update of a device list, identified by id, as a generated immutable value.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList;

import de.telranix.pasw.annotation.api.TelranixStyle;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface IUpdateDeviceListInput {

    /**
     * Only id is required; every other attribute is Optional, so an absent value can be told apart
     * from one that was supplied.
     */
    String id();
    Optional<String> name();
    Optional<Boolean> isPublic();
    Optional<Boolean> isDeleted();
    Optional<String> timeIntervalStart();
    Optional<String> timeIntervalEnd();
    Optional<ERelativeTimePeriod> relativeTimePeriod();
    Optional<Boolean> shouldContainAllDevices();
}
