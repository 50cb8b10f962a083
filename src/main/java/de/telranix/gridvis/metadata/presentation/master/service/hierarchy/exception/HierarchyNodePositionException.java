/*
 * Checked exception that the position validation throws when a parent or adjacent node is missing.
 */
package de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception;

public class HierarchyNodePositionException extends Exception {

    public HierarchyNodePositionException(String errorMessage) {
        super(errorMessage);
    }
}
