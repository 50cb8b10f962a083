/*
 * Turns persisted device list columns into GraphQL column objects and builds the filter predicate
 * used when listing them. buildFromPersisted picks a subtype helper from the persisted type, so
 * each built column is either a primitive or a measurement value column. getInputFilterPredicate
 * combines the direct id tests from getFilterFunctions with nested AND and OR filters, recursing
 * into each nested filter.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.measurementValueDeviceListColumn.MeasurementValueDeviceListColumnHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn.PrimitiveDeviceListColumnHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.query.DeviceListColumnFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.query.EDeviceListColumnOrderBy;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.IPersistedDeviceListColumn;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class DeviceListColumnHelper
        extends AbstractEntityHelper<IDeviceListColumn, DeviceListColumnFilter, EDeviceListColumnOrderBy>
        implements IEntityHelper<IDeviceListColumn, DeviceListColumnFilter, EDeviceListColumnOrderBy> {

    /**
     * Each DeviceListColumnHelper holds its own pair of subtype helpers; buildFromPersisted
     * delegates to one of them, and each builds its own concrete column type.
     */
    private final PrimitiveDeviceListColumnHelper primitiveColumnHelper = new PrimitiveDeviceListColumnHelper();
    private final MeasurementValueDeviceListColumnHelper measurementValueColumnHelper =
            new MeasurementValueDeviceListColumnHelper();

    public IDeviceListColumn buildFromPersisted(final IPersistedDeviceListColumn persisted) {
        // Any persisted type other than PRIMITIVE or MEASUREMENT_VALUE reaches the default branch
        // and fails with IllegalArgumentException, so a new column type needs a case here before
        // it can be listed.
        return switch (persisted.type()) {
            case PRIMITIVE -> primitiveColumnHelper.buildFromPersisted(persisted);
            case MEASUREMENT_VALUE -> measurementValueColumnHelper.buildFromPersisted(persisted);
            default -> throw new IllegalArgumentException("Unknown EDeviceListColumnType " + persisted.type());
        };
    }

    /**
     * Each criterion present on the filter adds one test: idIs compares the id for equality, and
     * idIsIn checks membership in the given collection. An empty result means the filter has no
     * direct conditions.
     */
    private List<Function<IDeviceListColumn, Boolean>> getFilterFunctions(final DeviceListColumnFilter filter) {
        final List<Function<IDeviceListColumn, Boolean>> ret = new ArrayList<>();
        filter.idIs().ifPresent(f -> ret.add((e) -> e.id().equals(f)));
        filter.idIsIn().ifPresent(f -> ret.add((e) -> f.contains(e.id())));
        return ret;
    }

    @Override
    public Predicate<IDeviceListColumn> getInputFilterPredicate(final DeviceListColumnFilter filter,
                                                                final Predicate<IDeviceListColumn> predicate) {
        var funcs = getFilterFunctions(filter);
        var isFilterApplied = !funcs.isEmpty();
        // Direct tests are and-ed onto the incoming predicate, starting from an always-true
        // identity, so an empty list leaves the predicate's result unchanged.
        var ret = predicate.and(funcs.stream()
                                     .map(f -> ((Predicate<IDeviceListColumn>) f::apply))
                                     .reduce(t -> true, Predicate::and));
        // Each nested AND filter is built recursively with an always-true base and the results are
        // and-ed together, so an empty AND list matches everything; isFilterApplied then records
        // that ret holds a condition.
        if (filter.AND().isPresent()) {
            var andPredicate = filter.AND().get().stream()
                                     .map(and -> getInputFilterPredicate(and, e -> true))
                                     .reduce(e -> true, Predicate::and);
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }
        // Nested OR filters reduce from an always-false identity, so an empty OR list matches
        // nothing. Example: idIs a with OR [idIs b] and base e -> true gives (id equals a) or (id
        // equals b).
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
