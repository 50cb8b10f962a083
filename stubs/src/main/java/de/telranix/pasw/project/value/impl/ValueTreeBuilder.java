// Stand-in for the GridVis platform: the value tree. Layout "Default": a folder per tree folder of values.csv, in it a folder
// per value, in that the values (leaves) in the given order.
package de.telranix.pasw.project.value.impl;

import de.telranix.pasw.project.value.tree.ITreeNode;
import de.telranix.pasw.project.value.tree.IValueTreeBuilder;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.format.valuename.IValueNameFormatterFactory;
import de.telranix.pasw.value.core.format.valuename.Style;
import de.telranix.pasw.value.core.legacy.api.Values;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BiFunction;
import java.util.function.Function;

import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.util.Lookup;
import org.openide.util.lookup.ServiceProvider;

public class ValueTreeBuilder<TNode, TLeaf> implements IValueTreeBuilder<TNode, TLeaf> {

    @ServiceProvider(service = IValueTreeBuilder.Factory.class)
    public static class Factory implements IValueTreeBuilder.Factory {
        @Override
        public <N, L> IValueTreeBuilder<N, L> createIValueTreeBuilder() {
            return new ValueTreeBuilder<>();
        }
    }

    private record Folder<N, L>(String getId, String getName) implements ITreeNode<N, L> {
    }

    private Comparator<? super TLeaf> sort = (a, b) -> 0;
    private Function<TLeaf, IValue> accessor;
    private IValueNameFormatterFactory formatterFactory = Lookup.getDefault().lookup(IValueNameFormatterFactory.class);
    private Collection<TLeaf> leafs = List.of();
    private Function<ITreeNode<TNode, TLeaf>, TNode> treeCreator;
    private BiFunction<TNode, Children, Node> treeToNode;
    private Function<TLeaf, Node> leafToNode;

    @Override
    public void setTreeLayoutName(final String layoutName) {
        // the stand-in knows the "Default" layout only
    }

    @Override
    public void setSort(final Comparator<? super TLeaf> sort) {
        this.sort = sort;
    }

    @Override
    public void setIValueAccessor(final Function<TLeaf, IValue> accessor) {
        this.accessor = accessor;
    }

    @Override
    public void setIValueNameFormatterFactory(final IValueNameFormatterFactory factory) {
        this.formatterFactory = factory;
    }

    @Override
    public void setShowFoldersWithOneChild(final boolean show) {
        // folders are always shown
    }

    @Override
    public void setLeafs(final Collection<TLeaf> leafs) {
        this.leafs = leafs;
    }

    @Override
    public void setCombineOperation(final String combineOperation) {
        // the leaves are given already combined
    }

    @Override
    public void setDomainTreeCreator(final Function<ITreeNode<TNode, TLeaf>, TNode> creator) {
        this.treeCreator = creator;
    }

    @Override
    public void setDomainTreeToNode(final BiFunction<TNode, Children, Node> toNode) {
        this.treeToNode = toNode;
    }

    @Override
    public void setDomainLeafToLeafNode(final Function<TLeaf, Node> toLeafNode) {
        this.leafToNode = toLeafNode;
    }

    @Override
    public Node build() {
        final Map<String, Map<String, List<TLeaf>>> folders = new TreeMap<>();
        leafs.stream().sorted(sort).forEach(leaf -> {
            final String name = accessor.apply(leaf).getName();
            final String folder = Values.values().stream().filter(v -> v.name().equals(name)).findFirst().map(Values::getFolder).orElse("Other");
            folders.computeIfAbsent(folder, f -> new LinkedHashMap<>()).computeIfAbsent(name, n -> new ArrayList<>()).add(leaf);
        });
        final List<Node> folderNodes = new ArrayList<>();
        folders.forEach((folder, values) -> {
            final List<Node> valueNodes = new ArrayList<>();
            values.forEach((name, valueLeafs) -> valueNodes.add(folder(folder + "/" + name,
                    formatterFactory.forValue(Style.Long).format(accessor.apply(valueLeafs.get(0))), valueLeafs.stream().map(leafToNode).toList())));
            folderNodes.add(folder(folder, folder, valueNodes));
        });
        return folder("ROOT", "ROOT", folderNodes);
    }

    private Node folder(final String id, final String name, final List<Node> childNodes) {
        final Children.Array children = new Children.Array();
        children.add(childNodes.toArray(Node[]::new));
        return treeToNode.apply(treeCreator.apply(new Folder<>(id, name)), children);
    }
}
