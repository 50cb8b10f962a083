package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.move;

import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.copy.HierarchyNodePositionInput;

import java.util.List;
import java.util.Optional;

/**
 * Input of the move mutation. The recursive delta targets the children of the moved packages and
 * the root delta targets each package itself. Either delta may be absent.
 */
public record MoveHierarchyNodesInput(
    /**
     * Where will the moved elements end up?
     */
    HierarchyNodePositionInput hierarchyNodePosition,

    /**
     * Which nodes are moved?
     */
    List<String> nodeIds,

    /**
     * How should the recursive children of the affected packages be modified?
     */
    Optional<MoveHierarchyNodesInputRecursiveObjectDelta> recursiveObjectDelta,

    /**
     * How should the package itself be modified?
     */
    Optional<MoveHierarchyNodesInputRootObjectDelta> rootObjectDelta) { }
