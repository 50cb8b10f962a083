/*
 * Handles the create, update and delete cost-center GraphQL mutations against the cost-center DAO.
 * Create and update reject a label already used by another stored row and a color that ColorHelper
 * does not accept as hex, before anything is written. Delete refuses while any cost-center
 * assignment references the id. Each mutation looks up its DAOs through DaoHelper on every call
 * and returns the written entity as a CostCenter record, or an empty output for delete.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter;

import de.telranix.gridvis.metadata.presentation.master.exceptions.EntityNotFoundGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ColorHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.DaoHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.exceptions.CostCenterUsedByAssignmentGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.exceptions.InvalidCostCenterColorFormatGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.mutation.create.CreateCostCenterInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.mutation.create.CreateCostCenterOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.mutation.delete.DeleteCostCenterInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.mutation.delete.DeleteCostCenterOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.mutation.update.UpdateCostCenterInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.mutation.update.UpdateCostCenterInputPatch;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.mutation.update.UpdateCostCenterOutput;
import de.telranix.pasw.metadata.api.entity.costCenter.ICostCenterDao;
import de.telranix.pasw.metadata.api.entity.costCenter.IPersistedCostCenter;
import de.telranix.pasw.metadata.api.entity.costCenterAssignment.ICostCenterAssignmentDao;
import de.telranix.pasw.metadata.api.entity.costCenterAssignment.IPersistedCostCenterAssignment;
import de.telranix.pasw.metadata.impl.entity.costCenter.PersistedCostCenter;

import java.util.Collection;
import java.util.Optional;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class CostCenterMutationController {
	/**
	 * Holds no fields, so one shared instance serves every request.
	 */
	private static final CostCenterHelper COST_CENTER_HELPER = new CostCenterHelper();

	@MutationMapping
	public CreateCostCenterOutput createCostCenter(@Argument final CreateCostCenterInput input)
	    throws EntityNotFoundGraphQLException, InvalidCostCenterColorFormatGraphQLException
	{
		ICostCenterDao dao = DaoHelper.getDao(ICostCenterDao.class);
		/* check if label is unique */
		Collection<IPersistedCostCenter> allWithSameLabel = dao.readEntriesWhereColumnIs("label", input.label());
		// Any stored row with this exact label blocks creation; the error raised for it is
		// EntityNotFoundGraphQLException, carrying the label.
		boolean isAlreadyExisting = allWithSameLabel.size() > 0;
		if (isAlreadyExisting) {
			throw new EntityNotFoundGraphQLException(IPersistedCostCenter.class.getName(), input.label());
		}

		/* check if color is a valid hex color */
		if (input.color().isPresent() && !ColorHelper.isValidHexColor(input.color().get())) {
			// Color is optional; only a supplied value is validated, and the resolver maps this
			// exception to an error with its message.
			throw new InvalidCostCenterColorFormatGraphQLException(input.color().get());
		}

		// No id is set here; the returned record takes id() from this same entry object after
		// createEntry.
		IPersistedCostCenter entry = PersistedCostCenter.builder()
		    .label(input.label())
		    .color(input.color())
		    .build();

		dao.createEntry(entry);
		return new CreateCostCenterOutput(COST_CENTER_HELPER.buildFromPersisted(entry));
	}

	@MutationMapping
	public UpdateCostCenterOutput updateCostCenter(
			@Argument final UpdateCostCenterInput input)
					throws InvalidCostCenterColorFormatGraphQLException, EntityNotFoundGraphQLException {

		UpdateCostCenterInputPatch patch = input.patch();

		ICostCenterDao dao = DaoHelper.getDao(ICostCenterDao.class);
		// Existence is checked first, so a missing id fails before any label or color validation.
		Optional<IPersistedCostCenter> entity = dao.readEntry(input.id());
		if (entity.isEmpty()) {
			throw new EntityNotFoundGraphQLException(IPersistedCostCenter.class.getName(), input.id());
		}

		IPersistedCostCenter original = entity.get();
		// Uniqueness is checked only when the label actually changes, so resubmitting the current
		// label does not collide with the row itself.
		if (patch.label().isPresent() && !original.label().equals(patch.label().get())) {
			/* check if label is unique if label should be updated */
			Collection<IPersistedCostCenter> allWithSameLabel = dao.readEntriesWhereColumnIs("label", patch.label().get());
			Boolean isAlreadyExisting = allWithSameLabel.size() > 0;
			if (isAlreadyExisting) {
				throw new EntityNotFoundGraphQLException(IPersistedCostCenter.class.getName(), patch.label().get());
			}
		}

		if (patch.color().isPresent() && !ColorHelper.isValidHexColor(patch.color().get())) {
			throw new InvalidCostCenterColorFormatGraphQLException(patch.color().get());
		}

		// An absent patch color keeps the stored one; since an empty Optional means unchanged,
		// this mutation cannot clear a color.
		Optional<String> newColor = original.color();
		if (patch.color().isPresent()) {
			newColor = patch.color();
		}

		// The builder starts from the original and overrides label and color; an absent patch
		// label keeps the stored label.
		IPersistedCostCenter updated = PersistedCostCenter.builder()
		    .from(original)
		    .label(patch.label().orElse(original.label()))
		    .color(newColor)
		    .build();

		// The output is built from the object that was written, not re-read from the DAO.
		dao.updateEntry(updated);
		return new UpdateCostCenterOutput(COST_CENTER_HELPER.buildFromPersisted(updated));
	}

	@MutationMapping
	public DeleteCostCenterOutput deleteCostCenter(@Argument final DeleteCostCenterInput input)
	    throws CostCenterUsedByAssignmentGraphQLException, EntityNotFoundGraphQLException
	{
		ICostCenterDao dao = DaoHelper.getDao(ICostCenterDao.class);
		ICostCenterAssignmentDao assignmentDao = DaoHelper.getDao(ICostCenterAssignmentDao.class);

		Optional<IPersistedCostCenter> entity = dao.readEntry(input.id());
		if (entity.isEmpty()) {
			throw new EntityNotFoundGraphQLException(IPersistedCostCenter.class.getName(), input.id());
		}

		IPersistedCostCenter original = entity.get();

		// All assignments are loaded and scanned in memory for one whose costCenterId equals this
		// id.
		Collection<IPersistedCostCenterAssignment> assignments = assignmentDao.readAllEntries();
		/* check if entry is required by a CostCenterAssignment, then its not allowed to remove this entry */
		boolean isRequiredByAnAssignment =
		    assignments.stream().anyMatch(ass -> ass.costCenterId().equals(original.id()));

		// Checked before deletion, so a referenced cost center is left unchanged; the resolver
		// turns this into an error with the exception's message.
		if (isRequiredByAnAssignment) {
			throw new CostCenterUsedByAssignmentGraphQLException(original.id());
		}

		dao.deleteEntry(input.id());
		return new DeleteCostCenterOutput();
	}
}
