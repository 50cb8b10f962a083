/*
 * Immutables value type for a measurement value calculation result that also carries an optional
 * energy contract device assignment id, generated with TelranixStyle settings.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation;

import de.telranix.pasw.annotation.api.TelranixStyle;
import de.telranix.pasw.db.core.measurement.value.calc.api.IMeasurementValueCalculationResult;

import java.util.Optional;

import org.immutables.value.Value;

@TelranixStyle
@Value.Immutable
public interface IContractAwareMeasurementValueCalculationResult extends IMeasurementValueCalculationResult {

    Optional<String> energyContractDeviceAssignmentId();
}
