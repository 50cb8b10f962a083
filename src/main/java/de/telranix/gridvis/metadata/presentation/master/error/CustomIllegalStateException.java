package de.telranix.gridvis.metadata.presentation.master.error;

/**
 * Exception indicating an illegal state that has no other more specific error.
 */
public class CustomIllegalStateException extends CustomException {
    
    /**
     * The error code is always GENERIC_ILLEGAL_STATE, which maps to HTTP 500.
     */
    public CustomIllegalStateException(final String message) {
        super(ErrorCode.GENERIC_ILLEGAL_STATE, message);
    }
}
