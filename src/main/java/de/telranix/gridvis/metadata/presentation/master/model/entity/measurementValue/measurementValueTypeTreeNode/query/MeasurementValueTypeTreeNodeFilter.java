/*
 * Describes a query filter on tree nodes: an exact or set match on id, with nested AND and OR
 * lists of the same shape.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.measurementValue.measurementValueTypeTreeNode.query;

import java.util.List;
import java.util.Optional;

public record MeasurementValueTypeTreeNodeFilter(
    Optional<List<MeasurementValueTypeTreeNodeFilter>> AND, 
    Optional<List<MeasurementValueTypeTreeNodeFilter>> OR,
    Optional<String> idIs, 
    Optional<List<String>> idIsIn) {};
