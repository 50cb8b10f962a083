/*
 * Converts persisted boolean metadata assignments into the record used by the GraphQL layer, and
 * builds in-memory predicates from a query filter. buildFromPersisted copies the five fields
 * one-to-one. getInputFilterPredicate gets one check per set criterion from getFilterFunctions and
 * ANDs them onto the given predicate. It then folds in the nested AND and OR filter lists by
 * calling itself once for each entry. The resulting predicate tests already-built records, not
 * stored rows.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment.query.CustomBooleanMetadataAssignmentFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment.query.ECustomBooleanMetadataAssignmentOrderBy;
import de.telranix.pasw.metadata.api.entity.customMetadata.customBooleanMetadata.assignment.IPersistedCustomBooleanMetadataAssignment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Helper class for the {@link CustomBooleanMetadataAssignment} entity.
 *
 */
public class CustomBooleanMetadataAssignmentHelper
        extends AbstractEntityHelper<
        CustomBooleanMetadataAssignment,
        CustomBooleanMetadataAssignmentFilter,
        ECustomBooleanMetadataAssignmentOrderBy>
        implements IEntityHelper<
        CustomBooleanMetadataAssignment,
        CustomBooleanMetadataAssignmentFilter,
        ECustomBooleanMetadataAssignmentOrderBy> {

    /**
     * Builds a {@link CustomBooleanMetadataAssignment} from its persisted form.
     *
     * @param persisted The persisted assignment
     *
     * @return The {@link CustomBooleanMetadataAssignment}
     */
    public CustomBooleanMetadataAssignment buildFromPersisted(final IPersistedCustomBooleanMetadataAssignment persisted) {
        return new CustomBooleanMetadataAssignment(
                persisted.id(),
                persisted.value(),
                persisted.metadataId(),
                persisted.assigneeId(),
                persisted.assigneeType());
    }

    /**
     * Collects one check per criterion present in the filter; absent criteria add nothing, so an
     * empty filter yields an empty list.
     */
    private List<Function<CustomBooleanMetadataAssignment, Boolean>> getFilterFunctions(
            final CustomBooleanMetadataAssignmentFilter filter) {

        List<Function<CustomBooleanMetadataAssignment, Boolean>> ret = new ArrayList<>();

        // idIs needs an exact id match and idIsIn needs membership in the given collection; when
        // both are set, both must hold.
        filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
        filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));

        filter.valueIs().ifPresent(f -> ret.add(e -> e.value().equals(f)));

        return ret;
    }

    /**
     * {@inheritDoc}.
     */
    @Override
    public Predicate<CustomBooleanMetadataAssignment> getInputFilterPredicate(
            final CustomBooleanMetadataAssignmentFilter filter,
            final Predicate<CustomBooleanMetadataAssignment> predicate) {

        List<Function<CustomBooleanMetadataAssignment, Boolean>> funcs = getFilterFunctions(filter);
        // Tracks whether any condition has been built yet, which decides below whether the nested
        // lists combine with ret or replace it.
        Boolean isFilterApplied = !funcs.isEmpty();

        // All direct checks are ANDed from an always-true seed, so with no checks ret behaves like
        // the passed predicate alone.
        Predicate<CustomBooleanMetadataAssignment> ret = predicate
                .and(funcs.stream()
                        .map(f -> (Predicate<CustomBooleanMetadataAssignment>) e -> f.apply(e))
                        .reduce(t -> true, Predicate::and));

        // Each nested AND filter is resolved recursively with an always-true base, and all of them
        // must match; an empty list reduces to always-true. With no direct criteria, this result
        // replaces ret.
        if (filter.AND().isPresent()) {
            Predicate<CustomBooleanMetadataAssignment> andPredicate = filter.AND().get().stream()
                    .map(and -> getInputFilterPredicate(and, e -> true))
                    .reduce(e -> true, Predicate::and);
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        // Nested OR filters match if any entry matches; an empty list reduces to always-false. The
        // result is ORed with everything built so far, e.g. idIs "a" plus OR [valueIs true]
        // accepts id "a" or any record with value true.
        if (filter.OR().isPresent()) {
            Predicate<CustomBooleanMetadataAssignment> orPredicate = filter.OR().get().stream()
                    .map(or -> getInputFilterPredicate(or, e -> true))
                    .reduce(e -> false, Predicate::or);
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }

        return ret;
    }
}
