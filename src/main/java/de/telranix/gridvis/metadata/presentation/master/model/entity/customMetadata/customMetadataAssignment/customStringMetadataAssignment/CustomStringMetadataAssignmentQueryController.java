/*
 * Resolves the GraphQL read fields that return lists of string metadata assignments: a root query,
 * a field on the delete payload, and the assignments field of a string metadata. Each resolver
 * converts persisted entries through the shared helper. It then hands the list, with the limit,
 * offset, orderBy and filter arguments, to reduceListByDefaultArgs. The root query and the
 * delete-payload field read every stored assignment, while the metadata field reads only the rows
 * of that metadata.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.mutation.delete.DeleteCustomStringMetadataAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.query.CustomStringMetadataAssignmentFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.query.ECustomStringMetadataAssignmentOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.CustomStringMetadata;
import de.telranix.pasw.metadata.api.entity.customMetadata.customStringMetadata.assignment.ICustomStringMetadataAssignmentDao;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class CustomStringMetadataAssignmentQueryController {
    private static final CustomStringMetadataAssignmentHelper HELPER =
        new CustomStringMetadataAssignmentHelper();

    /**
     * Root query over all assignments; it delegates to the shared method, so both unscoped fields
     * behave the same.
     */
    @QueryMapping
    public List<CustomStringMetadataAssignment> customStringMetadataAssignments(
        @Argument final Optional<Integer> limit,
        @Argument final Optional<Integer> offset,
        @Argument final Optional<List<ECustomStringMetadataAssignmentOrderBy>> orderBy,
        @Argument final Optional<CustomStringMetadataAssignmentFilter> filter) {
        return getAllCustomStringMetadataAssignments(limit, offset, orderBy, filter);
    }

    /**
     * Resolves the list field on the delete payload. The payload object is not used, so the result
     * is the full list after the delete, narrowed only by the arguments.
     */
    @SchemaMapping
    public List<CustomStringMetadataAssignment> customStringMetadataAssignments(
        DeleteCustomStringMetadataAssignmentOutput deleteCustomStringMetadataAssignmentOutput,
        @Argument final Optional<Integer> limit,
        @Argument final Optional<Integer> offset,
        @Argument final Optional<List<ECustomStringMetadataAssignmentOrderBy>> orderBy,
        @Argument final Optional<CustomStringMetadataAssignmentFilter> filter) {
        return getAllCustomStringMetadataAssignments(limit, offset, orderBy, filter);
    }

    /**
     * Scoped to one metadata: only rows whose metadataId column equals the parent's id are loaded
     * before the arguments apply.
     */
    @SchemaMapping
    public List<CustomStringMetadataAssignment> assignments(CustomStringMetadata customStringMetadata,
        @Argument final Optional<Integer> limit,
        @Argument final Optional<Integer> offset,
        @Argument final Optional<List<ECustomStringMetadataAssignmentOrderBy>> orderBy,
        @Argument final Optional<CustomStringMetadataAssignmentFilter> filter) {

        // Bundles the optional arguments into one object that reduceListByDefaultArgs reads.
        IDefaultQueryArgs<ECustomStringMetadataAssignmentOrderBy, CustomStringMetadataAssignmentFilter> defaultArgs =
            ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

        // Only the metadataId column narrows the read; the filter argument is applied afterwards.
        var dao = DaoHelper.getDao(ICustomStringMetadataAssignmentDao.class);
        List<CustomStringMetadataAssignment> assignments = dao.readEntriesWhereColumnIs(
                "metadataId",
                customStringMetadata.id()
            )
            .stream()
            .map(HELPER::buildFromPersisted)
            .collect(Collectors.toList());

        // The arguments are applied in memory to the already loaded list, not in the DAO query.
        return HELPER.reduceListByDefaultArgs(assignments, defaultArgs);
    }

    /**
     * Shared by both unscoped fields: loads every stored assignment, converts each one, and then
     * applies the arguments, so the cost grows with the whole table.
     */
    private static List<CustomStringMetadataAssignment> getAllCustomStringMetadataAssignments(
        final Optional<Integer> limit,
        final Optional<Integer> offset,
        final Optional<List<ECustomStringMetadataAssignmentOrderBy>> orderBy,
        final Optional<CustomStringMetadataAssignmentFilter> filter) {

        IDefaultQueryArgs<ECustomStringMetadataAssignmentOrderBy, CustomStringMetadataAssignmentFilter> defaultArgs =
            ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

        var dao = DaoHelper.getDao(ICustomStringMetadataAssignmentDao.class);
        var assignments = dao.readAllEntries()
            .stream()
            .map(HELPER::buildFromPersisted)
            .collect(Collectors.toList());

        return HELPER.reduceListByDefaultArgs(assignments, defaultArgs);
    }
}
