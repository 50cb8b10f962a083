/*
 * Update input that pairs the assignment id with a patch of changes.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.mutation.update;

public record UpdateCostCenterAssignmentInput(
	String id,
	UpdateCostCenterAssignmentInputPatch patch
) {

}
