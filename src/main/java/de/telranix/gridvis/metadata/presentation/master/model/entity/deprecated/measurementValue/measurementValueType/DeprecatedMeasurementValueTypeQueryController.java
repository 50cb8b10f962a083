/*
 * Resolves measurementValueTypes on two parent types, a measurement tree node and a device. For a
 * tree node that carries a Node, its leaf children are turned into types directly. Otherwise
 * values are fetched through the service by matching name, the node's nearest parent enum and the
 * optional id argument. For a device, its values are fetched by device id and the optional id
 * filter. Each value becomes one result through the builder, which gets the selection set so that
 * only requested display names are computed.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.measurementValueType;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.deprecatedDevice.DeprecatedDevice;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.measurementTreeNode.MeasurementTreeNode;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypeBridge;
import de.telranix.pasw.device.core.service.api.services.ITypeMappingService;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.legacy.api.Types;

import graphql.schema.DataFetchingFieldSelectionSet;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.openide.nodes.Node;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DeprecatedMeasurementValueTypeQueryController {

    /**
     * One service instance per controller, and it creates its own device and type services.
     */
    private final DeprecatedMeasurementValueTypesService deprecatedService = new DeprecatedMeasurementValueTypesService();

    @SchemaMapping
    public Collection<DeprecatedMeasurementValueType> measurementValueTypes(
            final DataFetchingFieldSelectionSet selectionSet,
            final MeasurementTreeNode measurementTreeNode,
            @Argument final Optional<String> id
    ) {
        // When a Node is attached, the id argument is not applied and the node's children are
        // listed as they are.
        if (measurementTreeNode.node().isPresent()) {
            return buildMeasurementValueTypesGroupByTypes(measurementTreeNode, selectionSet);
        }

        // Values must match the tree node's id exactly by name and are drawn from the value set
        // chosen by the nearest parent enum.
        return deprecatedService.fetch(
                        iVal -> iVal.getName().equals(measurementTreeNode.id()),
                        measurementTreeNode.nearestParentEnum(),
                        id
                ).stream()
                .map(it -> DeprecatedMeasurementValueTypeBuilder.build(it, selectionSet))
                .collect(Collectors.toList());
    }

    @SchemaMapping
    public Collection<DeprecatedMeasurementValueType> measurementValueTypes(
            final DataFetchingFieldSelectionSet selectionSet,
            final DeprecatedDevice deprecatedDevice,
            @Argument final Optional<String> id
    ) {
        // An unknown device id yields an empty collection here rather than an error.
        return deprecatedService
                .fetchFromDevice(id, deprecatedDevice.id())
                .stream()
                .map(iVal -> DeprecatedMeasurementValueTypeBuilder.build(iVal, selectionSet))
                .collect(Collectors.toList());
    }

    /**
     * Makes two passes over the same child array. The first collects the Types of all leaf values,
     * and the second builds at most one result per leaf.
     */
    private static List<DeprecatedMeasurementValueType> buildMeasurementValueTypesGroupByTypes(
            final MeasurementTreeNode treeNode,
            final DataFetchingFieldSelectionSet selectionSet
    ) {
        final Node node = treeNode.node().get();
        final Node[] nodes = node.getChildren().getNodes(true);
        final Set<Types> typesInNodes = Arrays.stream(nodes)
                .filter(Node::isLeaf)
                .map(n -> {
                    // The cast assumes each leaf stores an IValue under the IVALUE key.
                    final IValue ival = (IValue) n.getValue("IVALUE");
                    // A leaf whose value maps to no Types becomes null and is dropped by the
                    // nonNull filter, so it adds nothing to the set.
                    return MeasurementValueTypeBridge.getTypesFromIValue(ival).orElse(null);
                })
                .filter(Objects::nonNull)
                .collect(Collectors.toSet());

        // Type-mapped leaves sharing a port are listed only once
        final Set<ITypeMappingService.Port> usedPorts = new HashSet<>();
        // The stream is sequential, so usedPorts fills in node order and the first leaf for each
        // port wins.
        return Arrays.stream(nodes)
                .filter(Node::isLeaf)
                .map(n -> {
                    final IValue ival = (IValue) n.getValue("IVALUE");
                    // Unboxing assumes every leaf carries a Boolean under TYPEMAPPING; a missing
                    // value throws NullPointerException.
                    final boolean allowTypeMapping = (boolean) n.getValue("TYPEMAPPING");
                    final Optional<Types> type = MeasurementValueTypeBridge.getTypesFromIValue(ival);
                    final Optional<ITypeMappingService.Port> port = type.flatMap(ITypeMappingService::getPortForType);

                    // For example, three type-mapped leaves whose types share one port yield a
                    // single result. The first leaf is built with typesInNodes for its short type
                    // display name, and the later two return null and are filtered out.
                    if (allowTypeMapping && port.isPresent()) {
                        if (usedPorts.contains(port.get())) {
                            return null;
                        }
                        usedPorts.add(port.get());
                        return DeprecatedMeasurementValueTypeBuilder.build(ival, selectionSet, typesInNodes);
                    }
                    // Leaves without type mapping or without a port are always built, using the
                    // empty type set.
                    return DeprecatedMeasurementValueTypeBuilder.build(ival, selectionSet);
                })
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }
}
