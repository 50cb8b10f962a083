/*
 * Maps persisted boolean metadata to the presentation record and turns a nested filter input into
 * one in-memory predicate. The simple field conditions of a filter become a list of functions. The
 * predicate builder then combines those functions with the caller's predicate, and recurses into
 * the AND and OR sub-filter lists. Both controllers in this package share one stateless instance
 * of it.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.query.CustomBooleanMetadataFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.query.ECustomBooleanMetadataOrderBy;
import de.telranix.pasw.metadata.api.entity.customMetadata.customBooleanMetadata.IPersistedCustomBooleanMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class CustomBooleanMetadataHelper
    extends
    AbstractEntityHelper<CustomBooleanMetadata, CustomBooleanMetadataFilter, ECustomBooleanMetadataOrderBy>
    implements
    IEntityHelper<CustomBooleanMetadata, CustomBooleanMetadataFilter, ECustomBooleanMetadataOrderBy>
{

    /**
     * Copies only id and name, so any other persisted data is not exposed by the record.
     */
    public CustomBooleanMetadata buildFromPersisted(final IPersistedCustomBooleanMetadata persisted){
        return new CustomBooleanMetadata(persisted.id(), persisted.name());
    }


    /**
     * Returns one function per filter field that is set, so an empty filter yields an empty list.
     * Each returned function must hold for a match.
     */
    private List<Function<CustomBooleanMetadata, Boolean>> getFilterFunctions(
        final CustomBooleanMetadataFilter filter
    ){
        final List<Function<CustomBooleanMetadata, Boolean>> ret = new ArrayList<>();

        // idIsIn matches by membership in the given collection. nameContains is a case-sensitive
        // substring test, so "Flag" does not match "flag on".
        filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
        filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));

        filter.nameIs().ifPresent(f -> ret.add(e -> e.name().equals(f)));
        filter.nameContains().ifPresent(f -> ret.add(e -> e.name().contains(f)));

        return ret;
    }


    @Override
    public Predicate<CustomBooleanMetadata> getInputFilterPredicate(
        final CustomBooleanMetadataFilter filter,
        final Predicate<CustomBooleanMetadata> predicate
    ){
        final List<Function<CustomBooleanMetadata, Boolean>> funcs = this.getFilterFunctions(filter);
        // Remembers whether any simple field condition exists. This decides below whether the AND
        // and OR groups are joined onto the current result or start from scratch.
        Boolean isFilterApplied = !funcs.isEmpty();
        // The simple conditions are ANDed together, starting from an always-true predicate, so
        // with no conditions the result equals the incoming predicate.
        Predicate<CustomBooleanMetadata> ret = predicate.and(
            funcs.stream()
                .map(f -> (Predicate<CustomBooleanMetadata>) (e -> f.apply(e)))
                .reduce(t -> true, Predicate::and)
        );

        // Each AND sub-filter is built recursively with an always-true base. The group reduces
        // from true, so an empty AND list matches everything.
        if(filter.AND().isPresent()) {
            final Predicate<CustomBooleanMetadata> andPredicate = filter.AND().get().stream()
                .map(and -> this.getInputFilterPredicate(and, e -> true))
                .reduce(e -> true, Predicate::and);
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }
        // The OR group reduces from false, so an empty OR list matches nothing. When earlier
        // conditions exist, it is ORed with them rather than ANDed. For example, nameIs "a" with
        // OR [idIs "1"] matches entries named "a" or with id "1".
        if(filter.OR().isPresent()) {
            final Predicate<CustomBooleanMetadata> orPredicate = filter.OR().get().stream()
                .map(or -> this.getInputFilterPredicate(or, e -> true))
                .reduce(e -> false, Predicate::or);
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }
        return ret;
    }
}
