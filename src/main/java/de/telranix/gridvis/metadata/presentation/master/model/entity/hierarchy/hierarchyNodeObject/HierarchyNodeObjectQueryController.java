/*
 * Resolves the object field of a hierarchy node in the GraphQL schema by looking up the linked
 * entity through a shared retriever, falling back to a placeholder object when no stored entry
 * exists.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNodeObject;

import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.HierarchyNode;

import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

/**
 * SchemaMappings for linked hierarchy node objects.
 */
@Controller
public class HierarchyNodeObjectQueryController {
    /**
     * One static retriever serves every request; it keeps no per-request state.
     */
    private static final HierarchyNodeObjectRetriever HIERARCHY_NODE_OBJECT_RETRIEVER = new HierarchyNodeObjectRetriever();

    @SchemaMapping
    public IHierarchyNodeObject object(final HierarchyNode hierarchyNode) throws Exception {
        // orElse evaluates its argument first, so a dummy is built on every call even when the
        // stored object is found.
        return HIERARCHY_NODE_OBJECT_RETRIEVER.getObjectByTypeAndId(hierarchyNode.objectType(), hierarchyNode.objectId()).orElse(HIERARCHY_NODE_OBJECT_RETRIEVER.getDummyObject(hierarchyNode.objectType(), hierarchyNode.objectId()));
    }
}
