package de.telranix.gridvis.metadata.presentation.master.service.measurementValueLiveObservable;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * Encapsulates the information necessary for a snapshot of a single {@link IAutoOnlineValue}
 */
@Value.Immutable
@TelranixStyle
public interface ILiveMeasurementValueSnapshot {
    String valueId();
    String typeId();
    String deviceId();
    /**
     * Nanoseconds; isTimely compares these values after dividing by 1,000,000.
     */
    long timeNs();
    /**
     * Empty when no value is available.
     */
    Optional<Double> value();
}
