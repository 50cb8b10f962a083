/*
 * Collects a tree node and all of its descendant nodes into one set by recursing through the child
 * nodes; leaves are not included.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueTypeTreeNode;

import java.util.HashSet;
import java.util.Set;

public class TreeNodeOfIValuesService {

    public Set<TreeNodeOfIValues> getFlatListRecursively(final TreeNodeOfIValues root) {
        final Set<TreeNodeOfIValues> ret = new HashSet<>();

        ret.add(root);

        root.getChildNodes().forEach(it -> ret.addAll(getFlatListRecursively(it)));

        return ret;
    }
}
