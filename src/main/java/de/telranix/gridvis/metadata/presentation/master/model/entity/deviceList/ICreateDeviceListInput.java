/*
 * Describes the input for creating a device list: a name and a creator id are required, and time
 * range, visibility and enrichment settings are optional. The Immutables processor generates the
 * implementation.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList;

import de.telranix.pasw.annotation.api.TelranixStyle;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface ICreateDeviceListInput {

    /**
     * Both are mandatory, so the generated builder fails if either is unset.
     */
    String name();
    String createdByUserId();

    Optional<String> timeIntervalStart();
    Optional<String> timeIntervalEnd();
    Optional<ERelativeTimePeriod> relativeTimePeriod();
    Optional<Boolean> shouldContainAllDevices();

    /**
     * These two enrichment flags appear only on the create input.
     */
    Optional<Boolean> isEnrichedWithDefaultColumns();
    Optional<Boolean> isEnrichedWithDefaultFilters();
    Optional<Boolean> isPublic();
    Optional<Boolean> isDeleted();
}
