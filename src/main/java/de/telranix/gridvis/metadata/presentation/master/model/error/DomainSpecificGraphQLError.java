/*
 * Converts a CustomException into a GraphQL error whose extensions carry a status code, the
 * error-code id and optional details. The public of() checks the exception's concrete type and
 * hands it to a private overload, which chooses the details for that type. Exceptions of any other
 * type get the generic internal-server-error status.
 */
package de.telranix.gridvis.metadata.presentation.master.model.error;

import de.telranix.gridvis.metadata.presentation.master.error.CustomException;
import de.telranix.gridvis.metadata.presentation.master.error.CustomForbiddenException;
import de.telranix.gridvis.metadata.presentation.master.error.CustomIllegalArgumentException;
import de.telranix.gridvis.metadata.presentation.master.error.CustomIllegalStateException;
import de.telranix.gridvis.metadata.presentation.master.error.CustomPreconditionFailedException;
import de.telranix.gridvis.metadata.presentation.master.error.CustomServiceUnavailableException;
import de.telranix.gridvis.metadata.presentation.master.error.ErrorCode;

import graphql.ErrorClassification;
import graphql.GraphQLError;
import graphql.language.SourceLocation;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DomainSpecificGraphQLError implements GraphQLError {
  /**
   * Always written into the extensions map.
   */
  private final int statusCode;
  /**
   * Left out of the extensions when null.
   */
  private final String telranixErrorId;
  private String message;
  private List<Object> path;
  /**
   * Left out of the extensions when null, so a missing map and an empty one produce different
   * output.
   */
  private Map<String, Object> details;


  public DomainSpecificGraphQLError(final int statusCode, final List<Object> path, final String message, final String telranixErrorId, final Map<String, Object> details) {
    this.statusCode = statusCode;
    this.path = path;
    this.message = message;
    this.telranixErrorId = telranixErrorId;
    this.details = details;
  }

  @Override
  public Map<String, Object> getExtensions() {
    // A new map is built on each call. For status 400 with a null id and null details, the result
    // is just {statusCode=400}.
    final Map<String, Object> customAttributes = new HashMap<>();
    customAttributes.put("statusCode", statusCode);
    if (telranixErrorId != null) {
      customAttributes.put("telranixErrorId", telranixErrorId);
    }
    if (details != null) {
      customAttributes.put("details", details);
    }
    return customAttributes;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public List<SourceLocation> getLocations() {
    return null;
  }

  @Override
  public List<Object> getPath() {
    return path;
  }

  @Override
  public ErrorClassification getErrorType() {
    return null;
  }

  private static DomainSpecificGraphQLError of(CustomIllegalArgumentException e, List<Object> path) {
    // Map.of rejects null values, so a null argument name or value makes this throw
    // NullPointerException instead of producing an error.
    return new DomainSpecificGraphQLError(e.getErrorCode().getStatusCode(), path, e.getMessage(), e.getErrorCode().getId(), Map.of("argument", e.getArgumentName(), "value", e.getValue()));
  }

  private static DomainSpecificGraphQLError of(CustomIllegalStateException e, List<Object> path) {
    // This error type carries no details.
    return new DomainSpecificGraphQLError(e.getErrorCode().getStatusCode(), path, e.getMessage(), e.getErrorCode().getId(), null);
  }

  private static DomainSpecificGraphQLError of(CustomPreconditionFailedException e, List<Object> path) {
    // Details come straight from the exception; if they are null, the details key is left out.
    return new DomainSpecificGraphQLError(e.getErrorCode().getStatusCode(), path, e.getMessage(), e.getErrorCode().getId(), e.getDetails());
  }

  private static DomainSpecificGraphQLError of(CustomForbiddenException e,  List<Object> path) {
    return new DomainSpecificGraphQLError(e.getErrorCode().getStatusCode(), path, e.getMessage(), e.getErrorCode().getId(), e.getDetails());
  }

  private static DomainSpecificGraphQLError of(CustomServiceUnavailableException e, List<Object> path) {
    // Map.of needs a non-null service name.
    return new DomainSpecificGraphQLError(e.getErrorCode().getStatusCode(), path, e.getMessage(), e.getErrorCode().getId(), Map.of("service", e.getServiceName()));
  }

  /**
   * Each branch passes the pattern variable, whose narrower static type selects the matching
   * private overload instead of calling this method again. The first check that matches wins.
   */
  public static DomainSpecificGraphQLError of(CustomException telranixException, List<Object> path) {
    if (telranixException instanceof CustomIllegalArgumentException illegalArgumentException) {
      return of(illegalArgumentException, path);
    }
    if (telranixException instanceof CustomIllegalStateException illegalStateException) {
      return of(illegalStateException, path);
    }
    if (telranixException instanceof CustomPreconditionFailedException preconditionFailedException) {
      return of(preconditionFailedException, path);
    }
    if (telranixException instanceof CustomServiceUnavailableException serviceUnavailableException) {
      return of(serviceUnavailableException, path);
    }
    if (telranixException instanceof CustomForbiddenException forbiddenException) {
      return of(forbiddenException, path);
    }
    // Fallback: the status code comes from GENERIC_INTERNAL_SERVER_ERROR, the id still comes from
    // the exception's own error code, and there are no details.
    return new DomainSpecificGraphQLError(ErrorCode.GENERIC_INTERNAL_SERVER_ERROR.getStatusCode(), path, telranixException.getMessage(), telranixException.getErrorCode().getId(), null);
  }
}
