/*
 * Filters, sorts and pages lists of tree nodes for the controller. getReducedList converts each
 * TreeNodeOfIValues into a record and passes the list to the inherited reduceListByDefaultArgs.
 * getInputFilterPredicate overrides the base class hook. It builds a predicate for one filter from
 * that filter's idIs and idIsIn criteria and its nested AND and OR lists.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueTypeTreeNode;

import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueTypeTreeNode.query.EMeasurementValueTypeTreeNodeOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueTypeTreeNode.query.MeasurementValueTypeTreeNodeFilter;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueTypeTreeNode.TreeNodeOfIValues;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class MeasurementValueTypeTreeNodeReducer extends
        AbstractEntityHelper<MeasurementValueTypeTreeNode, MeasurementValueTypeTreeNodeFilter, EMeasurementValueTypeTreeNodeOrderBy> {
    public List<MeasurementValueTypeTreeNode> getReducedList(
            final IDefaultQueryArgs<EMeasurementValueTypeTreeNodeOrderBy, MeasurementValueTypeTreeNodeFilter> defaultArgs,
            final Collection<TreeNodeOfIValues> input) {
        return reduceListByDefaultArgs(input.stream()
                        .map(MeasurementValueTypeTreeNodeBuilder::buildFromTreeNode)
                        .collect(Collectors.toList()),
                defaultArgs);
    }

    /**
     * Adds one check for each criterion that is set. With no criteria set, the list is empty.
     */
    private List<Function<MeasurementValueTypeTreeNode, Boolean>> getFilterFunctions(
            final MeasurementValueTypeTreeNodeFilter filter) {
        List<Function<MeasurementValueTypeTreeNode, Boolean>> ret = new ArrayList<>();

        filter.idIs()
                .ifPresent(s -> ret.add(e -> e.id().equals(s)));
        // idIsIn matches when the node's id is a member of the given collection.
        filter.idIsIn()
                .ifPresent(s -> ret.add(e -> s.contains(e.id())));

        return ret;
    }

    @Override
    public Predicate<MeasurementValueTypeTreeNode> getInputFilterPredicate(
            final MeasurementValueTypeTreeNodeFilter filter,
            final Predicate<MeasurementValueTypeTreeNode> predicate) {
        List<Function<MeasurementValueTypeTreeNode, Boolean>> funcs = getFilterFunctions(filter);
        boolean isFilterApplied = !funcs.isEmpty();

        // The incoming predicate is ANDed with all of this filter's own checks. With no checks,
        // reduce returns its always-true start, and ret behaves like predicate alone.
        Predicate<MeasurementValueTypeTreeNode> ret =
                predicate.and(funcs.stream().map(f -> (Predicate<MeasurementValueTypeTreeNode>) f::apply)
                        .reduce(t -> true, Predicate::and));

        if (filter.AND().isPresent()) {
            // Each nested filter builds its own predicate from an always-true base. The results
            // are joined with and, so an empty AND list matches everything.
            Predicate<MeasurementValueTypeTreeNode> andPredicate =
                    filter.AND().get().stream()
                            .map(and -> getInputFilterPredicate(and, e -> true))
                            .reduce(e -> true, Predicate::and);

            // Without own criteria, the AND result stands alone in place of ret.
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        if (filter.OR().isPresent()) {
            // The nested OR filters are joined with or from an always-false base, so an empty OR
            // list matches nothing. If it is also the only part set, the whole filter rejects
            // every node.
            Predicate<MeasurementValueTypeTreeNode> orPredicate =
                    filter.OR().get().stream()
                            .map(or -> getInputFilterPredicate(or, e -> true))
                            .reduce(e -> false, Predicate::or);

            // The OR group is an alternative to everything built before it. Example: idIs "a" with
            // OR [idIs "b"] gives (id equals "a") or (id equals "b"), so nodes "a" and "b" both
            // pass.
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }

        return ret;
    }
}
