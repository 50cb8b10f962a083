/*
 * Groups the object id and type, so an assignment patch sets both together or neither.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.mutation.update;

import de.telranix.pasw.metadata.api.EAssignObjectType;

public record UpdateCostCenterAssignmentInputPatchAssignObject(
	String assignObjectId,
	EAssignObjectType assignObjectType
) {

}
