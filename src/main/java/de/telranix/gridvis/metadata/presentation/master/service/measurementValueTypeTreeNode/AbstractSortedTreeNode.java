/*
 * Generic tree node that keeps its child nodes and leaves in sorted sets and offers depth-first
 * searches for the first matching descendant node or leaf. The getters return the live sets, so
 * changes made through them alter the node. The no-argument constructor orders both sets
 * naturally, while the other constructors keep the given sets and their comparators.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueTypeTreeNode;

import java.util.Optional;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.function.Predicate;

public abstract class AbstractSortedTreeNode<TNode extends AbstractSortedTreeNode, TLeaf> implements Comparable<AbstractSortedTreeNode> {

    private final SortedSet<TNode> m_childNodes;
    private final SortedSet<TLeaf> m_leaves;

    public AbstractSortedTreeNode() {
        m_childNodes = new TreeSet<>();
        m_leaves = new TreeSet<>();
    }

    /**
     * The sets are stored as given, so the caller and this node share them.
     */
    public AbstractSortedTreeNode(final SortedSet<TNode> childNodes, final SortedSet<TLeaf> leaves) {
        m_childNodes = childNodes;
        m_leaves = leaves;
    }

    public AbstractSortedTreeNode(final SortedSet<TLeaf> leaves) {
        m_childNodes = new TreeSet<>();
        m_leaves = leaves;
    }

    public void addChildNode(final TNode childNode) {
        m_childNodes.add(childNode);
    }

    public void addChildNodes(final SortedSet<TNode> childNodes) {
        m_childNodes.addAll(childNodes);
    }

    public void addLeaf(final TLeaf leaf) {
        m_leaves.add(leaf);
    }

    public void addLeaves(final SortedSet<TLeaf> leaves) {
        m_leaves.addAll(leaves);
    }

    public SortedSet<TLeaf> getLeaves() {
        return m_leaves;
    }

    public SortedSet<TNode> getChildNodes() {
        return m_childNodes;
    }

    /**
     * Tests the direct children first, then searches each child's subtree in set order, and the
     * first match wins. This node itself is never tested.
     */
    public Optional<TNode> findChildNodeRecursively(final Predicate<TNode> predicate) {
        return m_childNodes.stream().filter(predicate).findFirst()
                .or(() -> m_childNodes.stream()
                        .map(it -> it.findChildNodeRecursively(predicate))
                        .map(it -> (Optional<TNode>)it)
                        .filter(Optional::isPresent).map(Optional::get)
                        .findFirst());
    }

    /**
     * Uses the same order for leaves: this node's own leaves first, then each child subtree in
     * turn.
     */
    public Optional<TLeaf> findChildLeafRecursively(final Predicate<TLeaf> predicate) {
        return m_leaves.stream().filter(predicate).findFirst()
                .or(() -> m_childNodes.stream()
                        .map(it -> it.findChildLeafRecursively(predicate))
                        .map(it -> (Optional<TLeaf>)it)
                        .filter(Optional::isPresent).map(Optional::get)
                        .findFirst());
    }
}
