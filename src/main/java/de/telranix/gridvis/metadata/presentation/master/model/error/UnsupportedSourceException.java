/*
 * Checked exception for a resolver that receives a source object it cannot handle. Its message
 * names the source class and the parent type.
 */
package de.telranix.gridvis.metadata.presentation.master.model.error;

import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLObjectType;

public class UnsupportedSourceException extends Exception {
  public UnsupportedSourceException(final DataFetchingEnvironment env) {
    // Needs a non-null source, and a parent type that is a GraphQLObjectType, or the cast throws
    // ClassCastException.
    super("The given source class '" + env.getSource().getClass() + "' is not supported by this resolver.." +
      " Name of parent GraphQLObjectType: " + ((GraphQLObjectType) env.getParentType()).getName() + ".");
  }
}
