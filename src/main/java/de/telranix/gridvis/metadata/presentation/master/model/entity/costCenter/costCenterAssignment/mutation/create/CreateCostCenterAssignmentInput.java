/*
 * Input record for creating an assignment: the target object's id and type, the cost center id,
 * and an optional percentage.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.mutation.create;

import de.telranix.pasw.metadata.api.EAssignObjectType;

import java.util.Optional;

public record CreateCostCenterAssignmentInput(
	String assignObjectId,
	EAssignObjectType assignObjectType,
	String costCenterId,
	Optional<Double> percentage
) {

}
