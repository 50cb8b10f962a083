/*
 * Converts stored cost center assignments into the records that the GraphQL resolvers return, and
 * turns a CostCenterAssignmentFilter into a Predicate over those records. The predicate is built
 * recursively. The field conditions set on one filter are ANDed together, its nested AND list is
 * ANDed onto that, and its nested OR list is then ORed onto the result.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.query.CostCenterAssignmentFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.query.ECostCenterAssignmentOrderBy;
import de.telranix.pasw.metadata.api.entity.costCenterAssignment.IPersistedCostCenterAssignment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Helper class for CostCenterAssignment
 *
 */
public class CostCenterAssignmentHelper
        extends AbstractEntityHelper<CostCenterAssignment, CostCenterAssignmentFilter, ECostCenterAssignmentOrderBy>
        implements IEntityHelper<CostCenterAssignment, CostCenterAssignmentFilter, ECostCenterAssignmentOrderBy> {

    /**
     * Copies each field one to one, in the order the record's constructor declares them.
     */
    public CostCenterAssignment buildFromPersisted(final IPersistedCostCenterAssignment persisted) {
        return new CostCenterAssignment(
                persisted.id(), 
                persisted.assignObjectId(),
                persisted.assignObjectType(),
                persisted.percentage(), 
                persisted.costCenterId());
    }

    /**
     * Adds one check for each filter field that is present, so an empty filter yields an empty
     * list.
     */
    private List<Function<CostCenterAssignment, Boolean>> getFilterFunctions(final CostCenterAssignmentFilter filter) {
        List<Function<CostCenterAssignment, Boolean>> ret = new ArrayList<>();

        filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
        filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));
        filter.assignObjectTypeIs().ifPresent(f -> ret.add(e -> e.assignObjectType().equals(f)));
        filter.assignObjectIdIs().ifPresent(f -> ret.add(e -> e.assignObjectId().equals(f)));
        filter.assignObjectIdIsIn().ifPresent(f -> ret.add(e -> f.contains(e.assignObjectId())));
        filter.assignObjectIdContains().ifPresent(f -> ret.add(e -> e.assignObjectId().contains(f)));
        filter.assignObjectIdStartsWith().ifPresent(f -> ret.add(e -> e.assignObjectId().startsWith(f)));
        filter.assignObjectIdEndsWith().ifPresent(f -> ret.add(e -> e.assignObjectId().endsWith(f)));
        // Equality is tested after narrowing the stored double to float, so values that differ
        // only beyond float precision count as equal.
        filter.percentageIs().ifPresent(f -> ret.add(e -> e.percentage().floatValue() == f));
        filter.percentageIsLowerThan().ifPresent(f -> ret.add(e -> e.percentage() < f.floatValue()));
        filter.percentageIsHigherThan().ifPresent(f -> ret.add(e -> e.percentage() > f.floatValue()));
        filter.percentageIsLowerOrEqualThan().ifPresent(f -> ret.add(e -> e.percentage() <= f.floatValue()));
        filter.percentageIsHigherOrEqualThan().ifPresent(f -> ret.add(e -> e.percentage() >= f.floatValue()));

        return ret;
    }

    @Override
    public Predicate<CostCenterAssignment> getInputFilterPredicate(
            final CostCenterAssignmentFilter filter,
            final Predicate<CostCenterAssignment> predicate) {
        List<Function<CostCenterAssignment, Boolean>> funcs = getFilterFunctions(filter);
        Boolean isFilterApplied = !funcs.isEmpty();

        // Reducing from an always-true seed means no field conditions leave the incoming predicate
        // unchanged.
        Predicate<CostCenterAssignment> ret = predicate
                .and(funcs.stream()
                        .map(f -> (Predicate<CostCenterAssignment>) e -> f.apply(e))
                        .reduce(t -> true, Predicate::and));

        // Each nested filter is built with an always-true base, so it stands on its own. When no
        // field condition was set, the AND result alone replaces the predicate.
        if (filter.AND().isPresent()) {
            Predicate<CostCenterAssignment> andPredicate = filter.AND().get().stream()
                    .map(and -> getInputFilterPredicate(and, e -> true))
                    .reduce(e -> true, Predicate::and);

            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        // The OR reduction starts from always-false, so an empty OR list matches nothing when it
        // stands alone.
        if (filter.OR().isPresent()) {
            Predicate<CostCenterAssignment> orPredicate = filter.OR().get().stream()
                    .map(or -> getInputFilterPredicate(or, e -> true))
                    .reduce(e -> false, Predicate::or);

            // Example: idIs "a" with OR [assignObjectIdIs "x", percentageIs 50] matches id "a", or
            // object "x", or percentage 50.
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;

            isFilterApplied = true;
        }

        return ret;
    }

}
