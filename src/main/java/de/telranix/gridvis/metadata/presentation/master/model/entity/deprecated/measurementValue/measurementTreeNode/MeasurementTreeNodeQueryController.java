/*
 * Resolves GraphQL queries for a measurement value tree made of NetBeans nodes. The root query
 * wraps a whole category tree from ValueTree.create in one entry. The device-set and single-device
 * resolvers build a tree from device value types and return its first-level folders. Each entry
 * keeps its Node, so the nested measurementTreeNodes field on an entry walks down the same tree.
 * An entry without a Node whose id names an EMeasurementValueTreeNode constant is expanded by
 * fetch into flat value type entries instead.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.measurementTreeNode;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.deprecatedDevice.DeprecatedDevice;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.deprecatedDevice.DeprecatedDevices;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.EMeasurementValueTreeNode;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deprecated.measurementValue.measurementValueType.DeprecatedMeasurementValueTypesService;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.EMeasurementValueKind;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueDescriptionService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueTypeFromDeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.MeasurementValueTypePredicate;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.filter.EqualityByIdIValue;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.service.api.services.ITypeMappingService;
import de.telranix.pasw.device.impl.base.impl.IdentityTypeMappingService;
import de.telranix.pasw.value.core.api.IValue;
import de.telranix.pasw.value.core.format.valuename.IValueNameFormatter;
import de.telranix.pasw.value.core.format.valuename.IValueNameFormatterFactory;
import de.telranix.pasw.value.core.format.valuename.Style;

import graphql.schema.DataFetchingEnvironment;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.openide.nodes.Node;
import org.openide.util.Lookup;
import org.openide.util.Pair;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class MeasurementTreeNodeQueryController {

    /**
     * Chooses how per-device value type sets combine: Intersection keeps types found on every
     * device, Union keeps types found on any device.
     */
    private enum EMergeMode {
        Intersection,
        Union
    }

    /**
     * Created once per controller instance and shared by all resolvers; this one supplies the
     * sorted value types of a category, the next reads value types from a live device.
     */
    private final DeprecatedMeasurementValueTypesService deprecatedMvtService = new DeprecatedMeasurementValueTypesService();
    private final MeasurementValueTypeFromDeviceService mvtFromDeviceService = new MeasurementValueTypeFromDeviceService();


    /**
     * Root query: returns exactly one entry for the requested category, whose node holds the full
     * tree of that category's sorted value types.
     */
    @QueryMapping
    public Collection<MeasurementTreeNode> MeasurementTreeNode(
            @Argument final Optional<String> id
    ) {
        // the id arrives as a plain string and is mapped onto the tree node enum here
        final EMeasurementValueTreeNode treeNode = switch (id.orElse("")) {
            case "MeasurementValues" -> EMeasurementValueTreeNode.MeasurementValues;
            case "EnergyValues" -> EMeasurementValueTreeNode.EnergyValues;
            // Any other id, including an absent one mapped to the empty string, falls back to
            // AllValues; for example id "Foo" gives AllValues.
            default -> EMeasurementValueTreeNode.AllValues;
        };

        // The enum name becomes the entry id and its display name the label; the one-argument
        // ValueTree.create leaves type mapping off.
        return List.of(MeasurementTreeNodeBuilder.build(
                treeNode.name(),
                treeNode.getDisplayName(),
                treeNode,
                Optional.of(ValueTree.create(
                        deprecatedMvtService.getSortedMeasurementValueTypesByEnum(treeNode)
                ))
        ));
    }

    /**
     * Field resolver on a device set: only value types present on every listed device form the
     * tree, and the tree's folders are returned.
     */
    @SchemaMapping
    public Collection<MeasurementTreeNode> measurementTreeNodes(
            final DeprecatedDevices deprecatedDevices,
            @Argument final Optional<Boolean> online,
            @Argument final Optional<EMeasurementValueKind> valueKind
    ) {
        // online defaults to false, which selects historical value types; valueKind defaults to
        // All.
        final boolean isOnlineOrDefault = online.orElse(Boolean.valueOf(false)).booleanValue();
        final EMeasurementValueKind valueKindOrDefault = valueKind.orElse(EMeasurementValueKind.All);
        final List<DeviceInformation> deviceInformations = deprecatedDevices.projectDeviceIds().stream().map(
                projectDevId -> {
                    // Each project device id is split into a project name and a numeric device id;
                    // an id that cannot be split, or a device that is not found, contributes an
                    // empty list and is dropped by the flatMap.
                    final Optional<Pair<String, Integer>> projectAndDeviceId = DeviceService.splitDeviceId2(
                            projectDevId
                    );
                    if (projectAndDeviceId.isPresent()) {
                        final String projectName = projectAndDeviceId.get().first();
                        final int deviceId = projectAndDeviceId.get().second();
                        return DeviceService.getById(
                                        projectName,
                                        deviceId
                                ).map(Collections::singletonList)
                                .orElse(Collections.emptyList());

                    } else {
                        return Collections.<DeviceInformation>emptyList();
                    }
                }
        ).flatMap(Collection::stream).collect(Collectors.toList());
        // With an empty device list the intersection is empty, so the tree builder gets no leaves.
        final Node node = createNodeFromDevices(
                deviceInformations,
                isOnlineOrDefault,
                EMergeMode.Intersection,
                valueKindOrDefault
        );
        // An empty id means no name filter, so every non-leaf child of the root is returned.
        return createChildrenTreeNodes(
                node,
                Optional.empty()
        );
    }

    /**
     * Field resolver on one device: its value types are merged in Union mode, and the tree's
     * first-level folders are returned.
     */
    @SchemaMapping
    public Collection<MeasurementTreeNode> measurementTreeNodes(
            final DeprecatedDevice deprecatedDevice,
            @Argument final Optional<Boolean> online,
            @Argument final Optional<EMeasurementValueKind> valueKind
    ) {
        final boolean isOnlineOrDefault = online.orElse(Boolean.valueOf(false)).booleanValue();
        final EMeasurementValueKind valueKindOrDefault = valueKind.orElse(EMeasurementValueKind.All);
        // An unknown device id yields an empty list and so a tree with no leaves.
        final List<DeviceInformation> deviceInformations = DeviceService.getById(deprecatedDevice.id())
                .map(Collections::singletonList)
                .orElse(Collections.emptyList());
        // With a single device shouldRemoveDeviceTag is always false, so every value keeps its
        // device tag.
        final Node node = createNodeFromDevices(
                deviceInformations,
                isOnlineOrDefault,
                EMergeMode.Union,
                valueKindOrDefault
        );
        return createChildrenTreeNodes(
                node,
                Optional.empty()
        );
    }


    /**
     * Nested resolver on an entry. An entry carrying a Node returns that node's folder children,
     * narrowed by the optional id. An entry without a Node but named after a category constant
     * lists that category's value types. Anything else, such as the flat entries made by fetch,
     * yields an empty list.
     */
    @SchemaMapping
    public Collection<MeasurementTreeNode> measurementTreeNodes(
            final DataFetchingEnvironment env,
            final MeasurementTreeNode measurementTreeNode,
            @Argument final Optional<String> id
    ) {

        if (measurementTreeNode.node().isPresent()) {
            return createChildrenTreeNodes(measurementTreeNode.node().get(), id);
        }

        // Checked before valueOf, so an id that names no constant returns an empty list instead of
        // valueOf throwing IllegalArgumentException.
        if (Stream.of(EMeasurementValueTreeNode.values())
                .anyMatch(e -> e.name().equals(measurementTreeNode.id()))) {
            return fetch(
                    EMeasurementValueTreeNode.valueOf(measurementTreeNode.id()),
                    env
            );
        }

        return Collections.emptyList();

    }

    /**
     * Only non-leaf children become entries, so value type leaves never appear here. When id is
     * present only the child whose name equals it is kept. Each entry keeps its Node so the nested
     * resolver can descend, and is tagged with the Default category.
     */
    private Collection<MeasurementTreeNode> createChildrenTreeNodes(final Node node, final Optional<String> id) {
        return Arrays.stream(
                        node.getChildren().getNodes(true)
                ).filter(n -> !n.isLeaf())
                .filter(n -> id.map(s -> s.equals(n.getName())).orElse(true))
                .map(
                        n -> MeasurementTreeNodeBuilder.build(
                                n.getName(),
                                n.getDisplayName(),
                                EMeasurementValueTreeNode.Default,
                                Optional.of(n)
                        )
                ).collect(Collectors.toList());
    }

    /**
     * Lists a category's value types as flat entries: id is the value name, label the long-style
     * formatted value, and no Node, so they have no further children.
     */
    private Collection<MeasurementTreeNode> fetch(
            final EMeasurementValueTreeNode node,
            final DataFetchingEnvironment env
    ) {
        // The id argument is read straight from the environment; when present, only entries with
        // exactly that id are kept.
        final Optional<String> idArg = Optional.ofNullable(env.getArgument("id"));
        final IValueNameFormatterFactory factory = Lookup.getDefault().lookup(IValueNameFormatterFactory.class);
        final IValueNameFormatter forValueLong = factory.forValue(Style.Long);
        // The LinkedHashSet keeps the service's sort order and drops entries that are equal as
        // records, meaning same id, label and category.
        return deprecatedMvtService.getSortedMeasurementValueTypesByEnum(node)
                .stream().map(
                        ival -> MeasurementTreeNodeBuilder.build(
                                ival.getName(),
                                forValueLong.format(ival),
                                node,
                                Optional.empty()
                        )
                ).filter(
                        treeNode -> idArg.map(id -> treeNode.id().equals(id)).orElse(Boolean.TRUE)
                ).collect(Collectors.toCollection(LinkedHashSet::new));
    }


    /**
     * Copies the first set and retains only elements also present in each further set, using
     * EqualityByIdIValue equality; for {A,B,C} and {B,C,D} the result is {B,C}. Because
     * intersection ignores order, it does not matter which set a HashSet yields first. An empty
     * outer set gives an empty result.
     */
    private static Set<IValue> findValueTypesIntersection(final Set<Set<EqualityByIdIValue>> collections) {
        return collections.isEmpty()
                ? new HashSet<>()
                : collections.stream().skip(1L).collect(
                () -> new HashSet<>(collections.iterator().next()), Set::retainAll, Set::retainAll
        );
    }

    /**
     * Builds one value tree for a list of devices. For each device it reads value types live or
     * from history and keeps those matching the kind. It wraps each value for id-based equality,
     * then intersects or unites the per-device sets.
     */
    private Node createNodeFromDevices(
            final List<DeviceInformation> deviceInformations,
            final boolean isOnline,
            final EMergeMode mode,
            final EMeasurementValueKind valueKind
    ) {

        // With more than one device the device tag is dropped so that equal value types are merged;
        // in union mode user-defined values keep their device tag.
        final Function<IValue, Boolean> shouldRemoveDeviceTag = iValue ->
                deviceInformations.size() > 1 && switch (mode) {
                    // Example: two devices in Intersection mode drop every tag, so the same type
                    // on both compares equal and survives the intersection.
                    case Intersection -> true;
                    case Union -> !MeasurementValueTypePredicate.IS_USER_DEFINED.test(iValue);
                };

        // Type mapping is allowed only if no device uses IdentityTypeMappingService; an empty
        // device list gives true, since noneMatch on an empty stream is true.
        final boolean allowTypeMapping = deviceInformations.stream()
                .map(DeviceInformation::getDevice)
                .map(dev -> dev.getService(ITypeMappingService.class))
                .noneMatch(s -> s instanceof IdentityTypeMappingService);


        // Each device set is a LinkedHashSet that keeps read order. Identical device sets collapse
        // in the outer set, which changes neither intersection nor union.
        final Set<Set<EqualityByIdIValue>> collections = deviceInformations.stream()
                .map(
                        di ->
                                // online -> use mvtFromDeviceService
                                (isOnline
                                        ? mvtFromDeviceService.getIValuesWithoutWaveformFromDevice(di)
                                        : MeasurementValueDescriptionService.historicalIValuesFromDevice(di)
                                )
                                        .stream()
                                        .filter(valueKind.filter())
                                        .map(ival -> new EqualityByIdIValue(ival, shouldRemoveDeviceTag.apply(ival)))
                                        .collect(Collectors.toCollection(LinkedHashSet::new))
                ).collect(Collectors.toSet());

        // Union flattens all device sets into one LinkedHashSet, dropping wrappers that compare
        // equal.
        return switch (mode) {
            case Intersection -> ValueTree.create(
                    findValueTypesIntersection(collections),
                    allowTypeMapping
            );
            case Union -> ValueTree.create(
                    collections.stream().flatMap(Collection::stream).collect(Collectors.toCollection(LinkedHashSet::new)),
                    allowTypeMapping
            );
        };
    }
}
