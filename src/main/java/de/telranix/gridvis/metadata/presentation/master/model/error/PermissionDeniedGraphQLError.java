/*
 * Stateless GraphQL error whose message is always "Permission denied."; its location and error
 * type are null.
 */
package de.telranix.gridvis.metadata.presentation.master.model.error;

import graphql.ErrorType;
import graphql.GraphQLError;
import graphql.language.SourceLocation;

import java.util.List;

public class PermissionDeniedGraphQLError implements GraphQLError {
  @Override
  public String getMessage() {
    return "Permission denied.";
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
