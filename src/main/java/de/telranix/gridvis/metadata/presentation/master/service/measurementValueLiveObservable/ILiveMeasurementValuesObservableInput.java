/*
 * Input for the live observable: the device/value pairs to watch, and an optional timeliness
 * window in milliseconds.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueLiveObservable;

import de.telranix.pasw.annotation.api.TelranixStyle;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.value.core.api.IValue;

import java.util.Optional;
import java.util.Set;

import org.immutables.value.Value;

/**
 * Configuration for the {@link LiveMeasurementValuesObservable}
 */
@Value.Immutable
@TelranixStyle
public interface ILiveMeasurementValuesObservableInput {
    /**
     * Each criterion names one device and one IValue to observe.
     */
    Set<ILiveMeasurementValuesObservableInputCriterion> criteria();

    /**
     * Timely data may be aggregated
     */
    Optional<Integer> timelinessMs();

    /**
     * Pairs a device with the IValue looked up on it.
     */
    @Value.Immutable
    @TelranixStyle
    interface ILiveMeasurementValuesObservableInputCriterion {
        DeviceInformation device();
        IValue iValue();
    }
}
