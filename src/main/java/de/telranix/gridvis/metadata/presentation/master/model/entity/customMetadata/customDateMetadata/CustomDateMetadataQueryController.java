/*
 * Answers GraphQL reads of date metadata, both as a top-level query and as a field on the delete
 * result, so the list can be requested in the same response as a delete. Both routes go through
 * one method. It loads all records from the service, converts them, and passes the list with the
 * default query arguments to the helper's reduceListByDefaultArgs.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.mutation.delete.DeleteCustomDateMetadataOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.query.CustomDateMetadataFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.query.ECustomDateMetadataOrderBy;
import de.telranix.gridvis.metadata.presentation.master.service.customMetadata.customDateMetadata.CustomDateMetadataService;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class CustomDateMetadataQueryController {

    /**
     * Static instances are shared by every request; the helper converts persisted records and
     * reduces the resulting list.
     */
    private static final CustomDateMetadataHelper HELPER = new CustomDateMetadataHelper();
    // Services hold logic of entities
    private static final CustomDateMetadataService SERVICE = new CustomDateMetadataService();

    @QueryMapping
    public List<CustomDateMetadata> customDateMetadatas(
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<ECustomDateMetadataOrderBy>> orderBy,
            @Argument final Optional<CustomDateMetadataFilter> filter) {

        return getAllCustomDateMetadatas(limit, offset, orderBy, filter);

    }

    /**
     * Resolves a customDateMetadatas field on DeleteCustomDateMetadataOutput. The parent value
     * carries nothing and is ignored, so the result matches the top-level query with the same
     * arguments.
     */
    @SchemaMapping
    public List<CustomDateMetadata> customDateMetadatas(DeleteCustomDateMetadataOutput deleteCustomDateMetadataOutput,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<ECustomDateMetadataOrderBy>> orderBy,
            @Argument final Optional<CustomDateMetadataFilter> filter) {

        return getAllCustomDateMetadatas(limit, offset, orderBy, filter);

    }

    /**
     * Every call loads and converts all records before any reduction, so its cost grows with the
     * total count whatever the limit is.
     */
    private static List<CustomDateMetadata> getAllCustomDateMetadatas(
            final Optional<Integer> limit,
            final Optional<Integer> offset,
            final Optional<List<ECustomDateMetadataOrderBy>> orderBy,
            final Optional<CustomDateMetadataFilter> filter) {
        // Bundles the four optional arguments into one object; ArgumentHelper decides how absent
        // values are defaulted.
        IDefaultQueryArgs<ECustomDateMetadataOrderBy, CustomDateMetadataFilter> defaultArgs = ArgumentHelper
                .getDefaultQueryArguments(orderBy, filter, limit, offset);
        return HELPER.reduceListByDefaultArgs(
                SERVICE.getAll().stream()
                    .map(HELPER::buildFromPersisted)
                    .collect(Collectors.toList()),
                defaultArgs);
    }


}
