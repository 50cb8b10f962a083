/*
 * Spring GraphQL query resolvers that return boolean custom metadata lists with optional paging,
 * ordering and filtering. The top-level query and a field on the delete mutation's output both
 * route to one private method. That method loads every DAO entry into memory, maps it through the
 * shared helper, and leaves filtering, ordering and slicing to the helper.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.mutation.delete.DeleteCustomBooleanMetadataOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.query.CustomBooleanMetadataFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.query.ECustomBooleanMetadataOrderBy;
import de.telranix.pasw.metadata.api.entity.customMetadata.customBooleanMetadata.ICustomBooleanMetadataDao;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class CustomBooleanMetadataQueryController {

    /**
     * Shared stateless helper used for mapping and for list reduction.
     */
    private static final CustomBooleanMetadataHelper HELPER = new CustomBooleanMetadataHelper();


    /**
     * Top-level customBooleanMetadatas query, matched by method name. Every argument is optional.
     */
    @QueryMapping
    public List<CustomBooleanMetadata> customBooleanMetadatas(
        @Argument final Optional<Integer> limit,
        @Argument final Optional<Integer> offset,
        @Argument final Optional<List<ECustomBooleanMetadataOrderBy>> orderBy,
        @Argument final Optional<CustomBooleanMetadataFilter> filter
    ) {
        return getAllCustomBooleanMetadata(limit, offset, orderBy, filter);
    }


    /**
     * Because the first parameter is a DeleteCustomBooleanMetadataOutput, Spring GraphQL binds
     * this to the customBooleanMetadatas field of that type. The source object is not read; the
     * field returns the current list after the delete.
     */
    @SchemaMapping
    public List<CustomBooleanMetadata> customBooleanMetadatas(
        DeleteCustomBooleanMetadataOutput deleteCustomBooleanMetadataOutput,
        @Argument final Optional<Integer> limit,
        @Argument final Optional<Integer> offset,
        @Argument final Optional<List<ECustomBooleanMetadataOrderBy>> orderBy,
        @Argument final Optional<CustomBooleanMetadataFilter> filter
    ) {
        return getAllCustomBooleanMetadata(limit, offset, orderBy, filter);
    }


    /**
     * Shared by both resolvers, so the top-level query and the delete-output field always return
     * the same result for the same arguments.
     */
    private static List<CustomBooleanMetadata> getAllCustomBooleanMetadata(
        final Optional<Integer> limit,
        final Optional<Integer> offset,
        final Optional<List<ECustomBooleanMetadataOrderBy>> orderBy,
        final Optional<CustomBooleanMetadataFilter> filter
    ){
        // Bundles the four optional arguments into one object for the helper. Any defaults for
        // absent values are applied by ArgumentHelper.
        final IDefaultQueryArgs<ECustomBooleanMetadataOrderBy, CustomBooleanMetadataFilter> defaultArgs =
            ArgumentHelper.getDefaultQueryArguments(
                orderBy, filter, limit, offset
            );

        final ICustomBooleanMetadataDao dao = DaoHelper.getDao(ICustomBooleanMetadataDao.class);

        // Every stored entry is read and converted before the filter, order, offset and limit are
        // applied, so cost grows with the full table size, not the page size.
        return HELPER.reduceListByDefaultArgs(
            dao.readAllEntries().stream()
                .map(HELPER::buildFromPersisted)
                .collect(Collectors.toList()),
            defaultArgs
        );
    }

}
