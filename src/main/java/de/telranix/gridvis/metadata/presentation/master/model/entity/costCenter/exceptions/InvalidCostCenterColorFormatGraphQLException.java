/*
 * Checked exception for a rejected cost center color; the message shows the value in braces, e.g.
 * {xyz}.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.exceptions;

public class InvalidCostCenterColorFormatGraphQLException extends Exception {

	public InvalidCostCenterColorFormatGraphQLException(
		final String color
	) {
		super(
			String.format("{%s} is not a valid color", color)
		);
	}

}
