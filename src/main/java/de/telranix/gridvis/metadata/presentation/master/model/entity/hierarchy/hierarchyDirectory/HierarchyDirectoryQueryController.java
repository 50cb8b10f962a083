package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.mutation.delete.DeleteHierarchyDirectoryOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.query.EHierarchyDirectoryOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.query.HierarchyDirectoryFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.User;
import de.telranix.gridvis.metadata.presentation.master.model.entity.user.UserRetriever;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.hierarchyDirectory.HierarchyDirectoryService;

import graphql.execution.DataFetcherResult;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

/**
 * Query-controller for hierarchy directories
 * 
 */
@Controller
public class HierarchyDirectoryQueryController {

    private static final HierarchyDirectoryHelper HIERARCHY_DIRECTORY_HELPER = new HierarchyDirectoryHelper();

    private static final HierarchyDirectoryService HIERARCHY_DIRECTORY_SERVICE = new HierarchyDirectoryService();

    private static final UserRetriever USER_RETRIEVER = new UserRetriever();

    /**
     * Query to get all {@link HierarchyDirectory}
     * 
     * @param limit the maximum number of results
     * @return the list of permitted hierarchy directories
     */
    @QueryMapping
    public DataFetcherResult<List<HierarchyDirectory>> hierarchyDirectories(@Argument final Optional<Integer> limit, @Argument final Optional<Integer> offset, @Argument final Optional<List<EHierarchyDirectoryOrderBy>> orderBy, @Argument final Optional<HierarchyDirectoryFilter> filter) {
        // Shares its logic with the sub-query on DeleteHierarchyDirectoryOutput.
        return getAllHierarchyDirectories(limit, offset, orderBy, filter);
    }

    /**
     * Sub-Query to get all {@link HierarchyDirectory}.
     * 
     * @param deleteHierarchyDirectoryOutput the parent output
     * @param limit the maximum number of results
     * @return the list of permitted hierarchy directories
     */
    @SchemaMapping
    public DataFetcherResult<List<HierarchyDirectory>> hierarchyDirectories(final DeleteHierarchyDirectoryOutput deleteHierarchyDirectoryOutput, @Argument final Optional<Integer> limit, @Argument final Optional<Integer> offset, @Argument final Optional<List<EHierarchyDirectoryOrderBy>> orderBy, @Argument final Optional<HierarchyDirectoryFilter> filter) {
        // The parent output is not read. This returns the same list as the top-level query, using
        // its own arguments.
        return getAllHierarchyDirectories(limit, offset, orderBy, filter);
    }

    /**
     * Sub-Query to get all created {@link HierarchyDirectory}s by a given user.<br>
     * 
     * @param user the user
     * @param limit the maximum number of results
     * @return the list of the user's hierarchy directories permitted to the executing user
     */
    @SchemaMapping
    public DataFetcherResult<List<HierarchyDirectory>> createdHierarchyDirectories(final User user, @Argument final Optional<Integer> limit, @Argument final Optional<Integer> offset, @Argument final Optional<List<EHierarchyDirectoryOrderBy>> orderBy, @Argument final Optional<HierarchyDirectoryFilter> filter) {
        final IDefaultQueryArgs<EHierarchyDirectoryOrderBy, HierarchyDirectoryFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
        final DataFetcherResult.Builder<List<HierarchyDirectory>> builder = DataFetcherResult.newResult();

        final Optional<String> executingUserId = USER_RETRIEVER.getCurrentUserId();
        if (executingUserId.isEmpty()) {
            return builder.error(new PermissionDeniedGraphQLError()).build();
        }

        // The list is first limited to directories the executing user may see, then to those
        // created by the given user. Ordering, filtering, limit and offset apply after both steps,
        // so limit counts only that user's directories.
        return builder.data(HIERARCHY_DIRECTORY_HELPER.reduceListByDefaultArgs(HIERARCHY_DIRECTORY_SERVICE.getAllPermitted(executingUserId.get()).stream().filter(it -> it.createdByUserId().equals(user.id())).map(HIERARCHY_DIRECTORY_HELPER::buildFromPersisted).collect(Collectors.toList()), defaultArgs)).build();
    }

    /**
     * Helper-method to get a list containing limited number of {@link HierarchyDirectory}s. Based on following default query arguments: orderBy, filter, limit, offset.
     * 
     * @param limit the maximum number of results
     * @return list of {@link HierarchyDirectory}
     */
    private static DataFetcherResult<List<HierarchyDirectory>> getAllHierarchyDirectories(final Optional<Integer> limit, final Optional<Integer> offset, final Optional<List<EHierarchyDirectoryOrderBy>> orderBy, final Optional<HierarchyDirectoryFilter> filter) {

        // Get given properties
        final IDefaultQueryArgs<EHierarchyDirectoryOrderBy, HierarchyDirectoryFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

        // Permission-check
        final DataFetcherResult.Builder<List<HierarchyDirectory>> builder = DataFetcherResult.newResult();

        // With no logged-in user the result is a permission error without data, not an empty list.
        final Optional<String> executingUserId = USER_RETRIEVER.getCurrentUserId();
        if (executingUserId.isEmpty()) {
            return builder.error(new PermissionDeniedGraphQLError()).build();
        }

        // get and reduce list
        return builder.data(HIERARCHY_DIRECTORY_HELPER.reduceListByDefaultArgs(HIERARCHY_DIRECTORY_SERVICE.getAllPermitted(executingUserId.get()).stream().map(HIERARCHY_DIRECTORY_HELPER::buildFromPersisted).collect(Collectors.toList()), defaultArgs)).build();
    }

}
