package de.telranix.gridvis.metadata.presentation.master.error;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Precondition not fulfilled.
 * <p>
 * The requested resource is not available for the current state.
 */
public class CustomPreconditionFailedException extends CustomException {

    /**
     * This is a read-only view of the caller's map when details are passed, and an empty map
     * otherwise. getDetails() therefore never returns null.
     */
    final Map<String, Object> details;

    /**
     * Exception for a failed precondition.
     *
     * @param errorCode the error code
     * @param message the human-readable message
     * @param details detailed information about the condition that failed
     */
    public CustomPreconditionFailedException(final ErrorCode errorCode, final String message, final Map<String, Object> details) {
        // The map is wrapped, not copied, so later changes by the caller show through. A null map
        // throws NullPointerException.
        super(errorCode, message);

        // Using unmodifiableMap to emphasis immutability
        this.details = Collections.unmodifiableMap(details);
    }
    
    /**
     * Exception for a failed precondition.
     *
     * @param errorCode the error code
     * @param message the human-readable message
     * @param details detailed information about the condition that failed
     * @param cause the underlying cause
     */
    public CustomPreconditionFailedException(final ErrorCode errorCode, final String message, final Map<String, Object> details, final Throwable cause) {
        // Same wrapping and null rule as the constructor without a cause. The cause is kept for
        // the exception chain.
        super(errorCode, message, cause);

        // Using unmodifiableMap to emphasis immutability
        this.details = Collections.unmodifiableMap(details);
    }

    public CustomPreconditionFailedException(final ErrorCode errorCode, final String message) {
        super(errorCode, message);

        // An empty map lets callers read details without a null check.
        this.details = new HashMap<>();
    }

    public CustomPreconditionFailedException(final ErrorCode errorCode, final String message, final Throwable cause) {
        super(errorCode, message, cause);

        this.details = new HashMap<>();
    }

    public Map<String, Object> getDetails() {
        return details;
    }
}
