/*
 * Checked exception that validateNodeObjectExistence throws for a missing or unknown object.
 */
package de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception;

public class HierarchyNodeObjectException extends Exception {
    public HierarchyNodeObjectException(final String message) {
        super(message);
    }
}
