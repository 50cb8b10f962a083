/*
 * Converts a TreeNodeOfIValues into the MeasurementValueTypeTreeNode record by passing on its id,
 * display name, leaves and direct child nodes. Only one level is converted per call, because the
 * child nodes go into the record unconverted. Both the single-node query and the reducer use this
 * as their mapping step.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueTypeTreeNode;

import de.telranix.gridvis.metadata.presentation.master.service.measurementValueTypeTreeNode.TreeNodeOfIValues;
import de.telranix.pasw.value.core.api.IValue;

import java.util.SortedSet;

public abstract class MeasurementValueTypeTreeNodeBuilder {
    public static MeasurementValueTypeTreeNode buildFromTreeNode(final TreeNodeOfIValues treeNode) {
        String id = treeNode.getId();
        String displayName = treeNode.getDisplayName();
        // The node's leaves become the record's iValues.
        SortedSet<IValue> iValues = treeNode.getLeaves();
        SortedSet<TreeNodeOfIValues> childNodes = treeNode.getChildNodes();

        return new MeasurementValueTypeTreeNode(id, displayName, iValues, childNodes);
    }
}
