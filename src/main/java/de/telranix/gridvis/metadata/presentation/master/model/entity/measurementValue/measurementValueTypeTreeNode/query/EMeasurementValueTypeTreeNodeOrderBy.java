/*
 * Provides the sort orders for measurement value type tree nodes, each built from the node id and
 * compared without regard to case.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueTypeTreeNode.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueTypeTreeNode.MeasurementValueTypeTreeNode;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EMeasurementValueTypeTreeNodeOrderBy implements IEOrderBy<MeasurementValueTypeTreeNode>{

    /**
     * The supplier builds a new comparator on each getComparator call; ids "a", "B", "c" sort in
     * that order, and ID_DESC gives "c", "B", "a".
     */
    ID_ASC(() -> Comparator.comparing(MeasurementValueTypeTreeNode::id, String.CASE_INSENSITIVE_ORDER)),
    ID_DESC(() -> Comparator.comparing(MeasurementValueTypeTreeNode::id, String.CASE_INSENSITIVE_ORDER).reversed());

    private final Supplier<Comparator<MeasurementValueTypeTreeNode>> m_comparatorSupplier;
    
    EMeasurementValueTypeTreeNodeOrderBy(Supplier<Comparator<MeasurementValueTypeTreeNode>> comparatorSupplier) {
        this.m_comparatorSupplier = comparatorSupplier;
    }

    @Override
    public Comparator<MeasurementValueTypeTreeNode> getComparator() {
        return m_comparatorSupplier.get();
    }
    
}
