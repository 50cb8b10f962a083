/*
 * Serves the GraphQL queries for the measurement value type tree. Both top-level queries first
 * choose the IValues, either all types or those matching the optional measurementValueTypeFilter,
 * and build a tree from them. The list query then flattens the tree and lets the reducer filter,
 * sort and page the nodes. The single query looks up one node by id. The children mapping resolves
 * a node's direct children from the raw child nodes held in its record. Errors inside the try
 * blocks are not thrown to GraphQL: they become error entries on the result, and the data stays
 * unset.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueTypeTreeNode;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueType.MeasurementValueTypeReducer;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueType.query.MeasurementValueTypeFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueTypeTreeNode.query.EMeasurementValueTypeTreeNodeOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueTypeTreeNode.query.MeasurementValueTypeTreeNodeFilter;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MeasurementValueTypeService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.utils.filter.MeasurementValueTypeFilterService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueTypeTreeNode.TreeNodeOfIValues;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueTypeTreeNode.TreeNodeOfIValuesService;
import de.telranix.pasw.value.core.api.IValue;

import graphql.execution.DataFetcherResult;

import java.util.HashSet;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class MeasurementValueTypeTreeNodeQueryController {
    private static final Logger LOGGER =
            Logger.getLogger(MeasurementValueTypeTreeNodeQueryController.class.getName());

    /**
     * One reducer instance shared by every request and every controller instance.
     */
    private static final MeasurementValueTypeTreeNodeReducer REDUCER =
            new MeasurementValueTypeTreeNodeReducer();

    /**
     * These services are created with new, so each controller instance has its own and the Spring
     * container does not manage them.
     */
    private final TreeNodeOfIValuesService treeService = new TreeNodeOfIValuesService();
    private final MeasurementValueTypeService mvtService = new MeasurementValueTypeService();
    private final MeasurementValueTypeFilterService mvtFilterService =
            new MeasurementValueTypeFilterService();

    @QueryMapping
    public DataFetcherResult<List<MeasurementValueTypeTreeNode>> measurementValueTypeTreeNodes(
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EMeasurementValueTypeTreeNodeOrderBy>> orderBy,
            @Argument final Optional<MeasurementValueTypeTreeNodeFilter> filter,
            @Argument final Optional<MeasurementValueTypeFilter> measurementValueTypeFilter) {

        // Bundles paging, ordering and the tree-node filter into the one object the reducer takes.
        // The separate measurementValueTypeFilter is not part of it.
        IDefaultQueryArgs<EMeasurementValueTypeTreeNodeOrderBy, MeasurementValueTypeTreeNodeFilter>
                defaultArgs =
                        ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

        final DataFetcherResult.Builder<List<MeasurementValueTypeTreeNode>> builder = DataFetcherResult.newResult();

        try {
            // measurementValueTypeFilter decides which types enter the tree at all. The tree-node
            // filter in defaultArgs works later, on the built nodes.
            final Set<IValue> filteredIValues = getIValuesFromDefaultArgs(measurementValueTypeFilter);
            // The tree is rebuilt from the chosen IValues on every request, and nothing is cached
            // between calls.
            final TreeNodeOfIValues root =
                    TreeNodeOfIValues.fromIValues(filteredIValues, "intersection");
            // Flattening gathers nodes from all levels into one set, so limit, offset and order
            // apply across the whole tree rather than one level.
            final Set<TreeNodeOfIValues> flatNodes =
                    treeService.getFlatListRecursively(root);

            // Conversion to MeasurementValueTypeTreeNode happens inside the reducer, before
            // filtering and paging.
            builder.data(REDUCER.getReducedList(defaultArgs, flatNodes));

        } catch (SecurityException ex) {
            // SecurityException must be caught before the general Exception clause, which would
            // otherwise also match it and report a generic error instead of permission denied.
            LOGGER.log(Level.WARNING, "Permission denied.", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (Exception ex) {
            // The message is logged and also sent to the client as the error text.
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }

        // On failure the result has an error and no data. On success it has data and no errors.
        return builder.build();
    }

    @QueryMapping
    public DataFetcherResult<Optional<MeasurementValueTypeTreeNode>> measurementValueTypeTreeNode(
            @Argument final String id,
            @Argument final Optional<MeasurementValueTypeFilter> measurementValueTypeFilter)
            throws InputIsNullGraphQLException {
        // The id check runs outside the try block, so its InputIsNullGraphQLException leaves the
        // method instead of becoming an error entry.
        ArgumentHelper.nullCheckInput(id, String.class);

        final DataFetcherResult.Builder<Optional<MeasurementValueTypeTreeNode>> builder =
                DataFetcherResult.newResult();

        try {
            final Set<IValue> filteredIValues = getIValuesFromDefaultArgs(measurementValueTypeFilter);
            final TreeNodeOfIValues root =
                    TreeNodeOfIValues.fromIValues(filteredIValues, "intersection");

            // The root's id is compared first, so a root whose id matches is returned even when a
            // child shares that id. An id found nowhere gives Optional.empty() as data, not an
            // error.
            builder.data(root.getId().equals(id) ?
                    Optional.of(MeasurementValueTypeTreeNodeBuilder.buildFromTreeNode(root)) :
                    root.findChildNodeRecursively(node -> node.getId().equals(id))
                            .map(MeasurementValueTypeTreeNodeBuilder::buildFromTreeNode));

        } catch (SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied.", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }

        return builder.build();
    }

    /**
     * GraphQL calls this for each tree node whose children field is requested. It works only on
     * the node's direct children, which were fixed when the parent was built, so no
     * measurementValueTypeFilter is taken here.
     */
    @SchemaMapping
    public DataFetcherResult<List<MeasurementValueTypeTreeNode>> children(
            final MeasurementValueTypeTreeNode measurementValueTypeTreeNode,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EMeasurementValueTypeTreeNodeOrderBy>> orderBy,
            @Argument final Optional<MeasurementValueTypeTreeNodeFilter> filter) {

        IDefaultQueryArgs<EMeasurementValueTypeTreeNodeOrderBy, MeasurementValueTypeTreeNodeFilter>
                defaultArgs =
                        ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

        final DataFetcherResult.Builder<List<MeasurementValueTypeTreeNode>> builder = DataFetcherResult.newResult();

        try {
            // The same reducer as the list query converts, filters, sorts and pages the children.
            builder.data(
                    REDUCER.getReducedList(defaultArgs, measurementValueTypeTreeNode.childNodes()));
        } catch (SecurityException ex) {
            LOGGER.log(Level.WARNING, "Permission denied.", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }

        return builder.build();
    }

    /**
     * Gives the IValues the tree is built from.
     */
    private Set<IValue> getIValuesFromDefaultArgs(
            final Optional<MeasurementValueTypeFilter> filter) {
        // With a filter present, the set is that filter's result. Without one, it is every type,
        // copied into a new HashSet. If either mapping step yields null, Optional.map turns it
        // into empty, and all types are returned.
        return filter
                .map(MeasurementValueTypeReducer::mapGraphQlFilterToDomainFilter)
                .map(it -> mvtFilterService.getFilteredSet(Optional.empty(), it))
                .orElseGet(() -> new HashSet<>(mvtService.getAll()));
    }
}
