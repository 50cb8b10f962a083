// Stand-in for the GridVis platform: the measurement value calculator. It computes a device value's historical values over the
// requested interval (fixed or relative) from the values the device database recorded (RecordedValues): one a record interval, or,
// aggregated, one an aggregation period with the aggregation function (by default the measuring type's own). With a time period as
// tariff, only the records within the intervals of that time period of the device's project's time management count.
package de.telranix.pasw.db.core.measurement.value.calc.impl;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.db.core.measurement.value.calc.api.EMeasurementValueMeasuringType;
import de.telranix.pasw.db.core.measurement.value.calc.api.IMeasurementValueCalculationResult;
import de.telranix.pasw.db.core.measurement.value.calc.api.MeasurementValueCalculationResult;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationTimePeriod;
import de.telranix.pasw.db.core.measurement.value.calc.api.input.IMeasurementValueConfig;
import de.telranix.pasw.db.core.measurement.value.calc.api.values.HistoricalValue;
import de.telranix.pasw.db.core.measurement.value.calc.api.values.IDatabaseIntervalsWithTimeBase;
import de.telranix.pasw.db.core.measurement.value.calc.api.values.IHistoricalValue;
import de.telranix.pasw.db.core.measurement.value.calc.impl.aggregation.AggregationHelper;
import de.telranix.pasw.db.core.measurement.value.calc.impl.datetime.DateTimeHelper;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.tm.core.api.ITimeManagement;
import de.telranix.pasw.tm.core.internalapi.fs.ITimeManagementFileSystem;
import de.telranix.pasw.tm.core.internalapi.jaxb.model.IConfigGroup;
import de.telranix.pasw.tm.core.internalapi.jaxb.model.ITimePeriodConfig;
import de.telranix.pasw.tm.core.internalapi.tp.access.ITimePeriodAccessorFactory;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Optional;
import java.util.TreeMap;

import org.openide.util.Pair;

public class MeasurementValueCalculator {

    private final IMeasurementValueConfig config;

    public MeasurementValueCalculator(final IMeasurementValueConfig config) {
        this.config = config;
    }

    private Pair<Long, Long> interval() {
        return DateTimeHelper.calcStartEndTime(config.getLocale().orElse(Locale.getDefault()), config.getZoneId().orElse(ZoneId.systemDefault()),
                config.getCurrentDateTime().orElse(LocalDateTime.now(ZoneOffset.UTC)), config.getTimeIntervalStart(), config.getTimeIntervalEnd(),
                config.getRelativeTimePeriod());
    }

    private EMeasurementValueAggregationFunction defaultFunction() {
        return switch (config.getMeasuringType()) {
            case MIN -> EMeasurementValueAggregationFunction.MIN;
            case MAX -> EMeasurementValueAggregationFunction.MAX;
            case ENERGY_COUNTER_READING -> EMeasurementValueAggregationFunction.LAST;
            default -> EMeasurementValueAggregationFunction.ARITH_MEAN;
        };
    }

    public IMeasurementValueCalculationResult getHistoricalValues(final DeviceInformation di) throws StorageException {
        final Pair<Long, Long> interval = interval();
        final List<Pair<Long, Long>> intervals;
        final EMeasurementValueAggregationFunction function = config.getAggregationFunction().orElse(defaultFunction());
        final Optional<EMeasurementValueAggregationTimePeriod> timePeriod;
        final Optional<Integer> timeBase;
        final Optional<Boolean> isOnlineRecorded;
        if (config.getIsAggregated()) {
            timePeriod = Optional.of(config.getAggregationTimePeriod().orElse(AggregationHelper.evaluateAutomaticTimePeriod(interval)));
            intervals = AggregationHelper.createAggregationIntervals(interval, timePeriod.get(), config.getZoneId().orElse(ZoneId.systemDefault()),
                    config.getLocale().orElse(Locale.getDefault()));
            timeBase = Optional.empty();
            isOnlineRecorded = Optional.empty();
        } else {
            final IDatabaseIntervalsWithTimeBase dbIntervals = fetchDatabaseIntervals(di);
            timePeriod = Optional.empty();
            intervals = dbIntervals.intervals();
            timeBase = dbIntervals.timeBase();
            isOnlineRecorded = dbIntervals.isOnlineRecorded();
        }
        final List<IHistoricalValue> values = new ArrayList<>();
        for (final Pair<Long, Long> part : intervals) {
            values.add(value(di, part, function));
        }
        final IMeasurementValueCalculationResult result = MeasurementValueCalculationResult.builder().values(values).valueUnit(getValueUnit(di))
                .interval(interval).timeBase(timeBase).isOnlineRecorded(isOnlineRecorded).aggregationTimePeriod(timePeriod)
                .aggregationFunction(config.getIsAggregated() ? Optional.of(function) : Optional.empty()).build();
        return config.getIsAbsolute() ? makeAllValuesAbsolute(result) : result;
    }

    private IHistoricalValue value(final DeviceInformation di, final Pair<Long, Long> interval, final EMeasurementValueAggregationFunction function)
            throws StorageException {
        final EMeasurementValueMeasuringType type = config.getMeasuringType();
        if (type == EMeasurementValueMeasuringType.ENERGY_CONSUMPTION) {
            double energy = Double.NaN;
            double covered = 0;
            for (final Pair<Long, Long> part : tariffParts(di, interval)) {
                final Pair<Double, Double> partEnergy = EnergyValueHelper.calculateEnergyValueWithWeight(config.getValueId(), config.getTypeId(),
                        part, di, config.getTimeBase());
                if (!partEnergy.first().isNaN()) {
                    energy = Double.isNaN(energy) ? partEnergy.first() : energy + partEnergy.first();
                    covered += partEnergy.second() * (part.second() - part.first());
                }
            }
            return HistoricalValue.builder().value(energy).weight(covered / (interval.second() - interval.first())).interval(interval).build();
        }
        if (type != EMeasurementValueMeasuringType.AVG && type != EMeasurementValueMeasuringType.MIN && type != EMeasurementValueMeasuringType.MAX
                && type != EMeasurementValueMeasuringType.ENERGY_COUNTER_READING) {
            throw new IllegalArgumentException("The measuring type " + type + " needs an energy contract.");
        }
        final long step = RecordedValues.step();
        final NavigableMap<Long, Double> within = recordsWithin(di, interval);
        final double weight = Math.min(1.0, within.size() * step / (double) (interval.second() - interval.first()));
        final HistoricalValue.Builder value = HistoricalValue.builder().weight(weight).interval(interval);
        if (within.isEmpty()) {
            return value.build();
        }
        final Comparator<Map.Entry<Long, Double>> byValue = Map.Entry.comparingByValue();
        return switch (function) {
            case ARITH_MEAN -> value.value(within.values().stream().mapToDouble(Double::doubleValue).average().orElseThrow()).build();
            case LAST -> value.value(within.lastEntry().getValue()).build();
            case MIN, MAX -> {
                final Map.Entry<Long, Double> extreme = within.entrySet().stream()
                        .max(function == EMeasurementValueAggregationFunction.MAX ? byValue : byValue.reversed()).orElseThrow();
                yield value.value(extreme.getValue()).occurrenceInterval(Optional.of(Pair.of(extreme.getKey() - step, extreme.getKey()))).build();
            }
        };
    }

    /** The records of the value within the interval (keyed by the end of their record interval) and within the tariff's intervals. */
    private NavigableMap<Long, Double> recordsWithin(final DeviceInformation di, final Pair<Long, Long> interval) throws StorageException {
        final NavigableMap<Long, Double> records = RecordedValues.of(di, config.getValueId(), config.getTypeId());
        final NavigableMap<Long, Double> within = new TreeMap<>();
        for (final Pair<Long, Long> part : tariffParts(di, interval)) {
            within.putAll(records.subMap(part.first(), false, part.second(), true));
        }
        return within;
    }

    /** The parts of the interval within the intervals of the time period asked for as tariff; the whole interval without one. */
    private List<Pair<Long, Long>> tariffParts(final DeviceInformation di, final Pair<Long, Long> interval) throws StorageException {
        if (config.getTimePeriodAsTariffId().isEmpty()) {
            return List.of(interval);
        }
        final String id = config.getTimePeriodAsTariffId().get();
        final ITimeManagement tm = di.getLookup().lookup(IProject.class).getLookup().lookup(ITimeManagement.class);
        final IConfigGroup timePeriod;
        try {
            timePeriod = tm.lookup(ITimeManagementFileSystem.class).orElseThrow().getDBReader(IConfigGroup.class, ITimePeriodConfig.class)
                    .orElseThrow().read(id).orElseThrow(() -> new IllegalArgumentException("The time period '" + id + "' does not exist."));
        } catch (final IOException ex) {
            throw new StorageException(ex.getMessage());
        }
        return tm.lookup(ITimePeriodAccessorFactory.class).orElseThrow().create(timePeriod).getPeriods(interval.first(), interval.second())
                .map(p -> Pair.of(Math.max(p.getStart(), interval.first()), Math.min(p.getEnd(), interval.second()))).toList();
    }

    /** The record intervals of the value within the requested interval. */
    protected IDatabaseIntervalsWithTimeBase fetchDatabaseIntervals(final DeviceInformation di) throws StorageException {
        final Pair<Long, Long> interval = interval();
        final long step = RecordedValues.step();
        final List<Pair<Long, Long>> intervals = recordsWithin(di, interval).keySet().stream().map(end -> Pair.of(end - step, end)).toList();
        final Optional<Integer> timeBase = Optional.of((int) (step / 1_000_000_000L));
        return new IDatabaseIntervalsWithTimeBase() {
            @Override
            public List<Pair<Long, Long>> intervals() {
                return intervals;
            }

            @Override
            public Optional<Integer> timeBase() {
                return timeBase;
            }

            @Override
            public Optional<Boolean> isOnlineRecorded() {
                return Optional.of(false);
            }
        };
    }

    /** The unit of the value; the energy of a value recorded as a mean (a power) is in its unit times hours. */
    protected String getValueUnit(final DeviceInformation di) {
        final String unit = MeasurementValueCalculatorHelper.getValueType(config.getValueId(), config.getTypeId(), di).getValue().getUnit();
        return config.getMeasuringType() == EMeasurementValueMeasuringType.ENERGY_CONSUMPTION
                && "Avg".equals(RecordedValues.mode(di, config.getValueId(), config.getTypeId())) ? unit + "h" : unit;
    }

    protected IMeasurementValueCalculationResult makeAllValuesAbsolute(final IMeasurementValueCalculationResult result) {
        final List<IHistoricalValue> values = result.values().stream().<IHistoricalValue>map(v -> new HistoricalValue(Math.abs(v.value()), v.weight(),
                v.interval(), v.occurrenceInterval())).toList();
        return MeasurementValueCalculationResult.builder().values(values).valueUnit(result.valueUnit()).interval(result.interval())
                .timeBase(result.timeBase()).isOnlineRecorded(result.isOnlineRecorded()).aggregationTimePeriod(result.aggregationTimePeriod())
                .aggregationFunction(result.aggregationFunction()).build();
    }
}
