/*
 * Input record naming the id of the assignment to delete.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.mutation.delete;

public record DeleteCostCenterAssignmentInput(String id) {
}
