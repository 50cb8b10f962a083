package de.telranix.gridvis.metadata.presentation.master.error;

import java.util.Collections;
import java.util.Map;

/**
 * An allowed HTTP method was requested, but the client is not allowed to access
 * the requested resource.
 */
public class CustomForbiddenException extends CustomException {

    /**
     * This is a read-only view over the caller's map, not a copy, so later changes to that map
     * show through. A null map throws NullPointerException.
     */
    final Map<String, Object> details;

    public CustomForbiddenException(final ErrorCode errorCode, final String message, final Map<String, Object> details) {
        super(errorCode, message);

        // Using unmodifiableMap to emphasis immutability
        this.details = Collections.unmodifiableMap(details);
    }

    public Map<String, Object> getDetails() {
        return details;
    }
}
