package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceMeasurementValueFilter;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceMeasurementValueFilter.mutation.upsert.UpsertDeviceListDeviceMeasurementValueFilterInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceMeasurementValueFilter.query.DeviceListDeviceMeasurementValueGraphQLFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceMeasurementValueFilter.query.EDeviceListDeviceMeasurementValueFilterOrderBy;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceMeasurementValueFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedDeviceListDeviceMeasurementValueFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Generic helper methods for DeviceListDeviceMeasurementValueFilter
 */
public class DeviceListDeviceMeasurementValueFilterHelper extends
        AbstractEntityHelper<DeviceListDeviceMeasurementValueFilter, DeviceListDeviceMeasurementValueGraphQLFilter, EDeviceListDeviceMeasurementValueFilterOrderBy> {

    /**
     * Build a DeviceListDeviceMeasurementValueFilter object from an IPersistedDeviceListDeviceMeasurementValueFilter
     * object
     *
     * @return constructed {@link DeviceListDeviceMeasurementValueFilter} object
     */
    public DeviceListDeviceMeasurementValueFilter buildFromPersisted(
            final IPersistedDeviceListDeviceMeasurementValueFilter persisted) {
        // Creation and update metadata are not read from the persisted object: createdAt is always
        // an empty string, createdByUserId always null and lastUpdatedAt always empty.
        var createdAt = "";
        Optional<String> updatedAt = Optional.empty();

        // use the same ID, to add additional information of this entry in query
        return new DeviceListDeviceMeasurementValueFilter(
                persisted.id(),
                persisted.isActive(),
                persisted.columnFilterType(),
                createdAt,
                null,
                updatedAt,
                persisted.deviceListDeviceFilterId(),
                persisted.deviceListColumnAssignmentId(),
                persisted.threshold1(),
                persisted.threshold2(),
                persisted.comparisonType());
    }

    /**
     * Create an IPersistedDeviceListDeviceMeasurementValueFilter object based on the data from the given
     * UpsertDeviceListDeviceMeasurementValueFilterInput object
     *
     * @return a valid {@link IPersistedDeviceListDeviceMeasurementValueFilter} object
     */
    public IPersistedDeviceListDeviceMeasurementValueFilter buildFromMutationInput(
            final String deviceListDeviceFilterId,
            final UpsertDeviceListDeviceMeasurementValueFilterInput input) {

        // The input carries no filter type, so every built object is stamped MEASUREMENT_VALUE
        // whatever the caller sends; only the given deviceListDeviceFilterId links it to its
        // parent.
        return PersistedDeviceListDeviceMeasurementValueFilter.builder()
                .deviceListDeviceFilterId(deviceListDeviceFilterId)
                .threshold1(input.threshold1())
                .threshold2(input.threshold2())
                .comparisonType(input.comparisonType())
                .deviceListColumnAssignmentId(input.deviceListColumnAssignmentId())
                .isActive(input.isActive())
                .columnFilterType(EDeviceListColumnFilterType.MEASUREMENT_VALUE)
                .build();
    }

    /**
     * Create a list of IPersistedDeviceListDeviceMeasurementValueFilter objects based on the data from the given
     * UpsertDeviceListDeviceMeasurementValueFilterInput object list
     *
     * @return a list of valid {@link IPersistedDeviceListDeviceMeasurementValueFilter} objects
     */
    public List<IPersistedDeviceListDeviceMeasurementValueFilter> buildFromMutationInputList(
            final String deviceListDeviceFilterId,
            final List<UpsertDeviceListDeviceMeasurementValueFilterInput> inputList) {
        // Keeps input order and returns an empty list for an empty input; a null list throws
        // NullPointerException.
        return inputList.stream()
                .map(input -> buildFromMutationInput(deviceListDeviceFilterId, input))
                .collect(Collectors.toList());
    }

    /**
     * Only idIs and idIsIn become conditions, one function per present field; an empty list means
     * the filter has no own field condition.
     */
    private List<Function<DeviceListDeviceMeasurementValueFilter, Boolean>> getFilterFunctions(
            final DeviceListDeviceMeasurementValueGraphQLFilter filter) {
        var ret = new ArrayList<Function<DeviceListDeviceMeasurementValueFilter, Boolean>>();
        filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
        filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));
        return ret;
    }

    /**
     * Result is (own conditions AND all AND children) OR any OR child. Nested filters start from
     * an always-true base so only their own conditions count.
     */
    @Override
    public Predicate<DeviceListDeviceMeasurementValueFilter> getInputFilterPredicate(
            final DeviceListDeviceMeasurementValueGraphQLFilter filter,
            final Predicate<DeviceListDeviceMeasurementValueFilter> predicate) {

        var funcs = getFilterFunctions(filter);
        // Tracks whether ret already holds a real condition, which decides below whether nested
        // predicates are combined with ret or replace it.
        var isFilterApplied = !funcs.isEmpty();

        // By combining all predicates of all available filter functions into one predicate, we ensure, that all
        // available filters must match (AND-combination)
        Predicate<DeviceListDeviceMeasurementValueFilter> ret = predicate.and(funcs.stream()
                .map(f -> (Predicate<DeviceListDeviceMeasurementValueFilter>) f::apply)
                .reduce(t -> true, Predicate::and));

        // Similar to the AND-combination above, all predicates of all AND-nested filters are combined into a predicate
        // recursively, to combine all returned values with logical AND
        if (filter.AND().isPresent()) {
            // An empty AND list reduces to an always-true predicate.
            var andPred = filter.AND().get().stream()
                    .map(and -> getInputFilterPredicate(and, e -> true))
                    .reduce(e -> true, Predicate::and);

            // Without own field conditions the incoming predicate is dropped and replaced by the
            // AND predicate rather than combined with it.
            ret = isFilterApplied ? ret.and(andPred) : andPred;
            isFilterApplied = true;
        }

        // Similar to the AND-combination above, all predicates of all OR-nested filters are combined into a predicate
        // recursively, to combine all returned values with logical OR
        if (filter.OR().isPresent()) {
            // The identity is false, so an empty OR list matches nothing; if it stands alone (no
            // own or AND conditions) the whole filter returns no entries.
            var orPred = filter.OR().get().stream()
                    .map(or -> getInputFilterPredicate(or, e -> true))
                    .reduce(e -> false, Predicate::or);

            // OR is applied last, so idIs "a" with OR [idIs "b"] matches ids "a" and "b", not only
            // entries matching both.
            ret = isFilterApplied ? ret.or(orPred) : orPred;
            isFilterApplied = true;
        }

        return ret;
    }
}
