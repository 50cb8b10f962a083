// Stand-in for the GridVis platform: the failure when a stored entity refers to another one that is not stored.
package de.telranix.pasw.metadata.api.exception;

public class MissingPersistedReferenceException extends Exception {

    public MissingPersistedReferenceException(final String entityId, final String referencedId) {
        super("The entity '" + entityId + "' refers to '" + referencedId + "', which does not exist.");
    }
}
