// Stand-in for the GridVis platform: what the measurement value calculator is asked for.
package de.telranix.pasw.db.core.measurement.value.calc.api.input;

import de.telranix.pasw.db.core.measurement.value.calc.api.EMeasurementValueMeasuringType;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationTimePeriod;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Locale;
import java.util.Optional;

public interface IMeasurementValueConfig {

    String getValueId();

    String getTypeId();

    EMeasurementValueMeasuringType getMeasuringType();

    LocalDateTime getTimeIntervalStart();

    LocalDateTime getTimeIntervalEnd();

    Optional<ERelativeTimePeriod> getRelativeTimePeriod();

    Optional<LocalDateTime> getCurrentDateTime();

    Optional<Locale> getLocale();

    Optional<ZoneId> getZoneId();

    Optional<String> getTimePeriodAsTariffId();

    boolean getIsAggregated();

    Optional<EMeasurementValueAggregationTimePeriod> getAggregationTimePeriod();

    Optional<EMeasurementValueAggregationFunction> getAggregationFunction();

    Optional<Integer> getTimeBase();

    Optional<Boolean> getIsOnlineRecorded();

    boolean getIsAbsolute();
}
