/*
 * Converts between persisted value filters and the GraphQL read model, and turns a GraphQL filter
 * tree into a predicate over read-model entries. buildFromPersisted maps stored records outward,
 * the buildFromMutation methods create unsaved records from nested mutation inputs under a given
 * owning filter id, and getInputFilterPredicate recursively combines id conditions with nested AND
 * and OR filters.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.mutation.upsert.UpsertPrimitiveDeviceListDeviceValueFilterInputFromDeviceListDeviceFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter.query.EPrimitiveDeviceListDeviceValueFilterOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceValueFilter.query.PrimitiveDeviceListDeviceValueGraphQLFilter;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.device.filter.IPersistedPrimitiveDeviceListDeviceValueFilter;
import de.telranix.pasw.metadata.impl.entity.device.filter.PersistedPrimitiveDeviceListDeviceValueFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class PrimitiveDeviceListDeviceValueFilterHelper extends AbstractEntityHelper<PrimitiveDeviceListDeviceValueFilter, PrimitiveDeviceListDeviceValueGraphQLFilter, EPrimitiveDeviceListDeviceValueFilterOrderBy> {
    
    public PrimitiveDeviceListDeviceValueFilter buildFromPersisted(final IPersistedPrimitiveDeviceListDeviceValueFilter persisted) {
        
        // Timestamps are not read from the persisted record: the result has an empty createdAt
        // string, no lastUpdatedAt and a null createdByUserId.
        String createdAt = "";
        Optional<String> lastUpdatedAt = Optional.empty();
        
        return new PrimitiveDeviceListDeviceValueFilter(
                persisted.id(),
                persisted.isActive(),
                persisted.columnFilterType(),
                createdAt,
                null,
                lastUpdatedAt,
                persisted.deviceListDeviceFilterId(),
                persisted.value()
        );
    }
    
    public List<IPersistedPrimitiveDeviceListDeviceValueFilter> buildFromMutationInputList(
            final String deviceListDeviceFilterId,
            final List<UpsertPrimitiveDeviceListDeviceValueFilterInputFromDeviceListDeviceFilter> inputList,
            EDeviceListColumnFilterType columnFilterType) {
        // Each input is converted on its own with the same owner id and column filter type; an
        // empty input list yields an empty list.
        return inputList.stream().map(input -> buildFromMutationInput(deviceListDeviceFilterId, input, columnFilterType)).collect(Collectors.toList());
    }
    
    public IPersistedPrimitiveDeviceListDeviceValueFilter buildFromMutationInput(
            final String deviceListDeviceFilterId,
            final UpsertPrimitiveDeviceListDeviceValueFilterInputFromDeviceListDeviceFilter input,
            EDeviceListColumnFilterType columnFilterType) {
        
        // No id is set on the builder, so the record describes a new entry; the column filter type
        // comes from the parameter, not from the input.
        return PersistedPrimitiveDeviceListDeviceValueFilter
                .builder()
                .deviceListDeviceFilterId(deviceListDeviceFilterId)
                .isActive(input.isActive())
                .value(input.value())
                .columnFilterType(columnFilterType)
                .build();
    }
    
    private List<Function<PrimitiveDeviceListDeviceValueFilter, Boolean>> getFilterFunctions(final PrimitiveDeviceListDeviceValueGraphQLFilter filter) {
        
        // Each present id condition adds one function: idIs compares with equals, idIsIn uses list
        // contains, and absent conditions add nothing, so an empty list means no own conditions.
        List<Function<PrimitiveDeviceListDeviceValueFilter, Boolean>> ret = new ArrayList<>();
        filter.idIs().ifPresent(f -> ret.add((e) -> e.id().equals(f)));
        filter.idIsIn().ifPresent(f -> ret.add((e) -> f.contains(e.id())));
        
        return ret;
    }
    
    @Override
    public Predicate<PrimitiveDeviceListDeviceValueFilter> getInputFilterPredicate(
            final PrimitiveDeviceListDeviceValueGraphQLFilter filter,
            final Predicate<PrimitiveDeviceListDeviceValueFilter> predicate) {
        
        List<Function<PrimitiveDeviceListDeviceValueFilter, Boolean>> funcs = getFilterFunctions(filter);
        
        Boolean isFilterApplied = !funcs.isEmpty();
        
        // Own conditions are ANDed onto the incoming predicate; reducing from an always-true
        // identity means an empty list leaves just that predicate.
        Predicate<PrimitiveDeviceListDeviceValueFilter> ret =
                predicate.and(
                        funcs.stream().map(f -> (Predicate<PrimitiveDeviceListDeviceValueFilter>) (e -> f.apply(e))).reduce((t) -> true, Predicate::and)
                );
        
        // traverse AND filters
        if (filter.AND().isPresent()) {
            // Each nested AND filter is resolved recursively with an always-true base and the
            // results are ANDed; an empty AND list yields a predicate that accepts everything.
            Predicate<PrimitiveDeviceListDeviceValueFilter> andPredicate = filter.AND().get().stream()
                    .map(and -> getInputFilterPredicate(and, e -> true))
                    .reduce((e) -> true, Predicate::and);
            
            // With no own id conditions, the AND predicate becomes the result by itself instead of
            // being combined with ret.
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }
        // traverse OR filters
        if (filter.OR().isPresent()) {
            // Nested OR filters are resolved the same way but joined with or from an always-false
            // identity, so an empty OR list matches nothing.
            Predicate<PrimitiveDeviceListDeviceValueFilter> orPredicate = filter.OR().get().stream()
                    .map(or -> getInputFilterPredicate(or, e -> true))
                    .reduce((e) -> false, Predicate::or);
            
            // ret is ORed with the alternatives: for idIs "a" with OR [idIs "b"], an entry with id
            // "b" passes, because the earlier conditions form one alternative, not a requirement.
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }
        return ret;
    }
    
}
