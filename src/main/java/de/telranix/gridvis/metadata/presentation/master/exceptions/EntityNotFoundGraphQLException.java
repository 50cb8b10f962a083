package de.telranix.gridvis.metadata.presentation.master.exceptions;

/**
 * Exception indicating that an entity was not found.
 */
public class EntityNotFoundGraphQLException extends Exception {

    /**
     * Creates a new entity not found exception with an error message indicating
     * the requested id.
     *
     * @param entityId the requested id of the entity
     */
    public EntityNotFoundGraphQLException(final String entityId) {
        // This is a checked exception. String concatenation renders a null id as "null" in the
        // message.
        super("Entity with id " + entityId + " not found!");
    }

    /**
     * Creates a new entity not found exception with an error message indicating
     * the requested id.
     *
     * @param className the class name of the requested entity
     * @param entityId the id of the requested entity
     */
    public EntityNotFoundGraphQLException(final String className, final String entityId) {
        // Example: ("Device", "42") gives "Entity of type Device with id 42 not found!".
        super(String.format("Entity of type %s with id %s not found!", className, entityId));
    }
}
