/*
 * Converts stored device-list filters into GraphQL view records and turns a GraphQL filter input
 * into a predicate over those records. The query controller calls buildFromPersisted once for each
 * stored entity. getInputFilterPredicate overrides the base helper and builds the predicate from
 * the id criteria, then recurses into the nested AND and OR filter lists.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.query.DeviceListDeviceGraphQLFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.query.EDeviceListDeviceFilterOrderBy;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class DeviceListDeviceFilterHelper extends
        AbstractEntityHelper<DeviceListDeviceFilter, DeviceListDeviceGraphQLFilter,
                EDeviceListDeviceFilterOrderBy> {

    /**
     * Copies only id and deviceListId, which are the record's only two components.
     */
    public DeviceListDeviceFilter buildFromPersisted(final IPersistedDeviceListDeviceFilter persisted) {
        return new DeviceListDeviceFilter(persisted.id(), persisted.deviceListId());
    }

    /**
     * Adds one check for each criterion present in the filter and nothing for absent ones. A
     * filter with neither idIs nor idIsIn therefore yields an empty list.
     */
    private List<Function<DeviceListDeviceFilter, Boolean>> getFilterFunctions(final DeviceListDeviceGraphQLFilter filter) {
        var ret = new ArrayList<Function<DeviceListDeviceFilter, Boolean>>();
        filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
        filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));
        return ret;
    }

    @Override
    public Predicate<DeviceListDeviceFilter> getInputFilterPredicate(
            final DeviceListDeviceGraphQLFilter filter,
            final Predicate<DeviceListDeviceFilter> predicate) {
        var funcs = getFilterFunctions(filter);
        var isFilterApplied = !funcs.isEmpty();
        // The filter's own criteria are ANDed onto the caller's predicate. Because the reduction
        // starts from an always-true identity, an empty criteria list leaves the caller's
        // predicate unchanged.
        var ret = predicate
            .and(funcs.stream()
                .map(f -> (Predicate<DeviceListDeviceFilter>) e -> f.apply(e))
                .reduce(t -> true, Predicate::and));
        if (filter.AND().isPresent()) {
            var andPredicate =
                filter.AND().get().stream().map(and -> getInputFilterPredicate(and, (e) -> true))
                    .reduce((e) -> true, Predicate::and);
            // With no own criteria, ret becomes the AND group alone instead of being joined to the
            // incoming predicate.
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }
        // The OR group is reduced from always-false, so an empty OR list matches nothing. For
        // example, idIs "a" with OR [{idIs "b"}] gives (predicate and id=a) or id=b.
        if (filter.OR().isPresent()) {
            var orPredicate =
                filter.OR().get().stream().map(or -> getInputFilterPredicate(or, (e) -> true))
                    .reduce((e) -> false, Predicate::or);
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }
        return ret;
    }
}
