// Stand-in for the GridVis platform: what a tax of an energy contract condition refers to.
package de.telranix.pasw.metadata.api;

public enum ETaxReferenceType {
    PERCENTAGE,
    PER_UNIT
}
