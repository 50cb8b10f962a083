package de.telranix.gridvis.metadata.presentation.master.error;

/**
 * Class to define error codes.
 */
public class ErrorCode {

    /*
        Instances of Error codes
     */
    /**
     * The server could not understand the request due to invalid syntax msg
     * "bad-request" httpStatusCode "400"
     */
    public static ErrorCode GENERIC_BAD_REQUEST = new ErrorCode("generic", "bad-request", 400);
    /**
     * The request has not been applied because it lacks valid authentication
     * credentials for the target resource. msg "unauthorized" httpStatusCode
     * "401"
     */
    public static ErrorCode GENERIC_UNAUTHORIZED = new ErrorCode("generic", "unauthorized", 401);
    /**
     * An allowed HTTP method was requested, but the client is not allowed to
     * access the requested resource. msg "forbidden" httpStatusCode "403"
     */
    public static ErrorCode GENERIC_FORBIDDEN = new ErrorCode("generic", "forbidden", 403);
    /**
     * The requested resource could not be found but may be available in the
     * future. Subsequent requests by the client are permissible. msg
     * "not-found" httpStatusCode "404"
     */
    public static ErrorCode GENERIC_NOT_FOUND = new ErrorCode("generic", "not-found", 404);
    /**
     * The resource is currently not valid or able to be used. Different from
     * "internal-server-error".
     */
    public static ErrorCode GENERIC_PRECONDITION_FAILED = new ErrorCode("generic", "precondition-failed", 412);
    /**
     * The server has encountered a situation it does not know how to handle.
     */
    public static ErrorCode GENERIC_INTERNAL_SERVER_ERROR = new ErrorCode("generic", "internal-server-error", 500);
    /**
     * The requested functionality is not implemented.
     */
    public static ErrorCode GENERIC_NOT_IMPLEMENTED = new ErrorCode("generic", "not-implemented", 501);
    /**
     * The server is not ready to handle the request. It could be because the
     * server is down for maintenance or is overloaded. Set http header
     * 'retry-after' to a date to let the client know when it should retry the
     * request.
     */
    public static ErrorCode GENERIC_SERVICE_UNAVAILABLE = new ErrorCode("generic", "service-unavailable", 503);
    /**
     * This error is thrown to indicate that a method has been passed an illegal
     * or inappropriate argument. e.g. date in wrong format
     */
    public static ErrorCode GENERIC_ILLEGAL_ARGUMENT = new ErrorCode("generic", "illegal-argument", 400);
    /**
     * Exception indicating an illegal state that has no other more specific error.
     */
    public static ErrorCode GENERIC_ILLEGAL_STATE = new ErrorCode("generic", "illegal-state", 500);
    /**
     * No values found for a measurement point or device, during the given time
     * interval.
     */
    public static ErrorCode GENERIC_VALUES_NOT_FOUND = new ErrorCode("generic", "values-not-found", 404);

    /**
     * Status codes are not unique: illegal-argument shares 400 with bad-request, and
     * values-not-found shares 404 with not-found. Tell codes apart by getId(), not by status.
     * equals() is not overridden, so two instances built from the same values are not equal.
     */
    private final String domain;
    private final String name;
    private final int statusCode;

    /**
     * The domain for the error code.
     */
    public String getDomain() {
        return domain;
    }

    /**
     * The name of the error code.
     */
    public String getName() {
        return name;
    }

    /**
     * The id of the error code. It is composed following the pattern
     * 'domain.name'.
     *
     * @return the id
     */
    public String getId() {
        // Example: GENERIC_NOT_FOUND gives "generic.not-found". A null part is formatted as the
        // text null.
        return String.format("%s.%s", domain, name);
    }

    /**
     * Returns the corresponding HTTP statusCode code for the provided error
     * code. This class defines its own error code system. This is used to match
     * the ErrorCode to an HTTP status code to be delivered by the endpoint.
     *
     * @return the HTTP status code for the current error code
     */
    public int getStatusCode() {
        // This value is not validated; any int given to the constructor is returned unchanged.
        return statusCode;
    }

    /**
     * Creates a new error code with the provided domain, name and the matching
     * http status code.
     *
     * @param domain the domain for the new error code
     * @param name the name of the new error code
     * @param statusCode the HTTP status code to match the error code
     */
    public ErrorCode(final String domain, final String name, final int statusCode) {
        // There are no argument checks: a null domain or name is stored as given and appears as
        // "null" in getId().
        this.domain = domain;
        this.name = name;
        this.statusCode = statusCode;
    }
}
