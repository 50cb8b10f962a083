package de.telranix.gridvis.metadata.presentation.master.model.entity.keyPerformanceIndicator.query;

import java.util.List;
import java.util.Optional;

/**
 * Record for handling keyPerformanceIndicator queries. Following fields are optional:
 * AND: AND filter.
 * OR: OR filter.
 * idIs: Match exactly the specified keyPerformanceIndicator ID.
 * idIsIn: Match keyPerformanceIndicator IDs contained in the given list.
 * nameContains: Match keyPerformanceIndicator names whose substring equals the given name.
 * nameIs: Match exactly the given keyPerformanceIndicator name.
 */
public record KeyPerformanceIndicatorFilter(
    Optional<List<KeyPerformanceIndicatorFilter>> AND,
    Optional<List<KeyPerformanceIndicatorFilter>> OR,
    Optional<String> idIs,
    Optional<List<String>> idIsIn,
    Optional<String> nameContains,
    Optional<String> nameIs) {}
