package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.query.EHierarchyNodeOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.query.HierarchyNodeFilter;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.EHierarchyNodeObjectType;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.IPersistedHierarchyNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Maps persisted nodes to HierarchyNode records and turns a HierarchyNodeFilter into a predicate
 * over those records.
 */
public class HierarchyNodeHelper extends AbstractEntityHelper<HierarchyNode, HierarchyNodeFilter, EHierarchyNodeOrderBy> implements
IEntityHelper<HierarchyNode, HierarchyNodeFilter, EHierarchyNodeOrderBy> {

  /**
   * 
   * @param persisted
   * @return an instance of {@link HierarchyNode} based on the given persisted {@link IPersistedHierarchyNode}.
   */
  public HierarchyNode buildFromPersisted(final IPersistedHierarchyNode persisted) {
    String id = persisted.id();
    Optional<String> parentId = persisted.parentId();
    int position = persisted.position();
    EHierarchyNodeObjectType objectType = persisted.objectType();
    String objectId = persisted.objectId();
    String createdByUserId = persisted.createdByUserId();
    String createdAt = persisted.createdAt();
    Optional<String> lastUpdatedAt = persisted.lastUpdatedAt();
    return new HierarchyNode(id, parentId, position, objectType, objectId, createdByUserId, createdAt, lastUpdatedAt);
  }

  /**
   * Needed because the hasParentIs check unboxes the Boolean filter value for ==.
   */
  @SuppressWarnings("boxing")
  private List<Function<HierarchyNode, Boolean>> getFilterFunctions(final HierarchyNodeFilter filter) {
    // Each filter field that is set adds one condition, and empty fields add none.
    List<Function<HierarchyNode, Boolean>> ret = new ArrayList<>();
    filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
    filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));
    // true keeps nodes that have a parent, and false keeps nodes without one.
    filter.hasParentIs().ifPresent(f -> ret.add(e -> e.parentId().isPresent() == f));
    return ret;
  }

  /**
   * Build a predicate using the given filter and use it as "AND" aggregator to the given predicate
   * 
   * @param filter
   * @param predicate
   * @return new predicate containing the given one and the built predicates from the filter
   */
  @Override
  public Predicate<HierarchyNode> getInputFilterPredicate(final HierarchyNodeFilter filter,
      final Predicate<HierarchyNode> predicate) {
    List<Function<HierarchyNode, Boolean>> funcs = getFilterFunctions(filter);
    // Records whether any field conditions exist. With none, the reduce yields an always-true
    // predicate, so ret equals the given predicate.
    Boolean isFilterApplied = !funcs.isEmpty();
    Predicate<HierarchyNode> ret =
        predicate.and(funcs.stream().map(f -> (Predicate<HierarchyNode>) e -> f.apply(e)).reduce(t -> true,
            Predicate::and));

    // the AND aggregator queries again and adds the generated predicates to the final one
    if (filter.AND().isPresent()) {
      // Each nested filter starts from an always-true predicate, so it is judged on its own. An
      // empty AND list matches every node.
      Predicate<HierarchyNode> andPredicate =
          filter.AND().get().stream().map(and -> getInputFilterPredicate(and, e -> true))
              .reduce(e -> true, Predicate::and);
      ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
      isFilterApplied = true;
    }

    // the OR aggregator queries again and adds the generated predicates to the final one
    if (filter.OR().isPresent()) {
      // An empty OR list reduces to the always-false identity, so it matches no node.
      Predicate<HierarchyNode> orPredicate =
          filter.OR().get().stream().map(or -> getInputFilterPredicate(or, e -> true))
              .reduce(e -> false, Predicate::or);
      ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
      isFilterApplied = true;
    }
    return ret;
  }
}
