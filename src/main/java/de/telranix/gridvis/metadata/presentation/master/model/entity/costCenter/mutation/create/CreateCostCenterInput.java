/*
 * Create input for a cost center: a required label and an optional color.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.mutation.create;

import java.util.Optional;

public record CreateCostCenterInput(Optional<String> color, String label) {
}
