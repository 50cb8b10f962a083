/*
 * Turns one historical-value criterion into a HistoricalMeasurementValueResult for one device,
 * value id and type id. buildFromCriterion looks up the device, maps the criterion's time,
 * aggregation and flag settings onto an IMeasurementValueConfig, and runs a
 * ContractAwareMeasurementValueCalculator once for that device. It then copies the calculator's
 * metadata and converts each returned interval pair into UTC ISO strings. Each returned value and
 * weight goes through NumberHelper.doubleNaNOrInfinityToEmpty, which yields an Optional, so either
 * can come out empty. Apart from one error-code constant the class keeps no state, so a single
 * instance can be reused across calls.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult;

import de.telranix.gridvis.metadata.presentation.master.error.CustomIllegalArgumentException;
import de.telranix.gridvis.metadata.presentation.master.error.ErrorCode;
import de.telranix.gridvis.metadata.presentation.master.helpers.LocaleZoneDateTimeHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.NumberHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.input.HistoricalMeasurementValueResultCriterionAggregationConfig;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.input.HistoricalMeasurementValueResultCriterionTimeConfigFixedTimeConfig;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.input.HistoricalMeasurementValueResultCriterionTimeConfigRelativeTimeConfig;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.historicalMeasurementValueResult.input.IHistoricalMeasurementValueResultCriterionCommon;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.ContractAwareMeasurementValueCalculator;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.IContractAwareMeasurementValueCalculationResult;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationTimePeriod;
import de.telranix.pasw.db.core.measurement.value.calc.api.input.IMeasurementValueConfig;
import de.telranix.pasw.db.core.measurement.value.calc.api.input.MeasurementValueConfig;
import de.telranix.pasw.db.core.measurement.value.calc.api.values.IHistoricalValue;
import de.telranix.pasw.db.core.measurement.value.calc.impl.datetime.DateTimeHelper;
import de.telranix.pasw.device.core.api.storage.StorageException;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.openide.util.Pair;

/**
 * Class for constructing an instance of {@link HistoricalMeasurementValueResult}
 * based on the input.
 */
public class HistoricalMeasurementValueResultBuilder {

    /**
     * Raised with HTTP-style status 404 when getResultForCriterion cannot find the requested
     * device.
     */
    private static final ErrorCode DEVICE_NOT_FOUND = new ErrorCode("device", "not-found", 404);

    /**
     * Copies the criterion onto a fresh config, filling in defaults for inputs the caller left
     * out.
     */
    private static IMeasurementValueConfig transformCriterionToMeasurementConfig(
        final IHistoricalMeasurementValueResultCriterionCommon criterion,
        final String valueId,
        final String typeId) {

        // If fixedTimeConfig is absent, start and end are each taken from their own
        // ZonedDateTime.now() call, so they can differ slightly. isAggregated and isAbsolute
        // default to false. Aggregation period and function stay empty when aggregationConfig is
        // missing. currentDateTime is set only when relativeTimeConfig exists and carries one.
        return MeasurementValueConfig.builder()
            .valueId(valueId)
            .typeId(typeId)
            .measuringType(criterion.measuringType())
            .timeIntervalStart(LocaleZoneDateTimeHelper.getUtcLocalDateTimeFromIsoString(
                //Falls back to the current time in case fixedTimeConfig is not given.
                criterion.timeConfig().fixedTimeConfig()
                    .map(HistoricalMeasurementValueResultCriterionTimeConfigFixedTimeConfig::timeIntervalStart)
                    .orElse(ZonedDateTime.now().toString())))
            .timeIntervalEnd(LocaleZoneDateTimeHelper.getUtcLocalDateTimeFromIsoString(
                criterion.timeConfig().fixedTimeConfig()
                    .map(HistoricalMeasurementValueResultCriterionTimeConfigFixedTimeConfig::timeIntervalEnd)
                    .orElse(ZonedDateTime.now().toString())))
            .relativeTimePeriod(criterion.timeConfig().relativeTimeConfig()
                .map(HistoricalMeasurementValueResultCriterionTimeConfigRelativeTimeConfig::relativeTimePeriod))
            .currentDateTime(criterion.timeConfig().relativeTimeConfig()
                .flatMap(it -> it.currentDateTime()
                    .map(LocaleZoneDateTimeHelper::getUtcLocalDateTimeFromIsoString)))
            .locale(criterion.timeConfig().locale().map(LocaleZoneDateTimeHelper::getValidLocaleFromLocaleStringOrThrow))
            .zoneId(criterion.timeConfig().timeZone().map(LocaleZoneDateTimeHelper::getZoneIdFromZoneIdString))
            .timePeriodAsTariffId(criterion.timeConfig().timePeriodAsTariffId())
            .isAggregated(criterion.aggregationConfig().map(
                HistoricalMeasurementValueResultCriterionAggregationConfig::isAggregated).orElse(false))
            .aggregationTimePeriod(criterion.aggregationConfig().flatMap(
                HistoricalMeasurementValueResultCriterionAggregationConfig::aggregationTimePeriod))
            .aggregationFunction(criterion.aggregationConfig().flatMap(
                HistoricalMeasurementValueResultCriterionAggregationConfig::aggregationFunction))
            .timeBase(criterion.timeBase())
            .isOnlineRecorded(criterion.isOnlineRecorded())
            .isAbsolute(criterion.isAbsolute().orElse(false))
            .build();
    }

    /**
     * The device lookup runs before the criterion is transformed. An unknown device is therefore
     * reported as device-not-found even if the criterion's time strings would also fail to parse.
     */
    private static IContractAwareMeasurementValueCalculationResult getResultForCriterion(
        final IHistoricalMeasurementValueResultCriterionCommon criterion,
        final String deviceId,
        final String valueId,
        final String typeId) throws StorageException {

        // The exception carries the field name "deviceId" and the offending value, so the caller
        // can point the error at that argument.
        DeviceInformation di = DeviceService.getById(deviceId).orElseThrow(() -> new CustomIllegalArgumentException(DEVICE_NOT_FOUND,
            String.format("The device '%s' does not exist.", deviceId), "deviceId", deviceId));
        IMeasurementValueConfig config = transformCriterionToMeasurementConfig(criterion, valueId, typeId);
        // A new calculator is built for each criterion, because its config is bound at
        // construction.
        return new ContractAwareMeasurementValueCalculator(config).getHistoricalValues(di);
    }

    /**
     * The pair's first element becomes the start and its second the end. Because the zone is
     * ZoneOffset.UTC, ZonedDateTime.toString writes the offset as "Z".
     */
    private static HistoricalMeasurementValueResultTimeInterval buildTimeIntervalFromIntervalPair(final Pair<Long, Long> pair) {
        String start = DateTimeHelper.utcNanoToZonedDateTime(pair.first(), ZoneOffset.UTC).toString();
        String end = DateTimeHelper.utcNanoToZonedDateTime(pair.second(), ZoneOffset.UTC).toString();
        return new HistoricalMeasurementValueResultTimeInterval(start, end);
    }

    /**
     * Converts one calculated value. Its main interval is always converted, while the occurrence
     * interval is converted only when one is present.
     */
    private static HistoricalMeasurementValueResultValue buildValueFromIHistoricalValue(final IHistoricalValue value) {

        // flatMap leaves a missing weight empty, and the helper can also turn a present weight
        // into empty.
        Optional<Double> weight = value.weight().flatMap(NumberHelper::doubleNaNOrInfinityToEmpty);
        HistoricalMeasurementValueResultTimeInterval interval = buildTimeIntervalFromIntervalPair(value.interval());
        Optional<HistoricalMeasurementValueResultTimeInterval> occurrenceInterval = value.occurrenceInterval()
            .map(HistoricalMeasurementValueResultBuilder::buildTimeIntervalFromIntervalPair);
        // The raw value is a plain number here, so unlike weight it is wrapped directly by the
        // helper.
        Optional<Double> valueResult = NumberHelper.doubleNaNOrInfinityToEmpty(value.value());

        // The constructor takes its arguments in the order interval, occurrence interval, value,
        // weight.
        return new HistoricalMeasurementValueResultValue(interval, occurrenceInterval, valueResult, weight);
    }

    /**
     * Returns an instance of {@link HistoricalMeasurementValueResult}.
     * based on the input: deviceId, valueId, typeId, HistoricalMeasurementValueResultCriterionCommon.
     *
     * @param criterion: the criterion configuration.
     * @param deviceId:  the device id represented by the id element
     * @param valueId:   the value id related to the measurement value
     * @param typeId:    the type id related to the measurement value type
     * @return: an instance of {@link HistoricalMeasurementValueResult}.
     * @throws StorageException         if something goes wrong while retrieving data from the DB.
     */
    public HistoricalMeasurementValueResult buildFromCriterion(
        final IHistoricalMeasurementValueResultCriterionCommon criterion,
        final String deviceId,
        final String valueId,
        final String typeId) throws StorageException {

        // Runs the calculation exactly once; every remaining field below is read from this single
        // result.
        IContractAwareMeasurementValueCalculationResult result = getResultForCriterion(criterion, deviceId, valueId, typeId);
        HistoricalMeasurementValueResultTimeInterval interval = buildTimeIntervalFromIntervalPair(result.interval());
        // Stays empty unless the calculator reports at least one aggregation setting.
        Optional<HistoricalMeasurementValueResultAggregation> aggregation = Optional.empty();

        // If only one setting is present, the object is still built and the other setting stays
        // empty. For example, a function with no period gives an aggregation of (function, empty).
        if (result.aggregationFunction().isPresent() || result.aggregationTimePeriod().isPresent()) {
            Optional<EMeasurementValueAggregationTimePeriod> timePeriod = result.aggregationTimePeriod();
            Optional<EMeasurementValueAggregationFunction> function = result.aggregationFunction();
            aggregation = Optional.of(new HistoricalMeasurementValueResultAggregation(function, timePeriod));
        }

        Optional<Integer> timeBase = result.timeBase();
        Optional<Boolean> isOnlineRecorded = result.isOnlineRecorded();
        String valueUnit = result.valueUnit();
        Optional<String> energyContractDeviceAssignmentId = result.energyContractDeviceAssignmentId();

        // Values keep the calculator's order; an empty value list yields an empty list, not an
        // error.
        List<HistoricalMeasurementValueResultValue> valuesInternal = result.values().stream()
            .map(HistoricalMeasurementValueResultBuilder::buildValueFromIHistoricalValue)
            .collect(Collectors.toList());

        // deviceId, valueId and typeId are echoed from the arguments rather than read from the
        // calculation result.
        return new HistoricalMeasurementValueResult(deviceId, energyContractDeviceAssignmentId, valueId, typeId,
            interval, isOnlineRecorded, timeBase, valueUnit, valuesInternal, aggregation);
    }

}
