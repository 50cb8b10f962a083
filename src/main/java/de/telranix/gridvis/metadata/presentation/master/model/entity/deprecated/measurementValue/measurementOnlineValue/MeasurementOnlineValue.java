/*
 * Online reading with id, update time, and a value that is empty when not a number.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.measurementOnlineValue;

import java.util.Optional;

public record MeasurementOnlineValue(String id, Long time, Optional<Double> value) {

}
