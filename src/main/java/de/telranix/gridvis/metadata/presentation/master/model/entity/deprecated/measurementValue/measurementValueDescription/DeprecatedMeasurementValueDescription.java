/*
 * Carries a measurement value description's id together with its list of timebase entries.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.measurementValueDescription;

import java.util.List;

public record DeprecatedMeasurementValueDescription(
        String id,
        List<Timebase> timebases
) {
}
