/*
 * Answers GraphQL reads of date assignments: a root query, a field on the delete output and a
 * field on custom date metadata. Every resolver loads persisted entries from the DAO, converts
 * them into view records with the shared helper, and passes the full list together with the
 * bundled order, filter, limit and offset arguments to the helper's reduceListByDefaultArgs. Only
 * the metadata field narrows the rows at the DAO, by metadataId; the other two read every entry.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customDateMetadata.CustomDateMetadata;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.mutation.delete.DeleteCustomDateMetadataAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.query.CustomDateMetadataAssignmentFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.query.ECustomDateMetadataAssignmentOrderBy;
import de.telranix.pasw.metadata.api.entity.customMetadata.customDateMetadata.assignment.ICustomDateMetadataAssignmentDao;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class CustomDateMetadataAssignmentQueryController {

    /**
     * Used both to convert persisted entries and to apply the query arguments to the converted
     * list.
     */
    private static final CustomDateMetadataAssignmentHelper HELPER = new CustomDateMetadataAssignmentHelper();

    /**
     * Root query; all four arguments are optional and are passed on unchanged.
     */
    @QueryMapping
    public List<CustomDateMetadataAssignment> customDateMetadataAssignments(@Argument final Optional<Integer> limit,
                                                                            @Argument final Optional<Integer> offset,
                                                                            @Argument final Optional<List<ECustomDateMetadataAssignmentOrderBy>> orderBy,
                                                                            @Argument final Optional<CustomDateMetadataAssignmentFilter> filter) {

        return CustomDateMetadataAssignmentQueryController.getAllCustomDateMetadataAssignments(limit, offset, orderBy, filter);
    }

    /**
     * Resolves the assignments field of the delete result, which Spring for GraphQL infers from
     * the parent parameter type and the method name; the parent carries no data and is not used,
     * so the field lists all assignments left after the delete.
     */
    @SchemaMapping
    public List<CustomDateMetadataAssignment> assignments(final DeleteCustomDateMetadataAssignmentOutput deleteCustomDateMetadataAssignmentOutput,
                                                          @Argument final Optional<Integer> limit,
                                                          @Argument final Optional<Integer> offset,
                                                          @Argument final Optional<List<ECustomDateMetadataAssignmentOrderBy>> orderBy,
                                                          @Argument final Optional<CustomDateMetadataAssignmentFilter> filter) {

        return CustomDateMetadataAssignmentQueryController.getAllCustomDateMetadataAssignments(limit, offset, orderBy, filter);
    }

    /**
     * Resolves the customDateMetadataAssignments field of a custom date metadata entry, listing
     * only assignments whose metadataId equals that entry's id.
     */
    @SchemaMapping
    public List<CustomDateMetadataAssignment> customDateMetadataAssignments(final CustomDateMetadata customDateMetadata,
                                                                            @Argument final Optional<Integer> limit,
                                                                            @Argument final Optional<Integer> offset,
                                                                            @Argument final Optional<List<ECustomDateMetadataAssignmentOrderBy>> orderBy,
                                                                            @Argument final Optional<CustomDateMetadataAssignmentFilter> filter) {

        // Bundles the four optional arguments into one object for the helper; note the parameter
        // order here is orderBy, filter, limit, offset, unlike the resolver signature.
        final IDefaultQueryArgs<ECustomDateMetadataAssignmentOrderBy, CustomDateMetadataAssignmentFilter> defaultArgs
                = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
        final ICustomDateMetadataAssignmentDao dao = DaoHelper.getDao(ICustomDateMetadataAssignmentDao.class);

        // Conversion happens before the arguments are applied, so every row of this metadata
        // becomes a record before the list is narrowed.
        return CustomDateMetadataAssignmentQueryController.HELPER.reduceListByDefaultArgs(
                dao.readEntriesWhereColumnIs("metadataId", customDateMetadata.id())
                    .stream()
                    .map(CustomDateMetadataAssignmentQueryController.HELPER::buildFromPersisted)
                    .collect(Collectors.toList()),
                defaultArgs);
    }

    /**
     * Shared by the root query and the delete-output field, so both give the same list for the
     * same arguments and data.
     */
    private static List<CustomDateMetadataAssignment> getAllCustomDateMetadataAssignments(final Optional<Integer> limit,
                                                                                          final Optional<Integer> offset,
                                                                                          final Optional<List<ECustomDateMetadataAssignmentOrderBy>> orderBy,
                                                                                          final Optional<CustomDateMetadataAssignmentFilter> filter) {

        final IDefaultQueryArgs<ECustomDateMetadataAssignmentOrderBy, CustomDateMetadataAssignmentFilter> defaultArgs
                = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
        final ICustomDateMetadataAssignmentDao dao = DaoHelper.getDao(ICustomDateMetadataAssignmentDao.class);

        // Reads the whole table and leaves the arguments to be applied in memory to the full
        // converted list.
        return CustomDateMetadataAssignmentQueryController.HELPER.reduceListByDefaultArgs(
                dao.readAllEntries()
                    .stream()
                    .map(CustomDateMetadataAssignmentQueryController.HELPER::buildFromPersisted)
                    .collect(Collectors.toList()),
                defaultArgs);
    }

}
