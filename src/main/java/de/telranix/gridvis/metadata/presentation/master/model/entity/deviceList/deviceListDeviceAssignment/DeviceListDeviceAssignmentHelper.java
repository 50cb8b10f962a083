/*
 * Converts persisted device-list device assignments into model objects and turns a filter into a
 * predicate over those objects. The filter fields idIs, idIsIn and dashboardIdIsIn each become a
 * separate check, and these checks are ANDed onto the caller's predicate. Each nested AND or OR
 * filter is built recursively with an always-true base. AND groups are then ANDed in, and OR
 * groups are ORed in.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.query.DeviceListDeviceAssignmentFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.query.EDeviceListDeviceAssignmentOrderBy;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment.IPersistedDeviceListDeviceAssignment;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

public class DeviceListDeviceAssignmentHelper
        extends AbstractEntityHelper<DeviceListDeviceAssignment, DeviceListDeviceAssignmentFilter, EDeviceListDeviceAssignmentOrderBy> {

    /**
     * @param persisted persisted DeviceListDeviceAssignment
     * @return {@link DeviceListDeviceAssignment}
     */
    public DeviceListDeviceAssignment buildFromPersisted(final IPersistedDeviceListDeviceAssignment persisted) {
        String id = persisted.id();
        String deviceId = persisted.deviceId();
        String deviceListId = persisted.deviceListId();
        Optional<List<String>> dashboardIds = persisted.dashboardIds();
        Optional<String> pinnedDashboardId = persisted.pinnedDashboardId();

        // The constructor takes the values in a different order than they are read: dashboardIds
        // first, then id, pinnedDashboardId, deviceListId, deviceId.
        return new DeviceListDeviceAssignment(dashboardIds,
                id,
                pinnedDashboardId,
                deviceListId,
                deviceId);
    }

    /**
     * Creates all Function<DeviceListDeviceAssignment, Boolean> combined with AND out of the given filter
     *
     * @param filter input filter
     * @return {@link List}
     */
    private List<Function<DeviceListDeviceAssignment, Boolean>> getFilterFunctions(final DeviceListDeviceAssignmentFilter filter) {
        List<Function<DeviceListDeviceAssignment, Boolean>> ret = new ArrayList<>();

        filter.idIs()
                .ifPresent(deviceDeviceAssignmentId -> ret.add(e -> e.id()
                        .equals(deviceDeviceAssignmentId)));

        filter.idIsIn()
                .ifPresent(deviceDeviceAssignmentIds -> ret.add(e -> deviceDeviceAssignmentIds.contains(e.id())));

        // An assignment without a dashboard list never matches. With a list, it matches when it
        // shares at least one id with the filter, e.g. filter [a,b] and assignment [b,c] match on
        // b. An empty filter list matches nothing.
        filter.dashboardIdIsIn()
                .ifPresent(dashboardIds -> ret.add(deviceListDeviceAssignment -> deviceListDeviceAssignment.dashboardIds()
                        .map(strings -> dashboardIds.stream().anyMatch(strings::contains))
                        .orElse(false)));
        return ret;
    }

    /**
     * Builds a predicate, which filters based on the given filter
     *
     * @param filter               input filter
     * @param predicate            input predicate
     * @return {@link Predicate<DeviceListDeviceAssignment>}
     */
    @Override
    public Predicate<DeviceListDeviceAssignment> getInputFilterPredicate(final DeviceListDeviceAssignmentFilter filter,
            final Predicate<DeviceListDeviceAssignment> predicate) {
        List<Function<DeviceListDeviceAssignment, Boolean>> funcs = getFilterFunctions(filter);

        // Records whether any field check exists, so the AND and OR groups below either extend the
        // current predicate or replace it.
        Boolean isFilterApplied = !funcs.isEmpty();

        // The reduction starts from always-true, so when there are no field checks the caller's
        // predicate passes through unchanged.
        Predicate<DeviceListDeviceAssignment> ret = predicate.and(funcs.stream()
                .map(f -> (Predicate<DeviceListDeviceAssignment>) e -> f.apply(e))
                .reduce(t -> true, Predicate::and));

        if (filter.AND()
                .isPresent()) {
            Predicate<DeviceListDeviceAssignment> andPredicate = filter.AND()
                    .get()
                    .stream()
                    .map(and -> getInputFilterPredicate(and, e -> true))
                    .reduce(e -> true, Predicate::and);

            // When no field check was added, the caller's predicate is replaced and only the AND
            // group applies.
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }
        if (filter.OR()
                .isPresent()) {
            // The reduction starts from always-false, so an empty OR list yields a predicate that
            // rejects every item.
            Predicate<DeviceListDeviceAssignment> orPredicate = filter.OR()
                    .get()
                    .stream()
                    .map(or -> getInputFilterPredicate(or, e -> true))
                    .reduce(e -> false, Predicate::or);

            // Because this is an OR, an item failing the earlier checks still passes if any OR
            // branch accepts it. For example, idIs=x with OR [idIs=y] accepts both x and y.
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
        }

        return ret;
    }
}
