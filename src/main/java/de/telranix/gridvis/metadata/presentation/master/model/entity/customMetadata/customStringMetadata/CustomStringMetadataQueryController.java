/*
 * Resolves the customStringMetadatas list in two places: as a root query and as a field on the
 * delete mutation's output, so a client can read the remaining entries right after deleting one.
 * Both entry points pass the same optional limit, offset, orderBy and filter arguments to one
 * shared method. That method loads every entry from the service and converts each one through the
 * helper. It then hands the list and the bundled arguments to the helper's
 * reduceListByDefaultArgs.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.mutation.delete.DeleteCustomStringMetadataOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.query.CustomStringMetadataFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.query.ECustomStringMetadataOrderBy;
import de.telranix.gridvis.metadata.presentation.master.service.customMetadata.customStringMetadata.CustomStringMetadataService;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class CustomStringMetadataQueryController {

    private final static CustomStringMetadataHelper HELPER = new CustomStringMetadataHelper();
    /**
     * A single service instance is created once and shared by all requests to this controller.
     */
    private final static CustomStringMetadataService SERVICE = new CustomStringMetadataService();

    @QueryMapping
    public List<CustomStringMetadata> customStringMetadatas(@Argument final Optional<Integer> limit,
                                                                                        @Argument final Optional<Integer> offset,
                                                                                        @Argument final Optional<List<ECustomStringMetadataOrderBy>> orderBy,
                                                                                        @Argument final Optional<CustomStringMetadataFilter> filter)
    {
        return getAllCustomStringMetadata(limit, offset, orderBy, filter);
    }

    /**
     * The DeleteCustomStringMetadataOutput parameter only attaches this field to that type; its
     * value is never read.
     */
    @SchemaMapping
    public List<CustomStringMetadata> customStringMetadatas(final DeleteCustomStringMetadataOutput deleteCustomStringMetadataOutput,
                                                                                            @Argument final Optional<Integer> limit,
                                                                                            @Argument final Optional<Integer> offset,
                                                                                            @Argument final Optional<List<ECustomStringMetadataOrderBy>> orderBy,
                                                                                            @Argument final Optional<CustomStringMetadataFilter> filter)
    {
        return getAllCustomStringMetadata(limit, offset, orderBy, filter);
    }

    /**
     * ArgumentHelper bundles the four optional arguments into one object, which the helper then
     * consumes.
     */
    private static List<CustomStringMetadata> getAllCustomStringMetadata(Optional<Integer> limit, Optional<Integer> offset, Optional<List<ECustomStringMetadataOrderBy>> orderBy, Optional<CustomStringMetadataFilter> filter) {
        var defaultArgs =
                ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

        // The full set is loaded and converted on every request, so reduction happens in memory
        // afterwards.
        return HELPER.reduceListByDefaultArgs(
                SERVICE.getAll()
                        .stream()
                        .map(HELPER::buildFromPersisted)
                        .collect(Collectors.toList()),
                defaultArgs
        );
    }
}
