/*
 * Answers GraphQL queries for custom metadata assignments, both as a top-level query and as a
 * field of a device. Each resolver reads every stored boolean, date, number and string assignment
 * through its DAO and keeps those that pass a predicate. It turns each kept assignment into the
 * common view with the helper for its kind. The merged list and the query arguments then go to the
 * shared helper's reduceListByDefaultArgs. The two resolvers differ only in the predicate that
 * picks assignments.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment.CustomBooleanMetadataAssignmentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.CustomDateMetadataAssignmentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.CustomNumberMetadataAssignmentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.CustomStringMetadataAssignmentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.query.CustomMetadataAssignmentFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.query.ECustomMetadataAssignmentOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device;
import de.telranix.gridvis.metadata.presentation.master.service.customMetadata.CustomMetadataService;
import de.telranix.pasw.metadata.api.entity.customMetadata.ECustomMetadataAssigneeType;
import de.telranix.pasw.metadata.api.entity.customMetadata.IPersistedCustomMetadataAssignment;
import de.telranix.pasw.metadata.api.entity.customMetadata.customBooleanMetadata.assignment.ICustomBooleanMetadataAssignmentDao;
import de.telranix.pasw.metadata.api.entity.customMetadata.customDateMetadata.assignment.ICustomDateMetadataAssignmentDao;
import de.telranix.pasw.metadata.api.entity.customMetadata.customNumberMetadata.assignment.ICustomNumberMetadataAssignmentDao;
import de.telranix.pasw.metadata.api.entity.customMetadata.customStringMetadata.assignment.ICustomStringMetadataAssignmentDao;

import graphql.schema.DataFetchingEnvironment;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class ICustomMetadataAssignmentQueryController {
    /**
     * These are shared by all requests: HELPER reduces the merged list, and each of the other four
     * converts stored assignments of one kind into the common view.
     */
    static private final CustomMetadataAssignmentHelper HELPER = new CustomMetadataAssignmentHelper();
    static private final CustomBooleanMetadataAssignmentHelper BOOLEAN_ASSIGNMENT_HELPER = new CustomBooleanMetadataAssignmentHelper();
    static private final CustomDateMetadataAssignmentHelper DATE_ASSIGNMENT_HELPER = new CustomDateMetadataAssignmentHelper();
    static private final CustomNumberMetadataAssignmentHelper NUMBER_ASSIGNMENT_HELPER = new CustomNumberMetadataAssignmentHelper();
    static private final CustomStringMetadataAssignmentHelper STRING_ASSIGNMENT_HELPER = new CustomStringMetadataAssignmentHelper();

    @QueryMapping
    public List<ICustomMetadataAssignment> customMetadataAssignments(DataFetchingEnvironment env,
                                                                     @Argument final Optional<Integer> limit,
                                                                     @Argument final Optional<Integer> offset,
                                                                     @Argument final Optional<List<ECustomMetadataAssignmentOrderBy>> orderBy,
                                                                     @Argument final Optional<CustomMetadataAssignmentFilter> filter) {
        // Bundles the optional ordering, filter, limit and offset into one object for the
        // reduction at the end.
        final IDefaultQueryArgs<ECustomMetadataAssignmentOrderBy, CustomMetadataAssignmentFilter> defaultArgs = ArgumentHelper
                .getDefaultQueryArguments(orderBy, filter, limit, offset);

        ICustomBooleanMetadataAssignmentDao booleanAssignmentDao = DaoHelper.getDao(ICustomBooleanMetadataAssignmentDao.class);
        // An assignment is kept only if the custom metadata service reports its assignee as
        // existing, given the current GraphQL execution id along with the assignee's id and type.
        Predicate<IPersistedCustomMetadataAssignment> predicate = it -> CustomMetadataService.isAssigneeExisting(env.getExecutionId().toString(), it.assigneeId(), it.assigneeType());
        // Boolean assignments come first, followed by the date, number and string ones from
        // readOtherKinds; this is the list's order before it is reduced.
        List<ICustomMetadataAssignment> all = Stream.concat(booleanAssignmentDao.readAllEntries().stream()
                        .filter(predicate)
                        .map(it -> BOOLEAN_ASSIGNMENT_HELPER.buildFromPersisted(it)),
                readOtherKinds(predicate)).collect(Collectors.toList());

        return HELPER.reduceListByDefaultArgs(all, defaultArgs);
    }

    /**
     * Resolves the assignments field of a device. Unlike the top-level query, it makes no
     * existence check on the assignee.
     */
    @SchemaMapping
    public List<ICustomMetadataAssignment> customMetadataAssignments(final Device device,
                                                                     @Argument final Optional<Integer> limit,
                                                                     @Argument final Optional<Integer> offset,
                                                                     @Argument final Optional<List<ECustomMetadataAssignmentOrderBy>> orderBy,
                                                                     @Argument final Optional<CustomMetadataAssignmentFilter> filter) {
        final IDefaultQueryArgs<ECustomMetadataAssignmentOrderBy, CustomMetadataAssignmentFilter> defaultArgs = ArgumentHelper
                .getDefaultQueryArguments(orderBy, filter, limit, offset);

        ICustomBooleanMetadataAssignmentDao booleanAssignmentDao = DaoHelper.getDao(ICustomBooleanMetadataAssignmentDao.class);
        // Both the assignee type and the id must match, so an assignment with another assignee
        // type that shares this id is left out.
        Predicate<IPersistedCustomMetadataAssignment> predicate = it -> it.assigneeType() == ECustomMetadataAssigneeType.DEVICE && it.assigneeId().equals(device.id());
        List<ICustomMetadataAssignment> allFromDevice = Stream.concat(booleanAssignmentDao.readAllEntries().stream()
                        .filter(predicate)
                        .map(it -> BOOLEAN_ASSIGNMENT_HELPER.buildFromPersisted(it)),
                readOtherKinds(predicate)).collect(Collectors.toList());

        return HELPER.reduceListByDefaultArgs(allFromDevice, defaultArgs);
    }

    /**
     * Reads the date, number and string DAOs in that order when called and applies the same
     * predicate to each. Their results are joined into one stream, whose filtering and conversion
     * run only when the caller collects it.
     */
    private static Stream<ICustomMetadataAssignment> readOtherKinds(final Predicate<IPersistedCustomMetadataAssignment> predicate) {
        return Stream.concat(DaoHelper.getDao(ICustomDateMetadataAssignmentDao.class).readAllEntries().stream()
                        .filter(predicate)
                        .map(DATE_ASSIGNMENT_HELPER::buildFromPersisted),
                Stream.concat(DaoHelper.getDao(ICustomNumberMetadataAssignmentDao.class).readAllEntries().stream()
                                .filter(predicate)
                                .map(NUMBER_ASSIGNMENT_HELPER::buildFromPersisted),
                        DaoHelper.getDao(ICustomStringMetadataAssignmentDao.class).readAllEntries().stream()
                                .filter(predicate)
                                .map(STRING_ASSIGNMENT_HELPER::buildFromPersisted)));
    }
}
