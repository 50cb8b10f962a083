/*
 * Mutation result wrapping the frontend log message built from the input.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.frontendLogMessage.mutations.createFrontendLogMessage;

import de.telranix.gridvis.metadata.presentation.master.model.entity.frontendLogMessage.FrontendLogMessage;

public record CreateFrontendLogMessageOutput(FrontendLogMessage frontendLogMessage) {
}
