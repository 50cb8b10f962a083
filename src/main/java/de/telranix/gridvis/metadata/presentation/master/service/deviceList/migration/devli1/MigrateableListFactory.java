/*
 * Converts one old persisted favorite, together with the column references, sortings and filters
 * loaded for it, into a migrateable device list in the new model. createFromFavorite is the entry
 * point: it keeps only the columns and filters whose favoriteId equals the favorite's id, turns
 * visible metadata columns into primitive columns and measurement or energy columns into
 * measurement columns, and attaches a sorting order per column. Entries whose JSON fails to parse
 * are logged and dropped rather than aborting the list. A measurement column keeps its custom
 * title only when it differs from the generated default name for its value type.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1;

import com.fasterxml.jackson.core.JsonProcessingException;

import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableDeviceList;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableDeviceList.IMigrateableAssignedDevice;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableDeviceList.IMigrateableColumn;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableDeviceList.IMigrateableFilter;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.MigrateableColumn;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.MigrateableDeviceList;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.MigrateableFilter;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.MigrateableMeasurementColumnArgs;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.MigrateablePrimitiveColumnArgs;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.EMeasurementKind;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IColumnRef;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IDateRange;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IDateRange.ETimePeriod;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IEnergySettings;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFavorite;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IMeasurementSettings;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.ISorting;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueTypeService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypePredicate;
import de.telranix.pasw.db.core.measurement.value.calc.api.EMeasurementValueMeasuringType;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.EDeviceListColumnType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnBarRepresentationType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnSource;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.EDeviceListSortingOrder;
import de.telranix.pasw.security.exceptions.SecurityRealmException;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.api.tag.ITariff;
import de.telranix.pasw.value.core.api.tag.factory.ITariffFactory;
import de.telranix.pasw.value.core.fluent.builder.ValueBuilder;
import de.telranix.pasw.value.core.format.valuename.IValueNameFormatter;
import de.telranix.pasw.value.core.format.valuename.IValueNameFormatterFactory;
import de.telranix.pasw.value.core.format.valuename.Style;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.openide.util.Lookup;
import org.openide.util.Pair;

@SuppressWarnings("unused")
public abstract class MigrateableListFactory {

    private static final Logger LOGGER = Logger.getLogger(MigrateableListFactory.class.getName());
    /**
     * Used as the bar color for every measurement column whose relation bar was shown; other
     * columns get no color.
     */
    private static final String DEFAULT_BAR_COLOR_HEX = "#FACB40";

    /**
     * One instance, created at class load and shared by all calls, resolves value type ids for the
     * custom-title check.
     */
    private static final MeasurementValueTypeService MEASUREMENT_VALUE_TYPE_SERVICE = new MeasurementValueTypeService();

    /**
     * Both favoriteId and columnId must match, so a sorting stored for the same column id under
     * another favorite is ignored. Only the first match counts, and no match gives an empty
     * Optional, which leaves the column unsorted.
     */
    private static Optional<EDeviceListSortingOrder> getSortingOrderByColumnRef(final Collection<ISorting> sortings, final IColumnRef columnRef) {
        Optional<ISorting> sorting = sortings.stream()
                .filter(it -> it.favoriteId().equals(columnRef.favoriteId()))
                .filter(it -> it.columnId().equals(columnRef.columnId()))
                .findFirst();

        return sorting.map(it -> DataConverter.getSortingOrder(it.sortingOrder()));
    }

    /**
     * Builds a PRIMITIVE column. The custom title is passed through unchanged and may be empty,
     * and the shown property is derived from the column id alone.
     */
    private static IMigrateableColumn createPrimitiveColumn(final Collection<ISorting> sortings, final IColumnRef columnRef) {
        MigrateableColumn.Builder builder = MigrateableColumn.builder();
        builder
                .id(columnRef.columnId())
                .type(EDeviceListColumnType.PRIMITIVE)
                .name(columnRef.customTitle())
                .position(columnRef.orderPosition())
                .sortingOrder(getSortingOrderByColumnRef(sortings, columnRef));
        builder.primitiveArgs(
                MigrateablePrimitiveColumnArgs.builder()
                        .primitiveProperty(DataConverter.getPrimitivePropertyByFavoriteColumnId(columnRef.columnId()))
                        .build());

        return builder.build();
    }

    /**
     * The old value type yields both the measuring type and an optional aggregation function in
     * one Pair, which are split into two fields.
     */
    private static IMigrateableColumn.IMigrateableMeasurementColumnArgs createMeasurementColumnArgs(final IMeasurementSettings settings) {
        Pair<EMeasurementValueMeasuringType, Optional<EMeasurementValueAggregationFunction>> measurementValAndAggrFunc =
                DataConverter.transformMeasurementType(settings.valueType());
        // Only LIVE_VALUE becomes a LIVE source, and every other kind becomes HISTORICAL. The
        // tariff is empty when there are no energy settings or they hold no tariff. Bar type and
        // bar color are set together: both are present only when isRelationBarShown is present and
        // true, so an absent flag counts as not shown.
        return MigrateableMeasurementColumnArgs.builder()
                .valueId(settings.valueId())
                .typeId(settings.typeId())
                .measuringType(measurementValAndAggrFunc.first())
                .aggregationFunction(measurementValAndAggrFunc.second())
                .source(settings.valueKind().equals(EMeasurementKind.LIVE_VALUE) ? EMeasurementValueDeviceListColumnSource.LIVE
                        : EMeasurementValueDeviceListColumnSource.HISTORICAL)
                .relativeTimePeriod(DataConverter.transformTimeSelection(settings.selectedTimespan()))
                .timePeriodAsTariffId(settings.energySettings().flatMap(IEnergySettings::tariff))
                .liveValueUpdateIntervalMs(settings.refreshRateMs())
                .decimalPlaces(settings.decimalPlaces())
                .scalingFactors(DataConverter.getScalingFactorsFromSelectedScalings(settings.selectedScalings()))
                .barRepresentationType(
                        settings.isRelationBarShown().orElse(false) ? Optional.of(EMeasurementValueDeviceListColumnBarRepresentationType.RELATION) : Optional.empty())
                .barColor(settings.isRelationBarShown().orElse(false) ? Optional.of(DEFAULT_BAR_COLOR_HEX) : Optional.empty())
                .build();
    }

    /**
     * Builds the default column title for a value type so that a custom title can be compared
     * against it. Consumption values use the long value name and other values the abbreviated one.
     * The second part is the type abbreviation, or for user-defined types the value abbreviation
     * again. For a consumption value the result is the long value name, a space, and the type
     * abbreviation.
     */
    private static String getDefaultColumnNameForValueType(final IValue ival) {
        ITariffFactory tariffFactory = Lookup.getDefault().lookup(ITariffFactory.class);
        // If the value carries the tariff returned by byIndex(0), that tariff tag is removed
        // before formatting so it does not show in the name. The consumption and user-defined
        // checks still test the original value.
        boolean isTariffTagTotal = ival.getTags().contains(tariffFactory.byIndex(0));
        IValue ivalForFormatter = isTariffTagTotal ? ValueBuilder.of(ival).remove(ITariff.class).build() : ival;

        boolean isConsumptionValue = MeasurementValueTypePredicate.IS_CONSUMPTION.test(ival);
        boolean isUserDefined = MeasurementValueTypePredicate.IS_USER_DEFINED.test(ival);

        IValueNameFormatterFactory factory = Lookup.getDefault().lookup(IValueNameFormatterFactory.class);
        IValueNameFormatter forValueAbbr = factory.forValue(Style.Abbreviation);
        IValueNameFormatter forTypeAbbr = factory.forType(Style.Abbreviation);
        IValueNameFormatter forValueLong = factory.forValue(Style.Long);

        String displayNameValueAbbr = forValueAbbr.format(ivalForFormatter);
        String displayNameTypeAbbr = isUserDefined ? forValueAbbr.format(ivalForFormatter) : forTypeAbbr.format(ivalForFormatter);
        String displayNameValueLong = forValueLong.format(ivalForFormatter);

        // Both branches join two parts with one space. The caller compares with String.equals, so
        // any difference in spacing or case keeps the custom title.
        return isConsumptionValue ? String.format("%s %s", displayNameValueLong, displayNameTypeAbbr) : String.format("%s %s", displayNameValueAbbr, displayNameTypeAbbr);
    }

    /**
     * Returns the custom title to store, or empty when none should be stored. Empty comes from
     * three cases: no custom title, a value type that cannot be resolved, or a title equal to the
     * generated default name.
     */
    private static Optional<String> getCustomColumnNameForMeasurementColumn(final IColumnRef columnRef, final IMeasurementSettings settings) {
        Optional<String> optCustomTitle = columnRef.customTitle();
        // no custom title has been provided
        if (optCustomTitle.isEmpty()) return Optional.empty();
        String customTitle = optCustomTitle.get();

        // a custom title equal to the default column title of the value type is not kept
        String valueTypeId = String.format("%s/%s", settings.valueId(), settings.typeId());
        // Resolved from the id built just above, which joins valueId and typeId with a slash; for
        // example, x and y give x/y.
        Optional<IValue> optIVal;
        // An id that the service rejects with IllegalArgumentException is logged and treated as an
        // unknown type. The custom title is then dropped instead of failing the column.
        try {
            optIVal = MEASUREMENT_VALUE_TYPE_SERVICE.getById(valueTypeId);
        } catch (IllegalArgumentException ex) {
            LOGGER.log(Level.WARNING, ex, () -> "The valueTypeId '" + valueTypeId + "' is invalid.");
            optIVal = Optional.empty();
        }
        if (optIVal.isEmpty()) return Optional.empty();

        String defaultColumnNameForValueType = getDefaultColumnNameForValueType(optIVal.get());

        boolean isCustomTitleTheTranslatedValueType = customTitle.equals(defaultColumnNameForValueType);
        if (isCustomTitleTheTranslatedValueType) return Optional.empty();

        return Optional.of(customTitle);
    }

    private static IMigrateableColumn createMeasurementColumn(final Collection<ISorting> sortings, final IColumnRef columnRef)
            throws JsonProcessingException {
        // If the settings are missing, IllegalArgumentException is thrown; the caller does not
        // catch it, so it aborts the whole favorite. Malformed settings JSON throws
        // JsonProcessingException instead, which the caller turns into a skipped column.
        IMeasurementSettings settings = DataParser.parseMeasurementSettings(columnRef.measurementSettings().orElseThrow(() -> new IllegalArgumentException("The measurement column '" + columnRef.id() + "' has no measurement settings.")));

        return MigrateableColumn.builder()
                .id(columnRef.columnId())
                .type(EDeviceListColumnType.MEASUREMENT_VALUE)
                .name(getCustomColumnNameForMeasurementColumn(columnRef, settings))
                .position(columnRef.orderPosition())
                .sortingOrder(getSortingOrderByColumnRef(sortings, columnRef))
                .meausrementArgs(createMeasurementColumnArgs(settings))
                .build();
    }

    /**
     * Returns the visible columns of one favorite in ascending position order. Positions in the
     * result may have gaps. For example, visible columns at positions 2, 0 and 1, where the one at
     * 1 is of type ASSIGNMENT, come out as the columns at 0 and 2.
     */
    private static List<IMigrateableColumn> getMigrateableColumns(
            final Collection<IColumnRef> columnRefs,
            final Collection<ISorting> sortings,
            final String favoriteId
    ) {
        // Nulls are removed before sorting because the comparator calls position() on each
        // element.
        return columnRefs
                .stream()
                .filter(it -> it.favoriteId().equals(favoriteId))
                .filter(IColumnRef::visible)
                .map(it -> {
                    IMigrateableColumn column;
                    switch (it.columnType()) {
                        case DEFAULT_METADATA -> column = createPrimitiveColumn(sortings, it);
                        // Assignment columns are not migrated; null marks them for removal after
                        // the map step.
                        case ASSIGNMENT -> column = null;
                        case MEASUREMENT_VALUE, ENERGY_VALUE -> {
                            try {
                                column = createMeasurementColumn(sortings, it);
                            } catch (JsonProcessingException ex) {
                                LOGGER.log(Level.WARNING, ex, () -> "Could not parse columnRef for measurement column.");
                                column = null;
                            }
                        }
                        // Reached only for a column type constant not listed above. The error is
                        // not caught here and ends the whole conversion of the favorite.
                        default -> throw new IncompatibleClassChangeError();
                    }

                    return column;
                })
                .filter(Objects::nonNull)
                .sorted(Comparator.comparing(IMigrateableColumn::position))
                .collect(Collectors.toList());
    }

    /**
     * Both the filter type and the parsing of the stored value depend on filterInfoId. A value
     * that fails JSON parsing throws JsonProcessingException.
     */
    private static IMigrateableFilter createFilter(final IFilter filter) throws JsonProcessingException {
        EDeviceListColumnFilterType filterType = DataConverter.getFilterTypeByFilterInfo(filter.filterInfoId());
        MigrateableFilter.Builder builder = MigrateableFilter.builder()
                .isActive(filter.isActive())
                .filterType(filterType)
                .filterValue(DataParser.parseFilterValue(filter.filterInfoId(), filter.value()));

        return builder.build();
    }

    /**
     * Returns the filters of one favorite in input order, inactive ones included with their flag.
     * A filter whose value cannot be parsed is logged and omitted, so the result can be shorter
     * than the matching input.
     */
    private static Collection<IMigrateableFilter> getMigrateableFilters(
            final Collection<IFilter> filters,
            final String favoriteId
    ) {
        return filters
                .stream()
                .filter(it -> it.favoriteId().equals(favoriteId))
                .map(it -> {
                    try {
                        return createFilter(it);
                    } catch (JsonProcessingException ex) {
                        LOGGER.log(Level.WARNING, ex, () -> "Could not parse filter.");
                        return null;
                    }
                })
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * The favorite's id serves both as the new list's id and as the key for selecting columns and
     * filters, so references stored under another favorite are never included.
     * SecurityRealmException from the user id mapping propagates.
     */
    static IMigrateableDeviceList createFromFavorite(
            final Collection<IColumnRef> columnRefs,
            final Collection<ISorting> sortings,
            final Collection<IFilter> filters,
            final Collection<IMigrateableAssignedDevice> assignedDevices,
            final boolean shouldContainAllDevices,
            final IDateRange dateRange,
            final IFavorite favorite
    ) throws SecurityRealmException {
        String id = favorite.id();

        // Both interval bounds come from the stored Unix-time date range and are formatted as ISO
        // 8601 UTC strings. The relative time period is always derived from LAST_YEAR, whatever
        // the stored range.
        return MigrateableDeviceList.builder()
                .id(id)
                .name(favorite.name())
                .createdByUserId(DataConverter.getNewUserIdByOldUserId(favorite.userId()))
                .oldParentFolderId(favorite.assignedFolderId())
                .position(favorite.positionWithinSiblings())
                .intervalStart(DataConverter.formatEpochToIso8601Utc(dateRange.startDateInUnix()))
                .intervalEnd(DataConverter.formatEpochToIso8601Utc(dateRange.endDateInUnix()))
                .relativeTimePeriod(DataConverter.transformTimePeriod(ETimePeriod.LAST_YEAR))
                .shouldContainAllDevices(shouldContainAllDevices)
                .assignedDevices(assignedDevices)
                .columns(getMigrateableColumns(columnRefs, sortings, id))
                .filters(getMigrateableFilters(filters, id))
                .build();
    }

}
