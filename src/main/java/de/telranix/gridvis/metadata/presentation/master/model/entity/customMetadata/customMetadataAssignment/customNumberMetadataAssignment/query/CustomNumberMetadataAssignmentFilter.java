/*
 * Filter input for number assignments: the id and value conditions are each optional, and AND and
 * OR nest further filters of the same type.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customNumberMetadataAssignment.query;

import java.util.List;
import java.util.Optional;

public record CustomNumberMetadataAssignmentFilter(
    Optional<List<CustomNumberMetadataAssignmentFilter>> AND,
    Optional<List<CustomNumberMetadataAssignmentFilter>> OR,
    Optional<String> idIs,
    Optional<List<String>> idIsIn,
    Optional<String> valueIs
) { }
