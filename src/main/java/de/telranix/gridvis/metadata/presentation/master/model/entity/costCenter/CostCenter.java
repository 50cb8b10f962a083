/*
 * Immutable record carrying a cost center's id, label and optional color.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter;

import java.util.Optional;

public record CostCenter(
    String id,
    String label,
    Optional<String> color
	) {
}
