package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueDescription.query;

import java.util.List;
import java.util.Optional;

/**
 * The filter input type for <code>MeasurementValueDescription</code>
 */
public record MeasurementValueDescriptionFilter(Optional<List<MeasurementValueDescriptionFilter>> AND,
                                Optional<List<MeasurementValueDescriptionFilter>> OR,
                                Optional<String> idIs,
                                Optional<List<String>> idIsIn,
                                Optional<String> typeIdIs,
                                Optional<String> valueIdIs) {
}
