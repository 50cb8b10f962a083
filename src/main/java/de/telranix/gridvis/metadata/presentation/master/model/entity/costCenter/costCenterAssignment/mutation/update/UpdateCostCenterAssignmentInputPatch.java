/*
 * Patch for an assignment update. Each field is an Optional, so a patch can name any subset of
 * object, cost center and percentage.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.mutation.update;

import java.util.Optional;

public record UpdateCostCenterAssignmentInputPatch(
	Optional<UpdateCostCenterAssignmentInputPatchAssignObject> assignObject,
	Optional<String> costCenterId,
	Optional<Double> percentage
) {

}
