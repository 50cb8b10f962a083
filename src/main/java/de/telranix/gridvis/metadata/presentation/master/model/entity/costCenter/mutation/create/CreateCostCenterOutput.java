/*
 * Result record of the create mutation, wrapping one CostCenter.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.CostCenter;

public record CreateCostCenterOutput(CostCenter costCenter) {
}
