/*
 * A frontend log message as built on the server: the client-sent fields plus the id of the user
 * who created it and its creation time.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.frontendLogMessage;

import java.util.Optional;

public record FrontendLogMessage(EFrontendLogMessageType type, String rawPayload, Optional<String> windowLocation, Optional<String> message, Optional<String> source,
  Optional<Integer> lineNumber, Optional<Integer> columnNumber, Optional<String> stack, String createdByUserId, String createdAt) {
}
