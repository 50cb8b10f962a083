/*
 * Patch with an optional color and an optional label, so either may be omitted.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.mutation.update;

import java.util.Optional;

public record UpdateCostCenterInputPatch(Optional<String> color, Optional<String> label) {
}
