// Stand-in for the GridVis platform: a stored entity refers to one that is missing.
package de.telranix.pasw.metadata.api.exception;

public class MissingPersistedReferenceException extends Exception {

    public MissingPersistedReferenceException(final String id, final String referencedId) {
        super("The entity '%s' refers to '%s', which does not exist.".formatted(id, referencedId));
    }
}
