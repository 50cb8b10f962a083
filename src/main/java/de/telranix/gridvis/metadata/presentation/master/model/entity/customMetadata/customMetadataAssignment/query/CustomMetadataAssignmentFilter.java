package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.query;

import java.util.List;
import java.util.Optional;

/**
 * FilterType for
 * {@link ICustomMetadataAssignment}
 *
 *
 */
public record CustomMetadataAssignmentFilter(Optional<List<CustomMetadataAssignmentFilter>> AND,
		Optional<List<CustomMetadataAssignmentFilter>> OR,

		Optional<String> idIs, Optional<List<String>> idIsIn) {
}
