package de.telranix.gridvis.metadata.presentation.master.error;

/**
 * The provided parameter does not match the internal expected value. The
 * provided parameter cannot be bound to an internal type or is out of range.
 */
public class CustomIllegalArgumentException extends CustomException {

    /**
     * These hold the name and raw string value of the rejected argument. The value stays a string
     * because it may not bind to the expected type.
     */
    private final String argumentName;
    private final String value;

    public CustomIllegalArgumentException(final ErrorCode errorCode, final String message, final String argumentName, final String value) {
        super(errorCode, message);

        this.argumentName = argumentName;
        this.value = value;
    }

    public String getArgumentName() {
        return argumentName;
    }

    public String getValue() {
        return value;
    }
}
