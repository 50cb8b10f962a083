/*
 * Kinds of log message the frontend can send to the server.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.frontendLogMessage;

public enum EFrontendLogMessageType {
  UNCAUGHT,
  ERROR,
  WARNING,
  LOG
}
