// Stand-in for the GridVis platform: the licence editions of a project.
package de.telranix.pasw.premo.edition;

public enum EPremoEdition {
    HUB,
    EXPERT,
    STANDARD,
    ESSENTIALS,
    NEEDS_MIGRATION,
    UNKNOWN,
    NOT_LICENSED
}
