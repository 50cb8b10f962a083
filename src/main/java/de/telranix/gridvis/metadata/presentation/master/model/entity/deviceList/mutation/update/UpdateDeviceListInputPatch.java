/*
 * Patch of device list fields for an update, each wrapped in Optional so a request may carry any
 * subset of them.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.update;

import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;

import java.util.Optional;

public record UpdateDeviceListInputPatch(Optional<Boolean> isDeleted, Optional<Boolean> isPublic, Optional<String> name,
        Optional<ERelativeTimePeriod> relativeTimePeriod, Optional<Boolean> shouldContainAllDevices,
        Optional<String> timeIntervalEnd, Optional<String> timeIntervalStart) {}
