package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.query.CustomDateMetadataFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.query.ECustomDateMetadataOrderBy;
import de.telranix.pasw.metadata.api.entity.customMetadata.customDateMetadata.IPersistedCustomDateMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class CustomDateMetadataHelper
        extends AbstractEntityHelper<CustomDateMetadata, CustomDateMetadataFilter, ECustomDateMetadataOrderBy>
        implements IEntityHelper<CustomDateMetadata, CustomDateMetadataFilter, ECustomDateMetadataOrderBy> {

    /**
     * Copies only id and name from the persisted entry.
     */
    public CustomDateMetadata buildFromPersisted(final IPersistedCustomDateMetadata persisted) {
        return new CustomDateMetadata(
            persisted.id(),
            persisted.name()
        );
    }

    /**
     * Each present simple criterion adds one check, and all of them are ANDed later. The checks
     * are case-sensitive, and idIsIn tests membership in the given list.
     */
    private List<Function<CustomDateMetadata, Boolean>> getFilterFunctions(final CustomDateMetadataFilter filter) {
        List<Function<CustomDateMetadata, Boolean>> ret = new ArrayList<>();
        filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
        filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));
        filter.nameIs().ifPresent(f -> ret.add(e -> e.name().equals(f)));
        filter.nameContains().ifPresent(f -> ret.add(e -> e.name().contains(f)));
        return ret;
    }

    /**
     * With simple criteria set, the result is (predicate AND criteria AND all AND children) OR
     * (any OR child). OR is combined last, so matching one OR child is enough. For example,
     * {nameIs:"x", OR:[{idIs:"1"}]} matches entries named "x" as well as the entry with id "1".
     */
    @Override
    public Predicate<CustomDateMetadata> getInputFilterPredicate(final CustomDateMetadataFilter filter,
            final Predicate<CustomDateMetadata> predicate) {

        // we create a list of functions, by which the metadata is filtered.
        // This will be applied via boolean AND using the "[...].reduce( (k) -> true, Predicate::and )"
        List<Function<CustomDateMetadata, Boolean>> funcs = getFilterFunctions(filter);

        // tells whether any filter has been applied to the predicate so far
        Boolean isFilterApplied = !funcs.isEmpty();

        // we start here by reducing all elements to a single predicate
        // with the supplied start by the input aka this.
        // that way we combine the entire Stream to a single filter
        Predicate<CustomDateMetadata> ret = predicate.and(funcs.stream()
                .map(f -> (Predicate<CustomDateMetadata>) e -> f.apply(e))
                .reduce(t -> true, Predicate::and));

        // if we found an AND block we reduce it right here also
        // to a single predicate
        if (filter.AND().isPresent()) {

            // Each child is built recursively on an always-true base, so children are independent
            // of the outer predicate. An empty AND list yields always-true.
            Predicate<CustomDateMetadata> andPredicate = filter
                    .AND().get().stream().map(and -> getInputFilterPredicate(and, e -> true))
                    .reduce(e -> true, Predicate::and);

            // finally to add it up we use boolean AND here on both.
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        // same thing for OR here.
        if (filter.OR().isPresent()) {
            // An empty OR list reduces to always-false. After earlier filters, ret.or(false)
            // leaves ret unchanged; on its own it matches nothing.
            Predicate<CustomDateMetadata> orPredicate = filter
                    .OR().get().stream().map(or -> getInputFilterPredicate(or, e -> true))
                    .reduce(e -> false, Predicate::or);

            // the only part which is different is that
            // here we are using the other boolean operator
            // for combining both predicates
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }

        return ret;
    }

}
