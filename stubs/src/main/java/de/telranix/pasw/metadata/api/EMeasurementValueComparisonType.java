// Stand-in for the GridVis platform: how a measurement value filter compares a value with its bounds.
package de.telranix.pasw.metadata.api;

public enum EMeasurementValueComparisonType {
    LESS_THAN,
    LESS_THAN_OR_EQUAL,
    MORE_THAN,
    MORE_THAN_OR_EQUAL,
    IN_RANGE,
    OUT_OF_RANGE
}
