// Stand-in for the GridVis platform: builds the tree of measurement values (folders by layout, leaves the values) as nodes.
package de.telranix.pasw.project.value.tree;

import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.format.valuename.IValueNameFormatterFactory;

import java.util.Collection;
import java.util.Comparator;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.openide.nodes.Children;
import org.openide.nodes.Node;

public interface IValueTreeBuilder<TNode, TLeaf> {

    interface Factory {
        <TNode, TLeaf> IValueTreeBuilder<TNode, TLeaf> createIValueTreeBuilder();
    }

    void setTreeLayoutName(String layoutName);

    void setSort(Comparator<? super TLeaf> sort);

    void setIValueAccessor(Function<TLeaf, IValue> accessor);

    void setIValueNameFormatterFactory(IValueNameFormatterFactory factory);

    void setShowFoldersWithOneChild(boolean show);

    void setLeafs(Collection<TLeaf> leafs);

    void setCombineOperation(String combineOperation);

    void setDomainTreeCreator(Function<ITreeNode<TNode, TLeaf>, TNode> creator);

    void setDomainTreeToNode(BiFunction<TNode, Children, Node> toNode);

    void setDomainLeafToLeafNode(Function<TLeaf, Node> toLeafNode);

    Node build();
}
