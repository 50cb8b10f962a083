/*
 * Resolves lists of number-metadata assignments for three places in the GraphQL schema: the root
 * query, the same-named field on the delete output, and the assignments field of a
 * CustomNumberMetadata. Each resolver bundles limit, offset, orderBy and filter with
 * ArgumentHelper and loads rows from the assignment DAO. It maps them with the helper and lets
 * reduceListByDefaultArgs apply the bundled arguments to the mapped list. The two unscoped
 * resolvers share one private method.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.mutation.delete.DeleteCustomNumberMetadataAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.query.CustomNumberMetadataAssignmentFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.query.ECustomNumberMetadataAssignmentOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customNumberMetadata.CustomNumberMetadata;
import de.telranix.pasw.metadata.api.entity.customMetadata.customNumberMetadata.assignment.ICustomNumberMetadataAssignmentDao;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class CustomNumberMetadataAssignmentQueryController {

	/**
	 * A separate static instance from the one in the mutation controller. It is used both to map
	 * rows and to reduce the list.
	 */
	private static final CustomNumberMetadataAssignmentHelper HELPER = new CustomNumberMetadataAssignmentHelper();

	@QueryMapping
	public List<CustomNumberMetadataAssignment> customNumberMetadataAssignments(
			@Argument final Optional<Integer> limit, //
			@Argument final Optional<Integer> offset, //
			@Argument final Optional<List<ECustomNumberMetadataAssignmentOrderBy>> orderBy, //
			@Argument final Optional<CustomNumberMetadataAssignmentFilter> filter) {
		// Root query over all assignments, with no parent to narrow the rows.
		return getAllCustomNumberMetadataAssignments(limit, offset, orderBy, filter);
	}

	/**
	 * Resolves the field on the delete result, so a client can fetch the remaining assignments in
	 * the same response. The parent object has no fields and is not read, so the result equals the
	 * root query's.
	 */
	@SchemaMapping
	public List<CustomNumberMetadataAssignment> customNumberMetadataAssignments(
			DeleteCustomNumberMetadataAssignmentOutput deleteCustomNumberMetadataAssignmentOutput, //
			@Argument final Optional<Integer> limit, //
			@Argument final Optional<Integer> offset, //
			@Argument final Optional<List<ECustomNumberMetadataAssignmentOrderBy>> orderBy, //
			@Argument final Optional<CustomNumberMetadataAssignmentFilter> filter) {
		return getAllCustomNumberMetadataAssignments(limit, offset, orderBy, filter);
	}

	/**
	 * Scoped to one metadata: only rows whose metadataId column equals the parent's id are loaded
	 * before the arguments are applied.
	 */
	@SchemaMapping
	public List<CustomNumberMetadataAssignment> assignments(
			CustomNumberMetadata customNumberMetadata, //
			@Argument final Optional<Integer> limit, //
			@Argument final Optional<Integer> offset, //
			@Argument final Optional<List<ECustomNumberMetadataAssignmentOrderBy>> orderBy, //
			@Argument final Optional<CustomNumberMetadataAssignmentFilter> filter) {
		IDefaultQueryArgs<ECustomNumberMetadataAssignmentOrderBy, CustomNumberMetadataAssignmentFilter> defaultArgs = ArgumentHelper
				.getDefaultQueryArguments(orderBy, filter, limit, offset);
		ICustomNumberMetadataAssignmentDao dao = DaoHelper.getDao(ICustomNumberMetadataAssignmentDao.class);
		// The arguments act on the mapped list after loading, so filter, orderBy, limit and offset
		// do not narrow the DAO read itself.
		return HELPER.reduceListByDefaultArgs(
				dao.readEntriesWhereColumnIs("metadataId", customNumberMetadata.id()).stream()
						.map(HELPER::buildFromPersisted).collect(Collectors.toList()),
				defaultArgs);
	}

	/**
	 * Reads every assignment row, maps each one, and then applies the bundled arguments to that
	 * full list.
	 */
	private static List<CustomNumberMetadataAssignment> getAllCustomNumberMetadataAssignments(
			final Optional<Integer> limit, final Optional<Integer> offset,
			final Optional<List<ECustomNumberMetadataAssignmentOrderBy>> orderBy,
			final Optional<CustomNumberMetadataAssignmentFilter> filter) {
		IDefaultQueryArgs<ECustomNumberMetadataAssignmentOrderBy, CustomNumberMetadataAssignmentFilter> defaultArgs = ArgumentHelper
				.getDefaultQueryArguments(orderBy, filter, limit, offset);
		ICustomNumberMetadataAssignmentDao dao = DaoHelper.getDao(ICustomNumberMetadataAssignmentDao.class);
		// All rows are read and mapped on every call, whatever limit or filter is given, and the
		// list is reduced afterwards.
		return HELPER.reduceListByDefaultArgs(
				dao.readAllEntries().stream()//
						.map(HELPER::buildFromPersisted)//
						.collect(Collectors.toList()),
				defaultArgs);
	}
}
