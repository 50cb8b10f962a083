/*
 * Turns a custom metadata assignment filter into one predicate over assignments. The plain id
 * conditions become checks that are joined with AND onto the caller's predicate. Nested AND and OR
 * filter lists are then built by recursion, each from an always-true base, and merged into that
 * result. The controller uses one shared instance to reduce its merged assignment lists.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.query.CustomMetadataAssignmentFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.query.ECustomMetadataAssignmentOrderBy;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class CustomMetadataAssignmentHelper
        extends AbstractEntityHelper<ICustomMetadataAssignment, CustomMetadataAssignmentFilter, ECustomMetadataAssignmentOrderBy>
        implements IEntityHelper<ICustomMetadataAssignment, CustomMetadataAssignmentFilter, ECustomMetadataAssignmentOrderBy> {

    /**
     * Each present condition adds one check: idIs needs an exact, case-sensitive id match, and
     * idIsIn needs the id to appear in the given list. A filter with neither condition yields an
     * empty list.
     */
    private List<Function<ICustomMetadataAssignment, Boolean>> getFilterFunctions(final CustomMetadataAssignmentFilter filter) {
        final List<Function<ICustomMetadataAssignment, Boolean>> ret = new ArrayList<>();

        filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
        filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));

        return ret;
    }

    @Override
    public Predicate<ICustomMetadataAssignment> getInputFilterPredicate(final CustomMetadataAssignmentFilter filter,
                                                                        final Predicate<ICustomMetadataAssignment> predicate) {
        final List<Function<ICustomMetadataAssignment, Boolean>> funcs = getFilterFunctions(filter);
        // Records whether any plain condition exists. The steps below use it to decide whether a
        // nested result is combined with the predicate so far or replaces it.
        Boolean isFilterApplied = !funcs.isEmpty();
        // The checks are joined with AND from an always-true start, so an empty list leaves just
        // the given predicate.
        Predicate<ICustomMetadataAssignment> ret = predicate.and(funcs.stream().map(f -> (Predicate<ICustomMetadataAssignment>) e -> f.apply(e))
                .reduce(t -> true, Predicate::and));

        // Every nested AND filter must hold. If no plain condition was set, the given predicate is
        // dropped and the AND result stands alone.
        if (filter.AND().isPresent()) {
            final Predicate<ICustomMetadataAssignment> andPredicate = filter.AND().get().stream().map(and -> getInputFilterPredicate(and, e -> true))
                    .reduce(e -> true, Predicate::and);
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        // Nested OR filters start from always-false, so an OR list with no entries matches nothing
        // when it stands alone. When a predicate was already built, the OR result is joined with
        // OR and widens it: with idIs x and OR [idIs y], an assignment with id y also passes.
        if (filter.OR().isPresent()) {
            final Predicate<ICustomMetadataAssignment> orPredicate = filter.OR().get().stream().map(or -> getInputFilterPredicate(or, e -> true))
                    .reduce(e -> false, Predicate::or);
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }

        return ret;
    }
}
