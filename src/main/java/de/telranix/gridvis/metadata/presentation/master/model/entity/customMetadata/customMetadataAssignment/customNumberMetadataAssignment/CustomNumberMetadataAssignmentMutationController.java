/*
 * Handles the create, delete and update GraphQL mutations for number-metadata assignments through
 * the assignment DAO. Each mutation checks its input and looks up the entity it depends on. A
 * missing entity is answered with a DataFetcherResult that holds an EntityNotFoundGraphQLError and
 * no data. Successful calls write through the DAO and map the written entry back with the helper.
 * DAOs are fetched from DaoHelper on every call instead of being kept in fields.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.mutation.create.CreateCustomNumberMetadataAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.mutation.create.CreateCustomNumberMetadataAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.mutation.delete.DeleteCustomNumberMetadataAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.mutation.delete.DeleteCustomNumberMetadataAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.mutation.update.UpdateCustomNumberMetadataAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.mutation.update.UpdateCustomNumberMetadataAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.error.EntityNotFoundGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.UniqueEntityAssignmentGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.pasw.metadata.api.entity.customMetadata.customNumberMetadata.ICustomNumberMetadataDao;
import de.telranix.pasw.metadata.api.entity.customMetadata.customNumberMetadata.IPersistedCustomNumberMetadata;
import de.telranix.pasw.metadata.api.entity.customMetadata.customNumberMetadata.assignment.ICustomNumberMetadataAssignmentDao;
import de.telranix.pasw.metadata.api.entity.customMetadata.customNumberMetadata.assignment.IPersistedCustomNumberMetadataAssignment;
import de.telranix.pasw.metadata.impl.entity.customMetadata.customNumberMetadata.assignment.PersistedCustomNumberMetadataAssignment;

import graphql.execution.DataFetcherResult;

import java.util.Optional;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class CustomNumberMetadataAssignmentMutationController {

	/**
	 * Shared by all three mutations; only buildFromPersisted is used here.
	 */
	private static final CustomNumberMetadataAssignmentHelper HELPER = new CustomNumberMetadataAssignmentHelper();

	@MutationMapping
	public DataFetcherResult<CreateCustomNumberMetadataAssignmentOutput> createCustomNumberMetadataAssignment(
			@Argument final CreateCustomNumberMetadataAssignmentInput input) throws InputIsNullGraphQLException {
		// Runs before any other step, since every later step dereferences input.
		ArgumentHelper.nullCheckInput(input, CreateCustomNumberMetadataAssignmentInput.class);
		ICustomNumberMetadataAssignmentDao dao = DaoHelper.getDao(ICustomNumberMetadataAssignmentDao.class);
		ICustomNumberMetadataDao metadataDao = DaoHelper.getDao(ICustomNumberMetadataDao.class);

		// The referenced metadata must exist before an assignment can point at it. If it does not,
		// the error carries the metadataId.
		Optional<IPersistedCustomNumberMetadata> metadata = metadataDao.readEntry(input.metadataId());
		if (metadata.isEmpty()) {
			return DataFetcherResult.<CreateCustomNumberMetadataAssignmentOutput>newResult()//
					.error(new EntityNotFoundGraphQLError(input.metadataId()))//
					.build();
		}

		// Only DEVICE assignees are handled. Any other type reaches default and throws
		// IllegalArgumentException. A null assigneeType makes the enum switch throw
		// NullPointerException.
		switch (input.assigneeType()) {
			case DEVICE :
				// The device named by assigneeId must exist. Here the error carries the
				// assigneeId, not the metadataId.
				if (DeviceService.getById(input.assigneeId()).isEmpty()) {
					return DataFetcherResult.<CreateCustomNumberMetadataAssignmentOutput>newResult()//
							.error(new EntityNotFoundGraphQLError(input.assigneeId()))//
							.build();
				}

				// Allows at most one assignment per metadata and assignee. All rows for this
				// metadataId are loaded, and any row with the same assigneeType and assigneeId
				// rejects the request. Example: metadata m1 is already assigned to device d7, so a
				// second create for m1 and d7 returns UniqueEntityAssignmentGraphQLError.
				if (dao.readEntriesWhereColumnIs("metadataId", input.metadataId()).stream()//
						.filter(it -> it.assigneeType().equals(input.assigneeType()))//
						.filter(it -> it.assigneeId().equals(input.assigneeId()))//
						.count() != 0) {
					return DataFetcherResult.<CreateCustomNumberMetadataAssignmentOutput>newResult()//
							.error(new UniqueEntityAssignmentGraphQLError(input.metadataId(), input.assigneeId()))//
							.build();
				}

				// No id is set on the builder; only the input fields go into the entry.
				IPersistedCustomNumberMetadataAssignment entry = PersistedCustomNumberMetadataAssignment.builder()//
						.metadataId(input.metadataId())//
						.assigneeType(input.assigneeType())//
						.assigneeId(input.assigneeId())//
						.value(input.value())//
						.build();

				// Written only after all three checks pass, so a rejected request leaves the store
				// unchanged.
				dao.createEntry(entry);

				// The output is mapped from the same entry object that was handed to createEntry.
				CreateCustomNumberMetadataAssignmentOutput output = new CreateCustomNumberMetadataAssignmentOutput(
						HELPER.buildFromPersisted(entry));
				return DataFetcherResult.<CreateCustomNumberMetadataAssignmentOutput>newResult().data(output).build();
			// Reached by any assignee type other than DEVICE.
			default:
				throw new IllegalArgumentException("Unknown assigneeType '" + input.assigneeType() + "'.");
		}
	}

	@MutationMapping
	public DataFetcherResult<DeleteCustomNumberMetadataAssignmentOutput> deleteCustomNumberMetadataAssignment(
			@Argument final DeleteCustomNumberMetadataAssignmentInput input) throws InputIsNullGraphQLException {
		// Same input check as in create, done before the id lookup.
		ArgumentHelper.nullCheckInput(input, DeleteCustomNumberMetadataAssignmentInput.class);
		ICustomNumberMetadataAssignmentDao dao = DaoHelper.getDao(ICustomNumberMetadataAssignmentDao.class);
		Optional<IPersistedCustomNumberMetadataAssignment> entity = dao.readEntry(input.id());
		// A missing id gives an EntityNotFoundGraphQLError with no data, and nothing is deleted.
		if (!entity.isPresent()) {
			return DataFetcherResult.<DeleteCustomNumberMetadataAssignmentOutput>newResult()//
					.error(new EntityNotFoundGraphQLError(input.id()))//
					.build();
		}

		IPersistedCustomNumberMetadataAssignment original = entity.get();
		// Deletes by the id read from the stored row.
		dao.deleteEntry(original.id());

		// The output has no fields. Clients can still select customNumberMetadataAssignments on
		// it, which the query controller resolves to the full list.
		DeleteCustomNumberMetadataAssignmentOutput output = new DeleteCustomNumberMetadataAssignmentOutput();
		return DataFetcherResult.<DeleteCustomNumberMetadataAssignmentOutput>newResult().data(output).build();
	}

	@MutationMapping
	public DataFetcherResult<UpdateCustomNumberMetadataAssignmentOutput> updateCustomNumberMetadataAssignment(
			@Argument final UpdateCustomNumberMetadataAssignmentInput input) throws InputIsNullGraphQLException {
		ArgumentHelper.nullCheckInput(input, UpdateCustomNumberMetadataAssignmentInput.class);
		ICustomNumberMetadataAssignmentDao dao = DaoHelper.getDao(ICustomNumberMetadataAssignmentDao.class);

		Optional<IPersistedCustomNumberMetadataAssignment> entity = dao.readEntry(input.id());
		if (!entity.isPresent()) {
			return DataFetcherResult.<UpdateCustomNumberMetadataAssignmentOutput>newResult()//
					.error(new EntityNotFoundGraphQLError(input.id()))//
					.build();
		}

		IPersistedCustomNumberMetadataAssignment original = entity.get();
		// Copies every stored field from original and replaces only value. An empty patch value
		// keeps the stored one, so a row holding 3.5 stays 3.5. input.patch() must be non-null,
		// since its value() is read directly.
		IPersistedCustomNumberMetadataAssignment updated = PersistedCustomNumberMetadataAssignment.builder()//
				.from(original)//
				.value(input.patch().value().orElse(original.value()))//
				.build();
		// The response below is mapped from updated, the object passed here, not from a new read.
		dao.updateEntry(updated);

		UpdateCustomNumberMetadataAssignmentOutput output = new UpdateCustomNumberMetadataAssignmentOutput(
				HELPER.buildFromPersisted(updated));
		return DataFetcherResult.<UpdateCustomNumberMetadataAssignmentOutput>newResult().data(output).build();
	}
}
