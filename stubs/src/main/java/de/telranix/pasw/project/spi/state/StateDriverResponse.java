// Stand-in for the GridVis platform: the answer of a state driver's step, its status and message.
package de.telranix.pasw.project.spi.state;

public final class StateDriverResponse {

    private final StateDriverStatus status;
    private final String message;

    private StateDriverResponse(final StateDriverStatus status, final String message) {
        this.status = status;
        this.message = message;
    }

    public static final class Builder {

        private final StateDriverStatus status;
        private String message;

        public Builder(final StateDriverStatus status) {
            this.status = status;
        }

        public Builder setMessage(final String message) {
            this.message = message;
            return this;
        }

        public StateDriverResponse build() {
            return new StateDriverResponse(status, message);
        }
    }
}
