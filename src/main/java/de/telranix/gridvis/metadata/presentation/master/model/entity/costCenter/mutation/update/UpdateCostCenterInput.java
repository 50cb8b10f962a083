/*
 * Update input that pairs a cost center id with its patch.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.mutation.update;

public record UpdateCostCenterInput(
	String id,
	UpdateCostCenterInputPatch patch
) {
}
