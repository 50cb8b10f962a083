/*
 * Builds the measurement value column record from a persisted column and filters lists of such
 * records. buildFromPersisted asks DeviceListColumnService for the column's measurement value
 * meta, then takes id and name from the persisted column and all other values from the meta. The
 * filter logic matches DeviceListColumnHelper: id tests from getFilterFunctions are and-ed onto
 * the given predicate, then nested AND and OR filters are combined by recursion. It is called by
 * DeviceListColumnHelper after its type switch, and by the create mutation directly on a newly
 * created column.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.measurementValueDeviceListColumn;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.measurementValueDeviceListColumn.query.EMeasurementValueDeviceListColumnOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.measurementValueDeviceListColumn.query.MeasurementValueDeviceListColumnFilter;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.DeviceListColumnService;
import de.telranix.pasw.db.core.measurement.value.calc.api.EMeasurementValueMeasuringType;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.IPersistedDeviceListColumn;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnBarRepresentationType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnSource;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.IPersistedMeasurementValueDeviceListColumnMeta;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;
import de.telranix.pasw.value.core.measure.api.EScalingFactor;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

public class MeasurementValueDeviceListColumnHelper extends
        AbstractEntityHelper<MeasurementValueDeviceListColumn, MeasurementValueDeviceListColumnFilter, EMeasurementValueDeviceListColumnOrderBy>
        implements
        IEntityHelper<MeasurementValueDeviceListColumn, MeasurementValueDeviceListColumnFilter, EMeasurementValueDeviceListColumnOrderBy> {

    /**
     * Each helper instance owns its own service instance, separate from the ones held by the
     * controllers.
     */
    private final DeviceListColumnService service = new DeviceListColumnService();

    /**
     * Does no type check of its own and relies on the caller to pass a measurement value column.
     * It performs one meta lookup per call, so building a list costs one lookup per column.
     */
    public MeasurementValueDeviceListColumn buildFromPersisted(final IPersistedDeviceListColumn persisted) {
        final IPersistedMeasurementValueDeviceListColumnMeta meta = service.getMetaForMeasurementValueColumn(persisted);

        // Only id and name come from the persisted column; all the values below come from meta.
        final String id = persisted.id();
        final Optional<String> name = persisted.name();
        final String valueId = meta.valueId();
        final String typeId = meta.typeId();
        final EMeasurementValueMeasuringType measuringType = meta.measuringType();
        final EMeasurementValueDeviceListColumnSource source = meta.source();
        final Optional<ERelativeTimePeriod> relativeTimePeriod = meta.relativeTimePeriod();
        final Optional<String> timePeriodAsTariffId = meta.timePeriodAsTariffId();

        final Optional<EMeasurementValueAggregationFunction> aggregationFunction = meta.aggregationFunction();
        // Held as primitives, so the record's Integer and Boolean components are boxed from these
        // locals and are never null on this path.
        final int liveValueUpdateIntervalMs = meta.liveValueUpdateIntervalMs();

        final boolean isAbsolute = meta.isAbsolute();
        final int decimalPlaces = meta.decimalPlaces();
        final Optional<List<EScalingFactor>> scalingFactors = meta.scalingFactors();
        final boolean isOutputAsDisplayedInColumnHeader = meta.isOutputAsDisplayedInColumnHeader();
        final boolean isTimeSpanDisplayedInColumnHeader = meta.isTimeSpanDisplayedInColumnHeader();

        final Optional<EMeasurementValueDeviceListColumnBarRepresentationType> barRepresentationType =
                meta.barRepresentationType();
        final Optional<String> barColor = meta.barColor();

        // Arguments must follow the record's component order, not the order they were read in; for
        // example, barColor comes before barRepresentationType, and decimalPlaces comes before
        // isAbsolute.
        return new MeasurementValueDeviceListColumn(id,
                                                    name,
                                                    valueId,
                                                    typeId,
                                                    aggregationFunction,
                                                    barColor,
                                                    barRepresentationType,
                                                    decimalPlaces,
                                                    isAbsolute,
                                                    isOutputAsDisplayedInColumnHeader,
                                                    isTimeSpanDisplayedInColumnHeader,
                                                    liveValueUpdateIntervalMs,
                                                    measuringType,
                                                    relativeTimePeriod,
                                                    timePeriodAsTariffId,
                                                    scalingFactors,
                                                    source);
    }

    /**
     * Only idIs and idIsIn become tests. Each present criterion adds one, and an empty list means
     * the filter has no direct conditions.
     */
    private List<Function<MeasurementValueDeviceListColumn, Boolean>> getFilterFunctions(final MeasurementValueDeviceListColumnFilter filter) {
        final List<Function<MeasurementValueDeviceListColumn, Boolean>> ret = new ArrayList<>();
        filter.idIs().ifPresent(f -> ret.add((e) -> e.id().equals(f)));
        filter.idIsIn().ifPresent(f -> ret.add((e) -> f.contains(e.id())));
        return ret;
    }

    @Override
    public Predicate<MeasurementValueDeviceListColumn> getInputFilterPredicate(final MeasurementValueDeviceListColumnFilter filter,
                                                                               final Predicate<MeasurementValueDeviceListColumn> predicate) {
        var funcs = getFilterFunctions(filter);
        var isFilterApplied = !funcs.isEmpty();
        // And-ed from an always-true identity, so with no direct tests ret gives the same results
        // as the incoming predicate.
        var ret = predicate.and(funcs.stream()
                                     .map(f -> ((Predicate<MeasurementValueDeviceListColumn>) f::apply))
                                     .reduce(t -> true, Predicate::and));
        // Each nested AND filter is built recursively with an always-true base and the results are
        // reduced with and, so an empty AND list matches everything.
        if (filter.AND().isPresent()) {
            var andPredicate = filter.AND().get().stream()
                                     .map(and -> getInputFilterPredicate(and, e -> true))
                                     .reduce(e -> true, Predicate::and);
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }
        // Nested OR filters reduce from an always-false identity, so an empty OR list matches
        // nothing; once a condition is set, the group is or-ed onto it. Example: idIsIn [a, b]
        // with OR [idIs c] and base e -> true matches ids a, b and c.
        if (filter.OR().isPresent()) {
            var orPredicate = filter.OR().get().stream()
                                    .map(or -> getInputFilterPredicate(or, e -> true))
                                    .reduce(e -> false, Predicate::or);
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }
        return ret;
    }

}
