/*
 * GraphQL error saying that an entity id could not be found; the id is quoted inside the message,
 * and location and error type are null.
 */
package de.telranix.gridvis.metadata.presentation.master.model.error;

import graphql.ErrorType;
import graphql.GraphQLError;
import graphql.language.SourceLocation;

import java.util.List;

public class EntityNotFoundGraphQLError implements GraphQLError {
  private final String m_EntityId;

  public EntityNotFoundGraphQLError(final String id) {
    m_EntityId = id;
  }

  @Override
  public String getMessage() {
    // For the id "42" this reads: The entity with the id '42' could not be found. A null id prints
    // as 'null'.
    return "The entity with the id '" + m_EntityId + "' could not be found.";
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
