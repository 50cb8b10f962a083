/*
 * Record for one GraphQL tree entry: its id, label, the category enum it falls under, and an
 * optional node whose children later queries expand.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.measurementTreeNode;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.EMeasurementValueTreeNode;

import java.util.Optional;

import org.openide.nodes.Node;

public record MeasurementTreeNode(
        String id,
        String name,
        EMeasurementValueTreeNode nearestParentEnum,
        Optional<Node> node) {
}
