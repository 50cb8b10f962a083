// Stand-in for the GridVis platform: the period that a fee of an energy contract condition is charged for.
package de.telranix.pasw.metadata.api;

public enum EReferencePeriod {
    DAY,
    MONTH,
    QUARTER,
    YEAR
}
