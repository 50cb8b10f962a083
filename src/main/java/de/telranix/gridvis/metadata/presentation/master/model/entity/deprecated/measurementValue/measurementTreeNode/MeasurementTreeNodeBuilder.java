/*
 * Static factory that passes its four arguments unchanged to the MeasurementTreeNode record
 * constructor. Callers build entries through it instead of calling the constructor directly.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.measurementTreeNode;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.EMeasurementValueTreeNode;

import java.util.Optional;

import org.openide.nodes.Node;

public class MeasurementTreeNodeBuilder {
    /**
     * Private, so the class is only used through its static build method.
     */
    private MeasurementTreeNodeBuilder() {
    }

    public static MeasurementTreeNode build(
            final String id,
            final String name,
            final EMeasurementValueTreeNode nearestParentEnum,
            final Optional<Node> node) {

        return new MeasurementTreeNode(
                id,
                name,
                nearestParentEnum,
                node
        );
    }
}
