/*
 * Result record of the update mutation, wrapping one CostCenter.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.mutation.update;

import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.CostCenter;

public record UpdateCostCenterOutput(CostCenter costCenter) {
}
