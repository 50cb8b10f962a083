package de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * Input for copying a measurement value device list column.
 */
@Value.Immutable
@TelranixStyle
public interface ICopyMeasurementValueColumnInput {
  /**
   * Required and non-null: the builder throws IllegalStateException from build() if this is never
   * set.
   */
  String columnId();

  Optional<String> name();
}
