/*
 * Result record of the assignment update mutation, wrapping one CostCenterAssignment for the
 * caller.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.CostCenterAssignment;

public record UpdateCostCenterAssignmentOutput(CostCenterAssignment costCenterAssignment) {
}
