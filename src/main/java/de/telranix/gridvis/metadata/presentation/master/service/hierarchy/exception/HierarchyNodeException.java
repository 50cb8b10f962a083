/*
 * Checked exception that carries only a message.
 */
package de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception;

public class HierarchyNodeException extends Exception {
    public HierarchyNodeException(String message) {
        super(message);
    }
}
