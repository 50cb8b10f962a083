/*
 * Query filter for boolean assignments: each optional field is one condition, and the AND and OR
 * lists nest further filters of the same type, so filters form a tree.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment.query;

import java.util.List;
import java.util.Optional;

public record CustomBooleanMetadataAssignmentFilter(Optional<List<CustomBooleanMetadataAssignmentFilter>> AND,
                                                    Optional<List<CustomBooleanMetadataAssignmentFilter>> OR, Optional<String> idIs,
                                                    Optional<List<String>> idIsIn, Optional<Boolean> valueIs) {}
