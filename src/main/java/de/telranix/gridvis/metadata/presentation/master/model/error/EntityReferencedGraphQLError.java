/*
 * GraphQL error saying that an entity is still referenced, naming the referrer when one was given.
 * The choice of constructor decides which of the two message texts getMessage returns.
 */
package de.telranix.gridvis.metadata.presentation.master.model.error;

import graphql.ErrorType;
import graphql.GraphQLError;
import graphql.language.SourceLocation;

import java.util.List;
import java.util.Optional;

public class EntityReferencedGraphQLError implements GraphQLError {
  private final String m_entityId;
  /**
   * Empty only when the one-argument constructor was used.
   */
  private final Optional<String> m_referrerId;

  public EntityReferencedGraphQLError(final String entityId) {
    m_entityId = entityId;
    m_referrerId = Optional.empty();
  }

  public EntityReferencedGraphQLError(final String entityId, final String referrerId) {
    m_entityId = entityId;
    // Optional.of throws on a null referrerId, so use the one-argument constructor when the
    // referrer is unknown.
    m_referrerId = Optional.of(referrerId);
  }

  @Override
  public String getMessage() {
    // The referrer variant is used when an id is present; otherwise the text falls back to
    // "another entity".
    return m_referrerId.map(refId -> "The entity with the id '" + m_entityId + "' is being refereced by '" + refId + "'.")
                       .orElse("The entity with the id '" + m_entityId + "' is being refereced by another entity.");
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
