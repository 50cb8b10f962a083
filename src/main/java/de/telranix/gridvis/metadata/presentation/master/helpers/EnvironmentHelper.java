package de.telranix.gridvis.metadata.presentation.master.helpers;

import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLObjectType;

/**
 * Helper class to get something from the environment.
 */
public abstract class EnvironmentHelper {
  private EnvironmentHelper() {
    throw new IllegalStateException("Constructor for Helper Class must not be called: " + EnvironmentHelper.class.getName());
  }

  /**
   * Check if the type's name matches with the given name
   *
   * @param env data fetching environment, which contains the parent type
   * @param name name to match the type's name with
   * @return are both names equal?
   */
  private static Boolean isParentTypeName(final DataFetchingEnvironment env, final String name) {
    // The cast assumes the parent is an object type; any other parent type throws
    // ClassCastException.
    final GraphQLObjectType parentType = (GraphQLObjectType) env.getParentType();
    return parentType.getName().equals(name);
  }

  /**
   * Checks if the parent type name is the root query type
   *
   * @param env data fetching environment
   * @return is parent type root query type?
   */
  public static Boolean isParentTypeRootQuery(final DataFetchingEnvironment env) {
    // Matches only a root type literally named "Query"; a schema that renames its root query type
    // never matches.
    return isParentTypeName(env, "Query");
  }

}
