/*
 * Builds a tree of measurement value types. fromIValues has an IValueTreeBuilder, taken from the
 * default Lookup, group the values into an org.openide Node tree. mapNodeToTreeNode then copies
 * that Node tree into TreeNodeOfIValues objects. The builder callbacks turn each builder tree node
 * into an IInternalTreeNode and then into an AbstractNode named by its id. Each value becomes a
 * leaf AbstractNode that stores the IValue under the IVALUE attribute, so the copy step can
 * recover it. Leaves in the result are ordered by
 * MeasurementValueTypeComparator.DEFAULT_COMPARATOR.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueTypeTreeNode;

import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeComparator;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.pasw.annotation.api.TelranixStyle;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.service.api.services.ITypeMappingService;
import de.telranix.pasw.device.impl.base.impl.IdentityTypeMappingService;
import de.telranix.pasw.project.value.tree.ITreeNode;
import de.telranix.pasw.project.value.tree.IValueTreeBuilder;
import de.telranix.pasw.value.core.api.IValue;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.immutables.value.Value;
import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.util.Lookup;

public class TreeNodeOfIValues extends AbstractSortedTreeNode<TreeNodeOfIValues, IValue> {

    private final String m_id;
    private final String m_displayName;

    public TreeNodeOfIValues(final String id, final String displayName, final SortedSet<TreeNodeOfIValues> childNodes, final SortedSet<IValue> iValues) {
        super(childNodes, iValues);
        m_id = id;
        m_displayName = displayName;
    }

    /**
     * combineOperation is handed to the tree builder unchanged.
     */
    public static TreeNodeOfIValues fromIValues(final Set<IValue> iValues, final String combineOperation) {
        return mapNodeToTreeNode(createRootNode(iValues, combineOperation));
    }

    public String getId() {
        return m_id;
    }

    public String getDisplayName() {
        return m_displayName;
    }

    @Override
    public int compareTo(final AbstractSortedTreeNode treeNode) {
        return 1;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        printNode(stringBuilder, this, 0);
        return stringBuilder.toString();
    }

    /**
     * Writes one line per node, indented by two dashes per level, with child nodes printed before
     * leaves. Each leaf line uses its parent's prefix plus an arrow. Example: a root with id ROOT
     * whose child A holds leaf v prints 'ROOT', '--A', then '---->v'.
     */
    private static void printNode(final StringBuilder stringBuilder, final TreeNodeOfIValues root, final int level) {
        final String spaces = IntStream.range(0, level).mapToObj(x -> "--").collect(Collectors.joining());
        stringBuilder.append(spaces).append(root.getId()).append("\n");
        root.getChildNodes().forEach(it -> printNode(stringBuilder, it, level + 1));
        root.getLeaves().forEach(it -> stringBuilder.append(spaces).append("-->").append(it).append("\n"));
    }

    /**
     * Sets the default layout and comparator, lets each value serve as its own leaf data, and
     * keeps folders that have only one child before building the Node tree.
     */
    private static Node createRootNode(final Set<IValue> iValues, final String combineOperation) {
        final IValueTreeBuilder<IInternalTreeNode, IValue> treeBuilder = getValueTreeBuilder();

        treeBuilder.setTreeLayoutName("Default");
        treeBuilder.setSort(MeasurementValueTypeComparator.DEFAULT_COMPARATOR);
        treeBuilder.setIValueAccessor(iValue -> iValue);
        treeBuilder.setShowFoldersWithOneChild(true);
        treeBuilder.setLeafs(iValues);
        treeBuilder.setCombineOperation(combineOperation);
        treeBuilder.setDomainTreeCreator(getTreeCreator());
        treeBuilder.setDomainTreeToNode(getNodeCreator());
        treeBuilder.setDomainLeafToLeafNode(getLeafCreator());

        return treeBuilder.build();
    }

    private static final String IVALUE_ATTRIBUTE_NAME = "IVALUE";

    /**
     * Recurses over the fully computed children. Leaf nodes contribute the IValue stored by the
     * leaf creator, and other nodes become child TreeNodeOfIValues. A node whose display name is
     * 'ROOT' gets the id 'ROOT'; any other node takes the name that the node creator set from its
     * IInternalTreeNode id.
     */
    private static TreeNodeOfIValues mapNodeToTreeNode(final Node node) {
        final SortedSet<TreeNodeOfIValues> childNodes = new TreeSet<>();
        final var childLeaves = new TreeSet<IValue>(MeasurementValueTypeComparator.DEFAULT_COMPARATOR);

        for (Node child : node.getChildren().getNodes(true)) {
            if (child.isLeaf()) {
                childLeaves.add((IValue) child.getValue(IVALUE_ATTRIBUTE_NAME));
            } else {
                childNodes.add(mapNodeToTreeNode(child));
            }
        }
        final var id = node.getDisplayName().equals("ROOT") ? "ROOT" : node.getName();

        return new TreeNodeOfIValues(id, node.getDisplayName(), childNodes, childLeaves);
    }

    @SuppressWarnings("unchecked")
    private static <TNode, TLeaf> IValueTreeBuilder<TNode, TLeaf> getValueTreeBuilder() {
        // Lookup.lookup returns null when no factory is registered, in which case the next call
        // throws a NullPointerException.
        final var factory = Lookup.getDefault().lookup(IValueTreeBuilder.Factory.class);

        return factory.createIValueTreeBuilder();
    }

    /**
     * Immutables generates InternalTreeNode from this interface. It carries the id and name of a
     * builder tree node from the tree creator to the node creator.
     */
    @TelranixStyle
    @Value.Immutable
    interface IInternalTreeNode {
        String id();
        String displayName();
    }

    private static Function<ITreeNode<IInternalTreeNode, IValue>, IInternalTreeNode> getTreeCreator() {
        return iValueParent -> InternalTreeNode.builder()
                .id(iValueParent.getId())
                .displayName(iValueParent.getName())
                .build();
    }

    private static BiFunction<IInternalTreeNode, Children, Node> getNodeCreator() {
        return (nodeObj, children) -> {
            final AbstractNode treeNode = new AbstractNode(children);

            treeNode.setName(nodeObj.id());
            treeNode.setDisplayName(nodeObj.displayName());

            return treeNode;
        };
    }

    private static Function<IValue, Node> getLeafCreator() {
        return iValue -> {
            final AbstractNode treeNode = new AbstractNode(Children.LEAF);

            // The leaf's name is its value type id from MeasurementValueTypeIdHelper.
            treeNode.setName(MeasurementValueTypeIdHelper.getValueTypeId(iValue));
            //The IValue is stored as a node attribute so mapNodeToTreeNode can read it back
            treeNode.setValue(IVALUE_ATTRIBUTE_NAME, iValue);

            return treeNode;
        };
    }

    private static boolean isTypeMappingAllowed(final Collection<DeviceInformation> deviceInformations) {
        return deviceInformations.stream()
                .map(DeviceInformation::getDevice)
                .map(dev -> dev.getService(ITypeMappingService.class))
                .noneMatch(s -> s instanceof IdentityTypeMappingService);
    }
}
