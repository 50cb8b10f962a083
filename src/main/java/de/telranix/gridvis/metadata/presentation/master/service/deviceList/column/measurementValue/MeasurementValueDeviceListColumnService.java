/*
 * Manages device-list columns that show one aggregated measurement value per device, and computes
 * that value. Each column is a core column record plus a meta record, stored through the DAO, that
 * holds value/type ids, time settings, aggregation and display options. createColumn writes the
 * meta first and then the core column that points at it. copyColumn and updateColumnByCreateInput
 * turn their inputs into create or update inputs and pass them on. For values, the column meta and
 * the device list's time settings become a TOTAL-aggregated calculator config; results can be kept
 * in a static per-key, per-device cache.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue;

import com.github.benmanes.caffeine.cache.Cache;
import com.github.benmanes.caffeine.cache.Caffeine;

import de.telranix.gridvis.metadata.presentation.master.helpers.ColorHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.LocaleZoneDateTimeHelper;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceInformationFacade;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.DeviceListService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.DeviceListColumnService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.DeviceListColumnAssignmentService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter.DeviceListDeviceMeasurementValueFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.ContractAwareMeasurementValueCalculator;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueTypeService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationTimePeriod;
import de.telranix.pasw.db.core.measurement.value.calc.api.input.IMeasurementValueConfig;
import de.telranix.pasw.db.core.measurement.value.calc.api.input.MeasurementValueConfig;
import de.telranix.pasw.db.core.measurement.value.calc.api.values.IHistoricalValue;
import de.telranix.pasw.db.core.measurement.value.calc.impl.MeasurementValueCalculator;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.EDeviceListColumnType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.IPersistedDeviceListColumn;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnSource;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.IMeasurementValueDeviceListColumnMetaDao;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.IPersistedMeasurementValueDeviceListColumnMeta;
import de.telranix.pasw.metadata.impl.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.PersistedMeasurementValueDeviceListColumnMeta;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/**
 * Each instance builds its own helper services, while the value cache below is static and shared
 * by all instances.
 */
public class MeasurementValueDeviceListColumnService {

    private static final Logger LOGGER = Logger.getLogger(MeasurementValueDeviceListColumnService.class.getName());

    /**
     * Used by both create and update whenever the input gives no update interval.
     */
    private static final int DEFAULT_LIVE_VALUE_UPDATE_INTERVAL_MS = 1000;
    /**
     * Used by both create and update whenever the input gives no number of decimal places.
     */
    private static final int DEFAULT_DECIMAL_PLACES = 2;

    private final DeviceListService deviceListService = new DeviceListService();
    private final DeviceListColumnService columnService = new DeviceListColumnService();
    private final DeviceListColumnAssignmentService columnAssignmentService =
            new DeviceListColumnAssignmentService();
    private final MeasurementValueTypeService measurementValueTypeService = new MeasurementValueTypeService();
    private final DeviceListDeviceMeasurementValueFilterService measurementValueFilterService =
            new DeviceListDeviceMeasurementValueFilterService();
    /**
     * The outer key comes from the caller and the inner map goes from project-qualified device id
     * to value. An entry expires one minute after its last read or write, and that drops the
     * values of every device under that key at once.
     */
    private static final Cache<String, HashMap<String, Double>> MEASUREMENTVALUE_CACHE = Caffeine.newBuilder()
            .expireAfterAccess(1, TimeUnit.MINUTES).build();

    /**
     * The DAO is looked up on every call instead of being kept in a field.
     */
    private IMeasurementValueDeviceListColumnMetaDao getDao() {
        return DaoHelper.getDao(IMeasurementValueDeviceListColumnMetaDao.class);
    }

    /**
     * Only builds the exception and does not throw it; the resource key and the key name identify
     * the meta class and the missing id.
     */
    public static MissingResourceException getMissingEntityException(final String id) {
        return new MissingResourceException(
                "The MeasurementValueDeviceListColumn '" + id + "' does not exist.",
                PersistedMeasurementValueDeviceListColumnMeta.class.toString(), id);
    }

    /**
     * Throws IllegalArgumentException if the device list is missing. The time range is chosen in
     * this order: the column's relative period, then the device list's relative period, then the
     * device list's fixed start/end. The aggregation period is always TOTAL, so the calculator is
     * expected to return at most one value per device.
     */
    private IMeasurementValueConfig getMeasurementValueConfigForMeasurementColumn(final String deviceListId,
            final IPersistedMeasurementValueDeviceListColumnMeta columnMeta,
            final Optional<LocalDateTime> currentDateTime, final Optional<Locale> locale,
            final Optional<ZoneId> zoneId) {
        IPersistedDeviceList deviceList = deviceListService.getById(deviceListId)
                .orElseThrow(() -> new IllegalArgumentException("DeviceList '" + deviceListId + "' does not exist."));

        // When a relative period wins, these two separate now() values stay in the config next to
        // the relative period. They may differ by a few nanoseconds.
        LocalDateTime timeIntervalStart = LocalDateTime.now();
        LocalDateTime timeIntervalEnd = LocalDateTime.now();

        // The relativeTimePeriod of the column has precedence over the DeviceList's one.
        // Having a relativeTimePeriod defined for the column also has precedence over the device list's time interval.
        Optional<ERelativeTimePeriod> relativeTimePeriod = Optional.empty();
        if (columnMeta.relativeTimePeriod().isPresent()) {
            relativeTimePeriod = columnMeta.relativeTimePeriod();
        } else {
            Optional<ERelativeTimePeriod> relTimePeriodOfDevLi = deviceList.relativeTimePeriod();

            if (relTimePeriodOfDevLi.isPresent()) {
                relativeTimePeriod = relTimePeriodOfDevLi;
            } else {
                // Only reached when neither the column nor the list has a relative period; both
                // bounds are parsed from the list's ISO strings.
                timeIntervalStart = LocaleZoneDateTimeHelper
                        .getLocalDateTimeFromIsoString(deviceList.timeIntervalStart());
                timeIntervalEnd =
                        LocaleZoneDateTimeHelper.getLocalDateTimeFromIsoString(deviceList.timeIntervalEnd());
            }
        }

        // isAggregated is true and timeBase and isOnlineRecorded are empty. The per-column fields
        // valueId, typeId, measuringType, tariff, aggregation function and absolute flag come
        // straight from the meta.
        return MeasurementValueConfig.builder().valueId(columnMeta.valueId()).typeId(columnMeta.typeId())
                .measuringType(columnMeta.measuringType()).timeIntervalStart(timeIntervalStart)
                .timeIntervalEnd(timeIntervalEnd).relativeTimePeriod(relativeTimePeriod)
                .currentDateTime(currentDateTime).locale(locale).zoneId(zoneId)
                .timePeriodAsTariffId(columnMeta.timePeriodAsTariffId()).isAggregated(true)
                .aggregationTimePeriod(Optional.of(EMeasurementValueAggregationTimePeriod.TOTAL))
                .aggregationFunction(columnMeta.aggregationFunction()).timeBase(Optional.empty())
                .isOnlineRecorded(Optional.empty()).isAbsolute(columnMeta.isAbsolute()).build();
    }

    /**
     * Returns a plain MeasurementValueCalculator, not the contract-aware one used by
     * getMeasurementValueByMeasurementValueDeviceListColumnMeta. It is meant to be built once and
     * passed to the static cached lookup for many devices.
     */
    public MeasurementValueCalculator getMeasurementValueCalculator(final String deviceListId,
            final IPersistedMeasurementValueDeviceListColumnMeta columnMeta,
            final Optional<LocalDateTime> currentDateTime, final Optional<Locale> locale,
            final Optional<ZoneId> zoneId) {
        IMeasurementValueConfig measurementValueConfig =
                getMeasurementValueConfigForMeasurementColumn(deviceListId, columnMeta, currentDateTime, locale,
                        zoneId);
        return new MeasurementValueCalculator(measurementValueConfig);
    }

    /**
     * The calculator is not part of the cache key, so a cached value is returned for any
     * calculator passed with the same key; callers must encode the config in cacheKey. Example:
     * key "k" and device d1 on an empty cache: compute and store {d1}. d2 under "k": compute and
     * add it, giving {d1, d2}. d1 again: return the stored value without calling the calculator.
     */
    public static Double getMeasurementValueByCalculatorAndDeviceInformation(
            final MeasurementValueCalculator calculator, final DeviceInformationFacade deviceInformationFacade,
            final String cacheKey) throws StorageException {

        // A facade without device information fails with the literal id "unknown", because no
        // device id is known at this point.
        if (deviceInformationFacade.getDeviceInformation().isEmpty()) {
            throw DeviceService.getMissingEntityException("unknown");
        }

        DeviceInformation deviceInformation = deviceInformationFacade.getDeviceInformation().get();
        HashMap<String, Double> cacheDeviceMeasurementMap = MEASUREMENTVALUE_CACHE.getIfPresent(cacheKey);
        // Includes the project name, so equal device ids in different projects get separate cache
        // slots.
        String deviceId = deviceInformationFacade.getDeviceIdWithProjectName();

        if (cacheDeviceMeasurementMap != null) {
            // containsKey is checked, so a stored NaN (device without that value) is also served
            // from the cache and not computed again.
            if (cacheDeviceMeasurementMap.containsKey(deviceId)) {
                return cacheDeviceMeasurementMap.get(deviceId);
            } else {
                Double value =
                        getAggregatedMeasurementValueOfDeviceInformationFacade(calculator, deviceInformation);
                cacheDeviceMeasurementMap.put(deviceId, value);
                // The inner map was already changed in place; putting it back also counts as an
                // access and restarts its one-minute expiry.
                MEASUREMENTVALUE_CACHE.put(cacheKey, cacheDeviceMeasurementMap);
                return value;
            }
        } else {
            // Cache miss for the whole key: a new inner map is started with only this device.
            Double value =
                    getAggregatedMeasurementValueOfDeviceInformationFacade(calculator, deviceInformation);
            HashMap<String, Double> newDeviceMeasurementMap = new HashMap<String, Double>();
            newDeviceMeasurementMap.put(deviceId, value);
            MEASUREMENTVALUE_CACHE.put(cacheKey, newDeviceMeasurementMap);
            return value;
        }
    }

    /**
     * Computes without the cache, using the contract-aware calculator. The device is loaded by id
     * and a missing device throws. Zero results give NaN, one result gives its value and more than
     * one throws IllegalStateException, as in the private helper at the end.
     */
    public Double getMeasurementValueByMeasurementValueDeviceListColumnMeta(
            final IPersistedMeasurementValueDeviceListColumnMeta columnMeta, final String deviceListId,
            final String deviceId, final Optional<LocalDateTime> currentDateTime, final Optional<Locale> locale,
            final Optional<ZoneId> zoneId) throws StorageException {

        IMeasurementValueConfig measurementValueConfig =
                getMeasurementValueConfigForMeasurementColumn(deviceListId, columnMeta, currentDateTime, locale,
                        zoneId);
        MeasurementValueCalculator calculator = new ContractAwareMeasurementValueCalculator(measurementValueConfig);

        DeviceInformation di = DeviceService.getById(deviceId)
                .orElseThrow(() -> DeviceService.getMissingEntityException(deviceId));
        List<IHistoricalValue> values = calculator.getHistoricalValues(di).values();
        int countOfValues = values.size();
        Double value;
        if (countOfValues == 0) {
            // A device might not have that measurement value
            value = Double.NaN;
        } else if (countOfValues != 1) {
            throw new IllegalStateException(
                    "Expected 0 or 1 value for TOTAL aggregation. But got " + countOfValues + ".");
        } else { // countOfValues == 1
            value = values.get(0).value();
        }

        // With %f a NaN value is formatted as "NaN".
        LOGGER.log(Level.FINE, ("Calculated TOTAL aggregated measurement value for column %s of device %s."
                + " Value is %f.").formatted(columnMeta.id(), deviceId, value));
        return value;
    }

    /**
     * Deletes only the meta record; the core column that points at it is left as it is here.
     */
    public void deleteMetaById(final String id) {
        getDao().deleteEntry(id);
    }

    /**
     * Loads every column and keeps only those of type MEASUREMENT_VALUE.
     */
    public Collection<IPersistedDeviceListColumn> getAllColumns() {
        return columnService.getAll().stream()
                .filter(it -> it.type() == EDeviceListColumnType.MEASUREMENT_VALUE).collect(Collectors.toList());
    }

    public IPersistedMeasurementValueDeviceListColumnMeta getMetaForColumn(
            final IPersistedDeviceListColumn column) {
        // Rejects other column types before the DAO lookup, because their metaId points at a
        // different meta kind.
        if (column.type() != EDeviceListColumnType.MEASUREMENT_VALUE) {
            throw new IllegalArgumentException("The column '" + column.id() + "' is of invalid type.");
        }

        // A measurement column whose meta is missing is an inconsistent state, so this throws
        // IllegalStateException, not a missing-resource error.
        return getDao().readEntry(column.metaId())
                .orElseThrow(() -> new IllegalStateException(
                        "Meta '%s' for column '%s' not found.".formatted(column.metaId(), column.id())));
    }

    public IPersistedDeviceListColumn createColumn(final ICreateMeasurementValueColumnInput input) {
        // Check if given valueId/typeId exists
        String valueId = input.valueId();
        String typeId = input.typeId();
        // The value and type ids are combined into one value-type id, which must exist in the
        // value type service before anything is stored.
        String valueTypeId = MeasurementValueTypeIdHelper.getIdByValueTypeId(valueId, typeId);
        if (measurementValueTypeService.getById(valueTypeId).isEmpty()) {
            throw new IllegalArgumentException(String.format("Invalid valueType %s", valueTypeId));
        }

        Optional<String> optBarColor = input.barColor();
        // An absent color is allowed; a present one must pass the hex check. Both checks run
        // before any write, so invalid input stores nothing.
        if (optBarColor.isPresent() && !ColorHelper.isValidHexColor(optBarColor.get())) {
            throw new IllegalArgumentException(
                    "The string '" + optBarColor.get() + "' is not a valid HEX color.");
        }

        // Defaults for missing options: source HISTORICAL, update interval 1000 ms, isAbsolute
        // false, 2 decimal places, both header flags false.
        PersistedMeasurementValueDeviceListColumnMeta meta =
                PersistedMeasurementValueDeviceListColumnMeta.builder().valueId(input.valueId())
                        .typeId(input.typeId()).measuringType(input.measuringType())
                        .source(input.source().orElse(EMeasurementValueDeviceListColumnSource.HISTORICAL))
                        .relativeTimePeriod(input.relativeTimePeriod())
                        .timePeriodAsTariffId(input.timePeriodAsTariffId())
                        .aggregationFunction(input.aggregationFunction())
                        .liveValueUpdateIntervalMs(
                                input.liveValueUpdateIntervalMs().orElse(DEFAULT_LIVE_VALUE_UPDATE_INTERVAL_MS))
                        .isAbsolute(input.isAbsolute().orElse(false))
                        .decimalPlaces(input.decimalPlaces().orElse(DEFAULT_DECIMAL_PLACES))
                        .scalingFactors(input.scalingFactors())
                        .isOutputAsDisplayedInColumnHeader(
                                input.isOutputAsDisplayedInColumnHeader().orElse(false))
                        .isTimeSpanDisplayedInColumnHeader(
                                input.isTimeSpanDisplayedInColumnHeader().orElse(false))
                        .barRepresentationType(input.barRepresentationType()).barColor(optBarColor).build();
        // The meta must be persisted first because the core column is created with the generated
        // meta id.
        IPersistedMeasurementValueDeviceListColumnMeta persistedMeta = getDao().createEntry(meta);

        return columnService.createColumnForMeta(EDeviceListColumnType.MEASUREMENT_VALUE,
                persistedMeta.id(), input.name());
    }

    /**
     * Makes an independent copy: every meta setting is read into a create input, so createColumn
     * validates it again and writes a new meta record and a new column. Later edits to either
     * column do not touch the other.
     */
    public IPersistedDeviceListColumn copyColumn(final ICopyMeasurementValueColumnInput input) {
        IPersistedDeviceListColumn column = columnService.getById(input.columnId())
                .orElseThrow(() -> DeviceListColumnService.getMissingEntityException(input.columnId()));
        IPersistedMeasurementValueDeviceListColumnMeta meta = getMetaForColumn(column);

        CreateMeasurementValueColumnInput.Builder builder =
                CreateMeasurementValueColumnInput.builder().valueId(meta.valueId()).typeId(meta.typeId())
                        .measuringType(meta.measuringType()).name(column.name())
                        .source(Optional.of(meta.source())).relativeTimePeriod(meta.relativeTimePeriod())
                        .timePeriodAsTariffId(meta.timePeriodAsTariffId())
                        .aggregationFunction(meta.aggregationFunction())
                        .liveValueUpdateIntervalMs(Optional.of(meta.liveValueUpdateIntervalMs()))
                        .isAbsolute(Optional.of(meta.isAbsolute()))
                        .decimalPlaces(Optional.of(meta.decimalPlaces())).scalingFactors(meta.scalingFactors())
                        .isOutputAsDisplayedInColumnHeader(
                                Optional.of(meta.isOutputAsDisplayedInColumnHeader()))
                        .isTimeSpanDisplayedInColumnHeader(
                                Optional.of(meta.isTimeSpanDisplayedInColumnHeader()))
                        .barRepresentationType(meta.barRepresentationType()).barColor(meta.barColor());

        // A name in the input replaces the source column's name; otherwise the copy keeps the same
        // name.
        input.name().ifPresent(builder::name);

        return createColumn(builder.build());
    }

    /**
     * @return the updated measurement value column
     */
    public IPersistedDeviceListColumn updateColumn(final IUpdateMeasurementValueColumnInput input) {
        // Unlike create, the value/type ids cannot change here; builder.from(meta) keeps the
        // stored ones.
        String id = input.id();

        Optional<String> optBarColor = input.barColor();
        // Checked before any lookup or deletion, so an invalid color leaves the column and its
        // filters unchanged.
        if (optBarColor.isPresent() && !ColorHelper.isValidHexColor(optBarColor.get())) {
            throw new IllegalArgumentException(
                    "The string '" + optBarColor.get() + "' is not a valid HEX color.");
        }

        IPersistedDeviceListColumn column = columnService.getById(id)
                .orElseThrow(() -> DeviceListColumnService.getMissingEntityException(id));

        IPersistedMeasurementValueDeviceListColumnMeta meta = getMetaForColumn(column);

        // An absent source means HISTORICAL, not the stored value. Example: a LIVE column updated
        // without a source becomes HISTORICAL.
        EMeasurementValueDeviceListColumnSource source =
                input.source().orElse(EMeasurementValueDeviceListColumnSource.HISTORICAL);

        // Switching to or staying on LIVE deletes the measurement value filters of every
        // assignment of this column. This runs before the meta is written, so the filters are
        // already gone if the update later fails.
        if (source.equals(EMeasurementValueDeviceListColumnSource.LIVE)) {
            columnAssignmentService.getAllByDeviceListColumnId(id).forEach(assignment -> {
                measurementValueFilterService.deleteAllByDeviceListColumnAssignmentId(assignment.id());
            });
        }

        PersistedMeasurementValueDeviceListColumnMeta.Builder builder =
                PersistedMeasurementValueDeviceListColumnMeta.builder().from(meta);

        // measuringType and barColor are the only options kept from the stored meta when the input
        // omits them.
        input.measuringType().ifPresent(builder::measuringType);
        builder.source(source);
        // These options fall back to their defaults when absent, so omitting one resets it; for
        // example, a stored 5 decimal places becomes 2.
        builder.liveValueUpdateIntervalMs(
                input.liveValueUpdateIntervalMs().orElse(DEFAULT_LIVE_VALUE_UPDATE_INTERVAL_MS));
        builder.isAbsolute(input.isAbsolute().orElse(false));
        builder.decimalPlaces(input.decimalPlaces().orElse(DEFAULT_DECIMAL_PLACES));
        builder.isOutputAsDisplayedInColumnHeader(input.isOutputAsDisplayedInColumnHeader().orElse(false));
        builder.isTimeSpanDisplayedInColumnHeader(input.isTimeSpanDisplayedInColumnHeader().orElse(false));
        // The Optional-valued settings are copied as given, so an empty input value clears the
        // stored one.
        builder.aggregationFunction(input.aggregationFunction());
        builder.scalingFactors(input.scalingFactors());
        builder.barRepresentationType(input.barRepresentationType());
        builder.relativeTimePeriod(input.relativeTimePeriod());
        builder.timePeriodAsTariffId(input.timePeriodAsTariffId());
        optBarColor.ifPresent(builder::barColor);

        getDao().updateEntry(builder.build());

        // The meta is written first; the core column is updated afterwards with the input name and
        // returned.
        return columnService.updateCoreColumn(id, input.name());
    }

    /**
     * Lets a full create input update an existing column. Its valueId and typeId are not carried
     * over and the value type is not checked again, so the column keeps its stored value type.
     */
    public IPersistedDeviceListColumn updateColumnByCreateInput(final String columnId,
            final ICreateMeasurementValueColumnInput input) {
        // Wrapping measuringType in Optional.of means the create input's measuring type always
        // replaces the stored one.
        IUpdateMeasurementValueColumnInput updateInput =
                UpdateMeasurementValueColumnInput.builder().id(columnId)
                        .measuringType(Optional.of(input.measuringType())).name(input.name())
                        .source(input.source()).relativeTimePeriod(input.relativeTimePeriod())
                        .timePeriodAsTariffId(input.timePeriodAsTariffId())
                        .aggregationFunction(input.aggregationFunction())
                        .liveValueUpdateIntervalMs(input.liveValueUpdateIntervalMs())
                        .isAbsolute(input.isAbsolute()).decimalPlaces(input.decimalPlaces())
                        .scalingFactors(input.scalingFactors())
                        .isOutputAsDisplayedInColumnHeader(input.isOutputAsDisplayedInColumnHeader())
                        .isTimeSpanDisplayedInColumnHeader(input.isTimeSpanDisplayedInColumnHeader())
                        .barRepresentationType(input.barRepresentationType()).barColor(input.barColor())
                        .build();
        return updateColumn(updateInput);
    }

    /**
     * Shared by the cached lookup. NaN stands for a device without this measurement value; more
     * than one result breaks the TOTAL aggregation rule and throws.
     */
    private static Double getAggregatedMeasurementValueOfDeviceInformationFacade(
            final MeasurementValueCalculator calculator, final DeviceInformation di)
            throws StorageException, IllegalStateException {
        // Only the value list of the historical result is used; each TOTAL aggregation is expected
        // to give zero or one entry.
        List<IHistoricalValue> values = calculator.getHistoricalValues(di).values();
        int countOfValues = values.size();
        Double value;

        if (countOfValues == 0) {
            // A device might not have that measurement value
            value = Double.NaN;
        } else if (countOfValues != 1) {
            throw new IllegalStateException(
                    "Expected 0 or 1 value for TOTAL aggregation. But got " + countOfValues + ".");
        } else { // countOfValues == 1
            value = values.get(0).value();
        }

        return value;
    }

}
