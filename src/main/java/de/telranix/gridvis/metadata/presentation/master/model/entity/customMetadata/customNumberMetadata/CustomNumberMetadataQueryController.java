/*
 * Serves lists of number metadata for GraphQL queries. Both the top-level query and the field on
 * the delete mutation result use one private method. That method loads every entry through the
 * service and converts each to a presentation record. It then passes the list with the limit,
 * offset, ordering and filter arguments to the helper to shape the result.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.mutation.delete.DeleteCustomNumberMetadataOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.query.CustomNumberMetadataFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.query.ECustomNumberMetadataOrderBy;
import de.telranix.gridvis.metadata.presentation.master.service.customMetadata.customNumberMetadata.CustomNumberMetadataService;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

/**
 * QueryController for {@link CustomNumberMetadata}
 *
 *
 */
@Controller
public class CustomNumberMetadataQueryController {

    /**
     * Helper and service are static and shared by every request to both mappings.
     */
    private static final CustomNumberMetadataHelper HELPER = new CustomNumberMetadataHelper();
    private static final CustomNumberMetadataService SERVICE = new CustomNumberMetadataService();

    /**
     * Resolves the root query field; every argument is optional and is passed on unchanged.
     */
    @QueryMapping
    public List<CustomNumberMetadata> customNumberMetadatas(@Argument final Optional<Integer> limit,
                                                            @Argument final Optional<Integer> offset,
                                                            @Argument final Optional<List<ECustomNumberMetadataOrderBy>> orderBy,
                                                            @Argument final Optional<CustomNumberMetadataFilter> filter)
    {
        return getAllCustomNumberMetadata(limit, offset, orderBy, filter);
    }

    /**
     * Resolves the same list as a field on the delete result, so a client can read the remaining
     * entries in the same request. The parent output object is not used.
     */
    @SchemaMapping
    public List<CustomNumberMetadata> customNumberMetadatas(
            DeleteCustomNumberMetadataOutput deleteCustomNumberMetadataOutput,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<ECustomNumberMetadataOrderBy>> orderBy,
            @Argument final Optional<CustomNumberMetadataFilter> filter)
    {
        return getAllCustomNumberMetadata(limit, offset, orderBy, filter);
    }

    private static List<CustomNumberMetadata> getAllCustomNumberMetadata(final Optional<Integer> limit,
                                                                         final Optional<Integer> offset,
                                                                         final Optional<List<ECustomNumberMetadataOrderBy>> orderBy,
                                                                         final Optional<CustomNumberMetadataFilter> filter)
    {
        // Bundles the four optional arguments into one object that the helper's reduce step
        // accepts.
        IDefaultQueryArgs<ECustomNumberMetadataOrderBy, CustomNumberMetadataFilter> defaultArgs = ArgumentHelper
            .getDefaultQueryArguments(orderBy, filter, limit, offset);

        // Every entry is loaded and converted before any filtering or paging, so the work grows
        // with the total stored count regardless of limit.
        return HELPER.reduceListByDefaultArgs(SERVICE.getAll()
            .stream()
            .map(HELPER::buildFromPersisted)
            .collect(Collectors.toList()), defaultArgs);
    }

}
