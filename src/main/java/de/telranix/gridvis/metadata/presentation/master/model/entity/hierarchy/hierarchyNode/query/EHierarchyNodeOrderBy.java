/*
 * Maps each sort option for hierarchy nodes to a comparator, by id ignoring case or by numeric
 * position, each ascending or descending.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.HierarchyNode;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EHierarchyNodeOrderBy implements IEOrderBy<HierarchyNode> {
    /**
     * Ids differing only in letter case compare equal, so their relative order is left to the sort
     * that uses this comparator.
     */
    ID_ASC(() -> Comparator.comparing(HierarchyNode::id, String.CASE_INSENSITIVE_ORDER)),
    ID_DESC(() -> Comparator.comparing(HierarchyNode::id, String.CASE_INSENSITIVE_ORDER).reversed()),
    /**
     * Uses comparingInt, so position is unboxed and a null position throws when compared.
     */
    POSITION_ASC(() -> Comparator.comparingInt(HierarchyNode::position)),
    POSITION_DESC(() -> Comparator.comparingInt(HierarchyNode::position).reversed()),;

    /**
     * A supplier is stored, so each call receives its own comparator instance.
     */
    private final Supplier<Comparator<HierarchyNode>> m_comparatorSupplier;

    private EHierarchyNodeOrderBy(final Supplier<Comparator<HierarchyNode>> comparatorSupplier) {
        m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<HierarchyNode> getComparator() {
        // Callers can chain further comparators onto the result without affecting other constants.
        return m_comparatorSupplier.get();
    }
}
