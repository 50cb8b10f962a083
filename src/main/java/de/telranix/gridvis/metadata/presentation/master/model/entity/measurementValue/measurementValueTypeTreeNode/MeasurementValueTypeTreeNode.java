/*
 * Exposes one node of the measurement value type tree with its id, display name and IValues. Its
 * children stay raw TreeNodeOfIValues, and the GraphQL children resolver converts them.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueTypeTreeNode;

import de.telranix.gridvis.metadata.presentation.master.service.measurementValueTypeTreeNode.TreeNodeOfIValues;
import de.telranix.pasw.value.core.api.IValue;

import java.util.Set;
import java.util.SortedSet;

public record MeasurementValueTypeTreeNode(String id,
        String displayName,
        Set<IValue> iValues,
        SortedSet<TreeNodeOfIValues> childNodes) {}
