// Stand-in for the GridVis platform: the styles of a value name.
package de.telranix.pasw.value.core.format.valuename;

public enum Style {
    Long, Short, Abbreviation
}
