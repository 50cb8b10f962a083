/*
 * GraphQL error saying that an entity is already uniquely assigned to another entity, with both
 * ids in the message.
 */
package de.telranix.gridvis.metadata.presentation.master.model.error;

import graphql.ErrorType;
import graphql.GraphQLError;
import graphql.language.SourceLocation;

import java.util.List;

public class UniqueEntityAssignmentGraphQLError implements GraphQLError {
  private final String m_entityId;
  private final String m_assigneeId;

  public UniqueEntityAssignmentGraphQLError(final String entityId, final String assigneeId) {
    m_entityId = entityId;
    m_assigneeId = assigneeId;
  }

  @Override
  public String getMessage() {
    // For the ids "a1" and "b2" this reads: The entity with the id 'a1' is already uniquely
    // assigned to the entity 'b2'.
    return  "The entity with the id '" + m_entityId + "' is already uniquely assigned to the entity '" + m_assigneeId + "'.";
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
