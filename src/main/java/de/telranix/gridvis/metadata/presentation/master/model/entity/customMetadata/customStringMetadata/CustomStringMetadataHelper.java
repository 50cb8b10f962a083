/*
 * Converts persisted custom string metadata into the presentation record and turns a possibly
 * nested filter into a single predicate. getInputFilterPredicate first ANDs the filter's own field
 * checks onto the predicate it is given. It then folds in the AND list and the OR list, recursing
 * into each child filter with an always-true starting predicate.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.query.CustomStringMetadataFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.query.ECustomStringMetadataOrderBy;
import de.telranix.pasw.metadata.api.entity.customMetadata.customStringMetadata.IPersistedCustomStringMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class CustomStringMetadataHelper extends AbstractEntityHelper<CustomStringMetadata, CustomStringMetadataFilter, ECustomStringMetadataOrderBy> implements IEntityHelper<CustomStringMetadata, CustomStringMetadataFilter, ECustomStringMetadataOrderBy> {

    public CustomStringMetadata buildFromPersisted(IPersistedCustomStringMetadata persisted) {
        return new CustomStringMetadata(persisted.id(), persisted.name());
    }

    /**
     * Adds one check per filter field that is present, so a filter with every field empty yields
     * an empty list.
     */
    private List<Function<CustomStringMetadata, Boolean>> getFilterFunctions(CustomStringMetadataFilter filter) {
        List<Function<CustomStringMetadata, Boolean>> ret = new ArrayList<>();

        // generate predicates for all filter params

        filter.idIs().ifPresent(f->ret.add(e -> e.id().equals(f)));
        filter.idIsIn().ifPresent(f->ret.add(e -> f.contains(e.id())));
        filter.nameIs().ifPresent(f->ret.add(e -> e.name().equals(f)));
        // nameContains is a case-sensitive substring test, while nameIs requires an exact match.
        filter.nameContains().ifPresent(f->ret.add(e -> e.name().contains(f)));

        return ret;
    }

    @Override
    public Predicate<CustomStringMetadata> getInputFilterPredicate(CustomStringMetadataFilter filter, Predicate<CustomStringMetadata> predicate) {
        // get values for argument
        List<Function<CustomStringMetadata, Boolean>> funcs = getFilterFunctions(filter);
        // When false, an AND or OR group replaces ret outright instead of being combined with it,
        // which drops the predicate passed in.
        Boolean isFilterApplied = !funcs.isEmpty(); // just a simple flag so we know what the default is and chain in AND,ORs properly

        // also chain in with the previously supplied filter predicate
        Predicate<CustomStringMetadata> ret = predicate.and(funcs.stream()
                        .map(f -> (Predicate<CustomStringMetadata>) f::apply)
                        .reduce(t -> true, Predicate::and)
        );

        // recursively construct predicate for each AND filter
        if (filter.AND().isPresent()) {
            // AND children are combined with logical and, starting from true, so an empty AND list
            // matches every entry.
            Predicate<CustomStringMetadata> andPredicate =
                    filter.AND().get().stream()
                            .map(and -> getInputFilterPredicate(and, t -> true))
                            .reduce(e -> true, Predicate::and);

            // Example: {nameIs:"a", AND:[{idIs:"1"}]} yields predicate and name equals "a" and id
            // equals "1".
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        // recursively construct predicate for each OR filter
        if (filter.OR().isPresent()) {
            // OR children are combined with logical or, starting from false, so an empty OR list
            // matches nothing; with no field or AND condition, the whole filter then rejects every
            // entry.
            Predicate<CustomStringMetadata> orPredicate =
                    filter.OR().get().stream()
                            .map(or -> getInputFilterPredicate(or, t -> true))
                            .reduce(e -> false, Predicate::or);

            // An existing condition is joined with or, not and: {nameIs:"a",
            // OR:[{idIs:"1"},{idIs:"2"}]} matches name "a" or id "1" or id "2".
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }

        return ret;
    }
}
