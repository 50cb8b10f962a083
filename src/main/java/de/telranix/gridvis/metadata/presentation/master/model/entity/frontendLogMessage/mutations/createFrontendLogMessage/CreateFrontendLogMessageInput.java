/*
 * Mutation input sent by the frontend: the message type and raw payload are plain values, while
 * location, message text, source position and stack trace may be absent.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.frontendLogMessage.mutations.createFrontendLogMessage;

import de.telranix.gridvis.metadata.presentation.master.model.entity.frontendLogMessage.EFrontendLogMessageType;

import java.util.Optional;

public record CreateFrontendLogMessageInput(EFrontendLogMessageType type, String rawPayload, Optional<String> windowLocation, Optional<String> message,
  Optional<String> source, Optional<Integer> lineNumber, Optional<Integer> columnNumber, Optional<String> stack) {
}
