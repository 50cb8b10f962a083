/*
 * Maps persisted string assignments to the record the API returns, and turns a filter input into a
 * predicate over those records. getFilterFunctions collects one test for each field that is set.
 * getInputFilterPredicate joins those tests with AND onto the given predicate. It then folds in
 * nested AND and OR filters by calling itself with an always-true base. The controllers build
 * records through buildFromPersisted before filtering and sorting them.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.query.CustomStringMetadataAssignmentFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.query.ECustomStringMetadataAssignmentOrderBy;
import de.telranix.pasw.metadata.api.entity.customMetadata.customStringMetadata.assignment.IPersistedCustomStringMetadataAssignment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class CustomStringMetadataAssignmentHelper extends
    AbstractEntityHelper<CustomStringMetadataAssignment, CustomStringMetadataAssignmentFilter, ECustomStringMetadataAssignmentOrderBy> implements
    IEntityHelper<CustomStringMetadataAssignment, CustomStringMetadataAssignmentFilter, ECustomStringMetadataAssignmentOrderBy> {

    /**
     * Creates a {@link CustomStringMetadataAssignment} built with the values of the provided
     * {@link IPersistedCustomStringMetadataAssignment}.
     *
     * @param persisted The provided {@link IPersistedCustomStringMetadataAssignment}.
     *
     * @return A {@link CustomStringMetadataAssignment} built on the provided
     *     {@link IPersistedCustomStringMetadataAssignment}.
     */
    public CustomStringMetadataAssignment buildFromPersisted(final IPersistedCustomStringMetadataAssignment persisted) {
        return new CustomStringMetadataAssignment(
            persisted.id(),
            persisted.value(),
            persisted.metadataId(),
            persisted.assigneeId(),
            persisted.assigneeType()
        );
    }

    /**
     * Returns one test for each present field; absent fields add none, so an empty filter yields
     * an empty list. The tests use exact, case-sensitive equals.
     */
    private List<Function<CustomStringMetadataAssignment, Boolean>> getFilterFunctions(
        final CustomStringMetadataAssignmentFilter filter) {
        List<Function<CustomStringMetadataAssignment, Boolean>> ret = new ArrayList<>();
        filter.idIs().ifPresent(f -> ret.add((e) -> e.id().equals(f)));
        // Matches when the id is one of the listed ids; an empty list matches nothing.
        filter.idIsIn().ifPresent(f -> ret.add((e) -> f.contains(e.id())));
        filter.valueIs().ifPresent(f -> ret.add((e) -> e.value().equals(f)));
        return ret;
    }

    @Override
    public Predicate<CustomStringMetadataAssignment> getInputFilterPredicate(
        final CustomStringMetadataAssignmentFilter filter,
        final Predicate<CustomStringMetadataAssignment> predicate) {
        var funcs = getFilterFunctions(filter);
        var isFilterApplied = !funcs.isEmpty();
        // Folds the tests with AND, starting from always true, so with no field tests ret behaves
        // like the given predicate alone.
        Predicate<CustomStringMetadataAssignment> ret = predicate.and(funcs.stream()
            .map(f -> (Predicate<CustomStringMetadataAssignment>) (e -> f.apply(e))).reduce(
                (t) -> true,
                Predicate::and
            ));

        // Every filter in a nested AND list must match; an empty list folds to always true. Each
        // nested filter is evaluated through recursion with an always-true base.
        if (filter.AND().isPresent()) {
            var andPredicate = filter.AND()
                .get()
                .stream()
                .map(and -> getInputFilterPredicate(and, (e) -> true))
                .reduce((e) -> true, Predicate::and);
            // Without field tests, the nested AND becomes the whole predicate instead of being
            // joined onto ret.
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }
        if (filter.OR().isPresent()) {
            var orPredicate = filter.OR()
                .get()
                .stream()
                .map(or -> getInputFilterPredicate(or, (e) -> true))
                .reduce((e) -> false, Predicate::or);
            // OR joins the whole earlier result rather than each field. For example, idIs "a" with
            // OR [valueIs "x"] gives id == "a" OR value == "x".
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }

        return ret;
    }
}
