/*
 * GraphQL error that carries only a message; its location list and error type are both returned as
 * null.
 */
package de.telranix.gridvis.metadata.presentation.master.model.error;

import graphql.ErrorType;
import graphql.GraphQLError;
import graphql.language.SourceLocation;

import java.util.List;

public class CustomGraphQLError implements GraphQLError {
  private final String m_message;

  /**
   * Prefixes the message with the exception's simple class name, giving for example
   * "IllegalStateException: boom"; ex must not be null.
   */
  public CustomGraphQLError(final String message, final Exception ex) {
    m_message = ex.getClass().getSimpleName() + ": " + message;
  }

  public CustomGraphQLError(final String message) {
    m_message = message;
  }

  @Override
  public String getMessage() {
    return m_message;
  }

  @Override
  public List<SourceLocation> getLocations() {
    return null;
  }

  @Override
  public ErrorType getErrorType() {
    return null;
  }
}
