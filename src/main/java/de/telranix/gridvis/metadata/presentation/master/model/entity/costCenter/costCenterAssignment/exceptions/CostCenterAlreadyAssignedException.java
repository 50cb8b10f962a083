/*
 * Checked exception raised when a cost center is already assigned to an object; the message joins
 * the cost center id with the object's type and id.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.exceptions;

import de.telranix.pasw.metadata.api.EAssignObjectType;

public class CostCenterAlreadyAssignedException extends Exception {
	public CostCenterAlreadyAssignedException(
		String costCenterId,
		EAssignObjectType assignObjectType,
		String assignObjectId
	) {
		// Builds text of the form "... id 'c1' ... to the object 'TYPE/o1'.", with type and id
		// separated by a slash.
		super(
			new StringBuilder()
			.append("The cost center with the id '")
			.append(costCenterId)
			.append("' is already assigned to the object '")
			.append(assignObjectType)
			.append("/")
			.append(assignObjectId)
			.append("'.")
			.toString()
		);
	}
}
