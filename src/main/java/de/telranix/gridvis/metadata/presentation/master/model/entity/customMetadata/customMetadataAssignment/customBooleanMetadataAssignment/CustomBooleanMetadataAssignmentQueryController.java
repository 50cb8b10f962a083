package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customBooleanMetadata.CustomBooleanMetadata;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment.mutation.delete.DeleteCustomBooleanMetadataAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment.query.CustomBooleanMetadataAssignmentFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment.query.ECustomBooleanMetadataAssignmentOrderBy;
import de.telranix.pasw.metadata.api.entity.customMetadata.customBooleanMetadata.assignment.ICustomBooleanMetadataAssignmentDao;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

/**
 * GraphQL query mapping for {@link CustomBooleanMetadataAssignment}.
 *
 */
@Controller
public class CustomBooleanMetadataAssignmentQueryController {

    /**
     * One helper instance is shared by every request to this controller.
     */
    private static final CustomBooleanMetadataAssignmentHelper HELPER = new CustomBooleanMetadataAssignmentHelper();

    /**
     * GraphQL query mapping for a list of {@link CustomBooleanMetadataAssignment}.
     *
     * @param limit   The graphQL input param {@link IDefaultQueryArgs#limit()}
     * @param offset  The graphQL input param {@link IDefaultQueryArgs#offset()}
     * @param orderBy The graphQL input param {@link IDefaultQueryArgs#orderBy()}
     * @param filter  The graphQL input param {@link IDefaultQueryArgs#filter()}
     *
     * @return A list of {@link CustomBooleanMetadataAssignment}
     */
    @QueryMapping
    public List<CustomBooleanMetadataAssignment> customBooleanMetadataAssignments(
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<ECustomBooleanMetadataAssignmentOrderBy>> orderBy,
            @Argument final Optional<CustomBooleanMetadataAssignmentFilter> filter) {

        // Every assignment is read from the dao. Filter, order and paging are then applied in
        // memory by the shared helper method.
        return getAllCustomBooleanMetadataAssignments(limit, offset, orderBy, filter);
    }

    /**
     * GraphQL query mapping for a {@link CustomBooleanMetadataAssignment} customBooleanMetadataAssignments after a
     * delete mutation EXAMPLE: retrieve all {@link CustomBooleanMetadataAssignment} after a delete mutation on {@link
     * CustomBooleanMetadataAssignment}.
     *
     * @param deleteCustomBooleanMetadataAssignmentOutput The input dto provided by the {@link
     *                                                    CustomBooleanMetadataAssignmentMutationController}
     * @param limit                                       The graphQL input param {@link IDefaultQueryArgs#limit()}
     * @param offset                                      The graphQL input param {@link IDefaultQueryArgs#offset()}
     * @param orderBy                                     The graphQL input param {@link IDefaultQueryArgs#orderBy()}
     * @param filter                                      The graphQL input param {@link IDefaultQueryArgs#filter()}
     *
     * @return A list of {@link CustomBooleanMetadataAssignment}
     */
    @SchemaMapping
    public List<CustomBooleanMetadataAssignment> customBooleanMetadataAssignments(
            final DeleteCustomBooleanMetadataAssignmentOutput deleteCustomBooleanMetadataAssignmentOutput,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<ECustomBooleanMetadataAssignmentOrderBy>> orderBy,
            @Argument final Optional<CustomBooleanMetadataAssignmentFilter> filter) {

        // The delete output serves only as the parent type that binds this field, and its content
        // is ignored. The result is the same list the top-level query returns, resolved after the
        // delete has run.
        return getAllCustomBooleanMetadataAssignments(limit, offset, orderBy, filter);
    }

    /**
     * GraphQL query mapping for a {@link CustomBooleanMetadataAssignment} assignments EXAMPLE: for a given {@link
     * CustomBooleanMetadata} instance, retrieve all {@link CustomBooleanMetadataAssignment} assigned to that {@link
     * CustomBooleanMetadata}.
     *
     * @param customBooleanMetadata The parent {@link CustomBooleanMetadata}
     * @param limit                 The graphQL input param {@link IDefaultQueryArgs#limit()}
     * @param offset                The graphQL input param {@link IDefaultQueryArgs#offset()}
     * @param orderBy               The graphQL input param {@link IDefaultQueryArgs#orderBy()}
     * @param filter                The graphQL input param {@link IDefaultQueryArgs#filter()}
     *
     * @return A list of {@link CustomBooleanMetadataAssignment}
     */
    @SchemaMapping
    public List<CustomBooleanMetadataAssignment> assignments(
            final CustomBooleanMetadata customBooleanMetadata,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<ECustomBooleanMetadataAssignmentOrderBy>> orderBy,
            @Argument final Optional<CustomBooleanMetadataAssignmentFilter> filter) {

        // Packs the optional arguments into one IDefaultQueryArgs, the form that
        // reduceListByDefaultArgs consumes.
        IDefaultQueryArgs<
                ECustomBooleanMetadataAssignmentOrderBy,
                CustomBooleanMetadataAssignmentFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(
                orderBy,
                filter,
                limit,
                offset);

        ICustomBooleanMetadataAssignmentDao dao = DaoHelper.getDao(ICustomBooleanMetadataAssignmentDao.class);

        // The dao narrows the rows to the parent's metadataId first. Filter, order, offset and
        // limit therefore work only on this metadata's assignments, so an offset counts within
        // that subset, not across all assignments.
        return HELPER.reduceListByDefaultArgs(dao.readEntriesWhereColumnIs(
                        "metadataId",
                        customBooleanMetadata.id())
                .stream()
                .map(HELPER::buildFromPersisted)
                .collect(Collectors.toList()),
                defaultArgs);
    }

    /**
     * helper method for {@link CustomBooleanMetadataAssignmentQueryController#customBooleanMetadataAssignments(
     * Optional, Optional, Optional, Optional)} and {@link
     * CustomBooleanMetadataAssignmentQueryController#customBooleanMetadataAssignments(DeleteCustomBooleanMetadataAssignmentOutput,
     * Optional, Optional, Optional, Optional)}.
     *
     * @param limit   The graphQL input param {@link IDefaultQueryArgs#limit()}
     * @param offset  The graphQL input param {@link IDefaultQueryArgs#offset()}
     * @param orderBy The graphQL input param {@link IDefaultQueryArgs#orderBy()}
     * @param filter  The graphQL input param {@link IDefaultQueryArgs#filter()}
     *
     * @return A list of {@link CustomBooleanMetadataAssignment}
     */
    private static List<CustomBooleanMetadataAssignment>
    getAllCustomBooleanMetadataAssignments(
            final Optional<Integer> limit,
            final Optional<Integer> offset,
            final Optional<List<ECustomBooleanMetadataAssignmentOrderBy>> orderBy,
            final Optional<CustomBooleanMetadataAssignmentFilter> filter) {

        IDefaultQueryArgs<
                ECustomBooleanMetadataAssignmentOrderBy,
                CustomBooleanMetadataAssignmentFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(
                orderBy,
                filter,
                limit,
                offset);

        ICustomBooleanMetadataAssignmentDao dao = DaoHelper.getDao(ICustomBooleanMetadataAssignmentDao.class);

        // Every stored assignment is read and converted before the helper filters and pages. The
        // cost of each call therefore grows with the total number of assignments, not with limit.
        return HELPER.reduceListByDefaultArgs(dao.readAllEntries()
                        .stream()
                        .map(HELPER::buildFromPersisted)
                        .collect(Collectors.toList()),
                defaultArgs);
    }
}
