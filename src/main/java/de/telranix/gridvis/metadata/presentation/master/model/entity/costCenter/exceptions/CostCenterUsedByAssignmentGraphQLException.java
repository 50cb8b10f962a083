/*
 * Checked exception that refuses to remove a cost center while an assignment still references it;
 * the id appears in braces, e.g. {c1}.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.exceptions;

public class CostCenterUsedByAssignmentGraphQLException extends Exception {

	public CostCenterUsedByAssignmentGraphQLException(
		final String costCenterId
	) {
		super(
			String.format(
				"Cannot remove cost center with id {%s}. It is referenced by costCenterAssignment.",
				costCenterId
			)
		);
	}

}
