/*
 * Builds a NetBeans node tree from value types with the IValueTreeBuilder from the default Lookup,
 * sorted by the default value comparator. Leaves become AbstractNodes named by value type id,
 * labelled with a long/short formatted type name, and storing the value and the type-mapping flag.
 * Folders are NodeObjects made from each parent's id and name, turned into AbstractNodes over the
 * builder's children.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.measurementTreeNode;

import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeIdHelper;
import de.telranix.pasw.project.value.tree.IValueTreeBuilder;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.format.valuename.IValueNameFormatter;
import de.telranix.pasw.value.core.format.valuename.IValueNameFormatterFactory;
import de.telranix.pasw.value.core.format.valuename.Style;
import de.telranix.pasw.value.core.relation.IValueComparatorFactory;

import java.util.Collection;
import java.util.Comparator;
import java.util.function.Function;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.util.Lookup;

public class ValueTree {
    /**
     * Overload with type mapping turned off.
     */
    public static Node create(final Collection<IValue> ivals) {
        return create(
                ivals,
                false
        );
    }

    public static Node create(
            final Collection<IValue> ivals,
            final boolean allowTypeMapping
    ) {
        final Lookup lkp = Lookup.getDefault();
        final IValueNameFormatterFactory fac = lkp.lookup(IValueNameFormatterFactory.class);
        final Comparator<IValue> iValueComp = lkp.lookup(IValueComparatorFactory.class).getDefault();
        final IValueTreeBuilder<INodeObject, IValue> builder = Lookup.getDefault()
                .lookup(IValueTreeBuilder.Factory.class)
                .createIValueTreeBuilder();

        builder.setLeafs(ivals);
        builder.setSort(iValueComp);
        builder.setIValueNameFormatterFactory(fac);

        // The leaves already are IValues, so the accessor returns each element unchanged.
        builder.setIValueAccessor(Function.identity());

        builder.setTreeLayoutName("Default");
        // Folders with only one child are still shown as their own level.
        builder.setShowFoldersWithOneChild(true);

        final IValueNameFormatter forValueType = Lookup.getDefault()
                .lookup(IValueNameFormatterFactory.class)
                .forValueType(
                        Style.Long,
                        Style.Short
                );

        builder.setDomainLeafToLeafNode(
                v -> {
                    AbstractNode abstractNode = new AbstractNode(Children.LEAF);
                    abstractNode.setDisplayName(
                            forValueType.format(
                                    v
                            )
                    );
                    // The leaf name is the value type id, kept separate from the formatted label.
                    abstractNode.setName(
                            MeasurementValueTypeIdHelper.getValueTypeId(v)
                    );
                    // Stored under the keys IVALUE and TYPEMAPPING so the value and the flag can
                    // be read back from the node with getValue.
                    abstractNode.setValue(
                            "IVALUE",
                            v
                    );
                    abstractNode.setValue(
                            "TYPEMAPPING",
                            allowTypeMapping
                    );
                    return abstractNode;
                }
        );

        builder.setDomainTreeToNode(
                (nodeObj, children) -> {
                    AbstractNode treeNode = new AbstractNode(children);
                    // The folder name is the NodeObject id, which the controller uses as the entry
                    // id and compares with the id argument.
                    treeNode.setName(nodeObj.id());
                    treeNode.setDisplayName(nodeObj.displayName());
                    return treeNode;
                }
        );

        // A null parent id or name makes the NodeObject builder throw NullPointerException.
        builder.setDomainTreeCreator(
                iValueParent -> NodeObject.builder()
                        .id(iValueParent.getId())
                        .displayName(iValueParent.getName())
                        .build()
        );

        return builder.build();
    }
}
