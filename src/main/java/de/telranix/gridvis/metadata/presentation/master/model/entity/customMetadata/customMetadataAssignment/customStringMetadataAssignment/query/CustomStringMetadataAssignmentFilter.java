package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.query;

import java.util.List;
import java.util.Optional;

/**
 * FilterType for
 * {@link CustomStringMetadataAssignment}
 *
 */
public record CustomStringMetadataAssignmentFilter(Optional<List<CustomStringMetadataAssignmentFilter>> AND,
		Optional<List<CustomStringMetadataAssignmentFilter>> OR,

		Optional<String> idIs, Optional<List<String>> idIsIn,

		Optional<String> valueIs)
{
}
