/*
 * Result record of the create-assignment mutation, wrapping one CostCenterAssignment for the
 * caller.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.CostCenterAssignment;

public record CreateCostCenterAssignmentOutput(CostCenterAssignment costCenterAssignment) {
}
