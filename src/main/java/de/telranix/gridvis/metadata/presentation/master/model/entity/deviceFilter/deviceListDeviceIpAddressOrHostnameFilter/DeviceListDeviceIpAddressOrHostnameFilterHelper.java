/*
 * Maps between the persisted IP-range filter type and its GraphQL record in both directions, and
 * builds list predicates from GraphQL filter input. buildFromPersisted produces the record
 * returned to clients, and buildFromMutationInput produces a persisted object from an upsert input
 * plus a parent filter id. getInputFilterPredicate follows the same scheme as the device-list
 * filter helper. Id criteria are ANDed with the incoming predicate, then a nested AND group is
 * applied, then a nested OR group, each group built by recursion.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter.mutation.upsert.UpsertDeviceListDeviceIpAddressOrHostnameFilterInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter.query.DeviceListDeviceIpAddressOrHostnameGraphQLFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceIpAddressOrHostnameFilter.query.EDeviceListDeviceIpAddressOrHostnameFilterOrderBy;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedDeviceListDeviceIpAddressOrHostnameFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedDeviceListDeviceIpAddressOrHostnameFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

public class DeviceListDeviceIpAddressOrHostnameFilterHelper extends
        AbstractEntityHelper<DeviceListDeviceIpAddressOrHostnameFilter,
                DeviceListDeviceIpAddressOrHostnameGraphQLFilter,
                EDeviceListDeviceIpAddressOrHostnameFilterOrderBy> {

        /**
         * createdByUserId is passed as null and the timestamps are not read from persisted. Only
         * id, isActive, columnFilterType, deviceListDeviceFilterId and the two IP bounds carry
         * stored data.
         */
        public DeviceListDeviceIpAddressOrHostnameFilter buildFromPersisted(final IPersistedDeviceListDeviceIpAddressOrHostnameFilter persisted) {
            var createdAt = ""; // timestamps are not filled in
        var lastUpdatedAt = Optional.<String>empty();
        // Arguments are positional and must follow the record's component order. Swapping lowerIp
        // and upperIp, both Strings, would still compile.
        return new DeviceListDeviceIpAddressOrHostnameFilter(null, persisted.id(),
                persisted.isActive(), persisted.columnFilterType(), createdAt, lastUpdatedAt, persisted.deviceListDeviceFilterId(), persisted.lowerIp(), persisted.upperIp());
    }

    /**
     * Sets no id, so the result describes a new entity. The column type is fixed to
     * IP_ADDRESS_AND_HOSTNAME whatever the input. isActive and both bounds are copied as given,
     * because the format and order checks are made in the mutation controller.
     */
    public IPersistedDeviceListDeviceIpAddressOrHostnameFilter buildFromMutationInput(final String deviceListDeviceFilterId,
            final UpsertDeviceListDeviceIpAddressOrHostnameFilterInput input) {
        return PersistedDeviceListDeviceIpAddressOrHostnameFilter.builder()
                .deviceListDeviceFilterId(deviceListDeviceFilterId)
                .lowerIp(input.lowerIp())
                .upperIp(input.upperIp())
                .isActive(input.isActive())
                .columnFilterType(EDeviceListColumnFilterType.IP_ADDRESS_AND_HOSTNAME)
                .build();
    }

    /**
     * Same two criteria as the device-list filter helper: an exact id or membership in a list of
     * ids. When both are present, both must hold.
     */
    private List<Function<DeviceListDeviceIpAddressOrHostnameFilter, Boolean>> getFilterFunctions(
            final DeviceListDeviceIpAddressOrHostnameGraphQLFilter filter) {
        final var ret = new ArrayList<Function<DeviceListDeviceIpAddressOrHostnameFilter, Boolean>>();
        filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
        filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));
        return ret;
    }

    @Override
    public Predicate<DeviceListDeviceIpAddressOrHostnameFilter> getInputFilterPredicate(
            final DeviceListDeviceIpAddressOrHostnameGraphQLFilter filter,
            final Predicate<DeviceListDeviceIpAddressOrHostnameFilter> predicate) {
        var funcs = getFilterFunctions(filter);
        var isFilterApplied = !funcs.isEmpty();
        // Reducing from always-true keeps the incoming predicate as it is when no id criterion is
        // given.
        var ret = predicate
                .and(funcs.stream()
                        .map(f -> (Predicate<DeviceListDeviceIpAddressOrHostnameFilter>) e -> f.apply(e))
                        .reduce(t -> true, Predicate::and));
        // Each nested filter is built on an always-true base, so it depends only on its own
        // criteria. With no id criterion at this level, ret becomes the AND group alone.
        if (filter.AND().isPresent()) {
            var andPredicate =
                    filter.AND().get().stream().map(and -> getInputFilterPredicate(and, (e) -> true))
                            .reduce((e) -> true, Predicate::and);
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }
        // The overall shape is ((predicate and own criteria) and AND group) or OR group. An empty
        // OR list reduces to always-false, so OR: [] alone matches nothing.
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
