/*
 * Empty result record for the cost center delete mutation.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.mutation.delete;

public record DeleteCostCenterOutput() {
}
