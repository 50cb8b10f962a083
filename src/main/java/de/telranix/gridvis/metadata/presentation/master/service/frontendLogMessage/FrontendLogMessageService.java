/*
 * Turns frontend log input into a FrontendLogMessage and writes it to a dedicated
 * java.util.logging logger. buildMessageFromInput copies the input fields and adds the caller's
 * user id and a UTC creation time. logToLogger maps the message type to a log level and formats
 * the message into multi-line text. Nothing is written unless a system property switches the
 * feature on, and that property is read again on every call.
 */
package de.telranix.gridvis.metadata.presentation.master.service.frontendLogMessage;

import de.telranix.gridvis.metadata.presentation.master.model.entity.frontendLogMessage.EFrontendLogMessageType;
import de.telranix.gridvis.metadata.presentation.master.model.entity.frontendLogMessage.FrontendLogMessage;
import de.telranix.gridvis.metadata.presentation.master.model.entity.frontendLogMessage.mutations.createFrontendLogMessage.CreateFrontendLogMessageInput;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FrontendLogMessageService {

    /**
     * Named logger, so these messages can be routed and filtered apart from other loggers.
     */
    private final static Logger FRONTEND_LOGGER = Logger.getLogger("frontendLogMessage");

    /**
     * Read per call, so changing the property at runtime takes effect at once; only "true" in any
     * case enables it, and a missing property means off.
     */
    private static Boolean isFeatureEnabled() {
        return Boolean.valueOf(System.getProperty("pasw-feature-frontend-log-messages", "false"));
    }

    /**
     * A switch expression over the enum without a default, so a new constant will not compile
     * until it is mapped here.
     */
    private static Level convertTypeToLogLevel(final EFrontendLogMessageType type) {
        return switch (type) {
            case UNCAUGHT, ERROR -> Level.SEVERE;
            case WARNING -> Level.WARNING;
            case LOG -> Level.INFO;
        };
    }

    /**
     * Empty Optionals print as "n/a" and numbers go through toString; rawPayload, user id and
     * creation time are printed as they are.
     */
    private static String buildLogStringFromMessage(final FrontendLogMessage message) {
        return ("%s \n"
                + "\tWindowLocation: %s \n"
                + "\tMessage: %s \n"
                + "\tSource: %s \n"
                + "\tLineNumber: %s \n"
                + "\tColumnNumber: %s \n"
                + "\tStack: %s \n"
                + "\tRawPayload: %s \n"
                + "\tCreatedByUserId: %s \n"
                + "\tCreatedAt: %s \n").formatted(
                        message.type(),
                        message.windowLocation().orElse("n/a"),
                        message.message().orElse("n/a"),
                        message.source().orElse("n/a"),
                        message.lineNumber().map(Object::toString).orElse("n/a"),
                        message.columnNumber().map(Object::toString).orElse("n/a"),
                        message.stack().orElse("n/a"),
                        message.rawPayload(),
                        message.createdByUserId(),
                        message.createdAt()
                );
    }

    /**
     * The timestamp is taken on the server in UTC in ISO-8601 form with a "Z" offset, and the user
     * id comes from the caller rather than from the input.
     */
    public FrontendLogMessage buildMessageFromInput(final CreateFrontendLogMessageInput input, final String userId) {
        return new FrontendLogMessage(
                input.type(),
                input.rawPayload(),
                input.windowLocation(),
                input.message(),
                input.source(),
                input.lineNumber(),
                input.columnNumber(),
                input.stack(),
                userId,
                ZonedDateTime.now(ZoneOffset.UTC).toString()
        );
    }

    /**
     * When the feature is off, the message is dropped without being formatted.
     */
    public void logToLogger(final FrontendLogMessage message) {
        if (!isFeatureEnabled()) {
            return;
        }

        FRONTEND_LOGGER.log(
                convertTypeToLogLevel(message.type()),
                buildLogStringFromMessage(message)
        );
    }

}
