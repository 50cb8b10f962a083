/*
 * Converts persisted primitive device-list filters into GraphQL records, builds persisted entities
 * from plain values or mutation input, and turns a GraphQL filter input into an in-memory
 * predicate. buildFromPersisted is what the query and mutation controllers use to expose stored
 * entities. getInputFilterPredicate combines the per-field conditions from getFilterFunctions with
 * nested AND and OR inputs by calling itself on each nested input.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.mutation.upsert.UpsertPrimitiveDeviceListDeviceFilterInputFromDeviceListDeviceFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.query.EPrimitiveDeviceListDeviceFilterOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.query.PrimitiveDeviceListDeviceGraphQLFilter;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedPrimitiveDeviceListDeviceFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedPrimitiveDeviceListDeviceFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

public class PrimitiveDeviceListDeviceFilterHelper extends
        AbstractEntityHelper<PrimitiveDeviceListDeviceFilter, PrimitiveDeviceListDeviceGraphQLFilter, EPrimitiveDeviceListDeviceFilterOrderBy> {

    /**
     * Only id, active flag, column type and parent filter id are copied from the persisted entity;
     * the creation and update fields are not read from it, so createdByUserId is null and
     * lastUpdatedAt is empty in every result.
     */
    public PrimitiveDeviceListDeviceFilter buildFromPersisted(IPersistedPrimitiveDeviceListDeviceFilter persisted) {
        String createdAt = "";
        Optional<String> lastUpdatedAt = Optional.empty();
        return new PrimitiveDeviceListDeviceFilter(persisted.id(), persisted.isActive(), persisted.columnFilterType(), createdAt, null, lastUpdatedAt,
                persisted.deviceListDeviceFilterId());
    }

    /**
     * Builds a persisted entity for the given parent filter and column type; no id is set on the
     * builder here.
     */
    public IPersistedPrimitiveDeviceListDeviceFilter buildByValue(String deviceListDeviceFilterId, boolean isActive,
                                                                  EDeviceListColumnFilterType columnFilterType) {
        return PersistedPrimitiveDeviceListDeviceFilter.builder()
                .deviceListDeviceFilterId(deviceListDeviceFilterId)
                .isActive(isActive)
                .columnFilterType(columnFilterType)
                .build();
    }

    /**
     * Same as buildByValue, except the active flag comes from the mutation input while the column
     * type is passed in separately instead of being read from the input.
     */
    public IPersistedPrimitiveDeviceListDeviceFilter buildFromMutationInput(String deviceListDeviceFilterId, UpsertPrimitiveDeviceListDeviceFilterInputFromDeviceListDeviceFilter input, EDeviceListColumnFilterType columnFilterType) {
        return PersistedPrimitiveDeviceListDeviceFilter.builder()
                .deviceListDeviceFilterId(deviceListDeviceFilterId)
                .isActive(input.isActive())
                .columnFilterType(columnFilterType)
                .build();
    }

    /**
     * Each present field condition becomes one function: idIs tests exact id equality and idIsIn
     * tests membership in the given collection. Absent fields add nothing, so an input with
     * neither yields an empty list.
     */
    private List<Function<PrimitiveDeviceListDeviceFilter, Boolean>> getFilterFunctions(PrimitiveDeviceListDeviceGraphQLFilter filter) {
        List<Function<PrimitiveDeviceListDeviceFilter, Boolean>> ret = new ArrayList<>();
        filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
        filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));
        return ret;
    }

    /**
     * Starts from the caller's predicate (e -> true for nested inputs) and ANDs in every field
     * condition; reducing from t -> true means an empty condition list leaves the predicate
     * unchanged. Example: {idIs: "a", OR: [{idIs: "b"}]} yields (predicate && id == "a") || id ==
     * "b", so an entry with id "b" matches even though it fails idIs.
     */
    @Override
    public Predicate<PrimitiveDeviceListDeviceFilter> getInputFilterPredicate(PrimitiveDeviceListDeviceGraphQLFilter filter,
                                                                              Predicate<PrimitiveDeviceListDeviceFilter> predicate) {
        List<Function<PrimitiveDeviceListDeviceFilter, Boolean>> funcs = getFilterFunctions(filter);
        // True only when idIs or idIsIn was given; it decides below whether the AND and OR parts
        // extend ret or replace it.
        Boolean isFilterApplied = !funcs.isEmpty();

        Predicate<PrimitiveDeviceListDeviceFilter> ret = predicate.and(funcs.stream()
                .map(f -> (Predicate<PrimitiveDeviceListDeviceFilter>) e -> f.apply(e))
                .reduce(t -> true, Predicate::and));

        // Each nested input is evaluated recursively from an always-true base and the results are
        // ANDed, starting from true so an empty AND list matches everything. With no field
        // condition, ret is replaced outright, so the caller's predicate is not part of the
        // result.
        if (filter.AND().isPresent()) {
            Predicate<PrimitiveDeviceListDeviceFilter> andPredicate = filter.AND().get().stream()
                    .map(and -> getInputFilterPredicate(and, e -> true))
                    .reduce(e -> true, Predicate::and);
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        // Nested OR inputs are reduced from an always-false base, so an empty OR list matches
        // nothing; when it replaces ret (no field condition and no AND), the whole filter rejects
        // every entry.
        if (filter.OR().isPresent()) {
            Predicate<PrimitiveDeviceListDeviceFilter> orPredicate = filter.OR().get().stream()
                    .map(or -> getInputFilterPredicate(or, e -> true))
                    .reduce(e -> false, Predicate::or);
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }

        return ret;
    }
}
