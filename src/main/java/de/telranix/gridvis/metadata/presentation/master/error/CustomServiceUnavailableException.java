package de.telranix.gridvis.metadata.presentation.master.error;

/**
 * This application can't fulfill a request because a service it depends on is
 * currently unavailable. The request can be repeated again after some time.
 */
public class CustomServiceUnavailableException extends CustomException {

    private final String serviceName;

    /**
     * The error code is always GENERIC_SERVICE_UNAVAILABLE, HTTP 503. serviceName records which
     * dependency was unavailable.
     */
    public CustomServiceUnavailableException(final String message, final String serviceName) {
        super(ErrorCode.GENERIC_SERVICE_UNAVAILABLE, message);

        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }
}
