package de.telranix.gridvis.metadata.presentation.master.exceptions;

/**
 * Exception indicating, that one of the entity assignments is invalid.
 */
public class MissingAssignedReferenceGraphQLException extends Exception {

    /**
     * Creates a new exception with a message containing the assignee and entity
     * class names.
     *
     * @param assigneeClassName The entity class to which the entity is
     * assignable
     * @param assigneeId The id of the entity to which the entity is assignable
     * @param referenceClassName The entity class which is to be assigned
     * @param referenceId The id of the entity which is to be assigned
     */
    public MissingAssignedReferenceGraphQLException(final String assigneeClassName, final String assigneeId, final String referenceClassName, final String referenceId) {
        // The message names the reference first, although the arguments put the assignee first.
        // Example: ("DeviceList", "a", "Device", "b") gives "Missing referenced Device 'b',
        // desired by DeviceList 'a'."
        super(String.format("Missing referenced %s '%s', desired by %s '%s'.", referenceClassName, referenceId, assigneeClassName, assigneeId));
    }

    /**
     * Creates a new exception with a message containing the assignee and entity
     * ids.
     *
     * @param assigneeId The Id of the entity to which the entity is assignable
     * @param referenceId The id of the entity which is to be assigned
     */
    public MissingAssignedReferenceGraphQLException(final String assigneeId, final String referenceId) {
        // The ids swap places here too: for ("a", "b") the message reads "Missing referenced
        // entity 'b', desired by entity 'a'."
        super(String.format("Missing referenced entity '%s', desired by entity '%s'.", referenceId, assigneeId));
    }
}
