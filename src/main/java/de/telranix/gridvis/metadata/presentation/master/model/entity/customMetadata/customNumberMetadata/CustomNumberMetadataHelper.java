/*
 * Converts persisted number metadata into its presentation record and turns a client filter into a
 * Predicate over those records. The direct criteria of one filter level are ANDed together. Nested
 * AND and OR filter lists are then resolved by calling the same method recursively and merged into
 * the result.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.query.CustomNumberMetadataFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.query.ECustomNumberMetadataOrderBy;
import de.telranix.pasw.metadata.api.entity.customMetadata.customNumberMetadata.IPersistedCustomNumberMetadata;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class CustomNumberMetadataHelper
    extends AbstractEntityHelper<CustomNumberMetadata, CustomNumberMetadataFilter, ECustomNumberMetadataOrderBy>
    implements IEntityHelper<CustomNumberMetadata, CustomNumberMetadataFilter, ECustomNumberMetadataOrderBy>
{
    /**
     * Copies only id and name; no other persisted fields reach the presentation record.
     */
    public CustomNumberMetadata buildFromPersisted(final IPersistedCustomNumberMetadata persisted)
    {
        return new CustomNumberMetadata(persisted.id(), persisted.name());
    }

    /**
     * Adds one test per criterion that is present; absent criteria add nothing, so an empty filter
     * yields an empty list.
     */
    private List<Function<CustomNumberMetadata, Boolean>> getFilterFunctions(final CustomNumberMetadataFilter filter)
    {
        List<Function<CustomNumberMetadata, Boolean>> ret = new ArrayList<>();
        filter.idIs()
            .ifPresent(
                (f) -> ret.add((e) -> e.id()
                    .equals(f)));
        filter.idIsIn()
            .ifPresent(
                (f) -> ret.add((e) -> f.contains(e.id())));
        filter.nameIs()
            .ifPresent(
                (f) -> ret.add((e) -> e.name()
                    .equals(f)));
        // A substring match that is case-sensitive; an empty search string matches every name.
        filter.nameContains()
            .ifPresent(
                (f) -> ret.add((e) -> e.name()
                    .contains(f)));

        return ret;
    }

    @Override
    public Predicate<CustomNumberMetadata> getInputFilterPredicate(final CustomNumberMetadataFilter filter,
                                                                   final Predicate<CustomNumberMetadata> predicate)
    {

        List<Function<CustomNumberMetadata, Boolean>> funcs = getFilterFunctions(filter);
        // Records whether this level set any direct criterion. That decides below whether the
        // nested AND/OR predicates are combined with ret or replace it.
        Boolean isFilterApplied = !funcs.isEmpty();

        // The reduce starts from an always-true predicate, so with no criteria this is just the
        // incoming predicate ANDed with true.
        Predicate<CustomNumberMetadata> ret = predicate.and(funcs.stream()
            .map((f) -> ((Predicate<CustomNumberMetadata>) e -> f.apply(e)))
            .reduce((t) -> true, Predicate::and));

        // filter.AND
        if (filter.AND()
            .isPresent()) {
            // Each nested filter is evaluated with an always-true base. The results are ANDed,
            // starting from true, so an empty AND list matches everything.
            Predicate<CustomNumberMetadata> andPredicate = filter.AND()
                .get()
                .stream()
                .map(and -> this.getInputFilterPredicate(and, e -> true))
                .reduce(e -> true, Predicate::and);
            // When no direct criterion was set, ret becomes the AND predicate alone.
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        // filter.OR
        if (filter.OR()
            .isPresent()) {
            // Nested OR filters are combined starting from an always-false predicate, so an empty
            // OR list matches nothing.
            Predicate<CustomNumberMetadata> orPredicate = filter.OR()
                .get()
                .stream()
                .map(or -> this.getInputFilterPredicate(or, e -> true))
                .reduce(e -> false, Predicate::or);
            // With direct criteria present, the OR list is ORed onto them rather than narrowing
            // them. For example, nameIs "a" with OR [idIs "1"] gives name == "a" || id == "1", so
            // an entry with id "1" and name "b" matches.
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }

        return ret;
    }
}
