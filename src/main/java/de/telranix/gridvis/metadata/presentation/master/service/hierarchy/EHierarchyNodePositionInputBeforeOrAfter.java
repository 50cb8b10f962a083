/*
 * Two-valued choice, BEFORE or AFTER, with no behaviour of its own.
 */
package de.telranix.gridvis.metadata.presentation.master.service.hierarchy;

public enum EHierarchyNodePositionInputBeforeOrAfter {
    BEFORE, AFTER
}
