package de.telranix.gridvis.metadata.presentation.master.helpers;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jdk8.Jdk8Module;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.model.DefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;

import graphql.schema.DataFetchingEnvironment;

import java.util.List;
import java.util.Optional;

/**
 * Provides a method for parsing, validating and extracting the default query
 * arguments and also all others
 */
public class ArgumentHelper {


  /**
   * Default filter that can be filled directly by graphql input variables, too.
   *
   * @param orderBy list of order by to user (optional)
   * @param filter filters the query (optional)
   * @param limit maximum entries per page (optional)
   * @param offset where to start (optional)
   * @param <TOrderBy> class of orderBy
   * @param <TFilter> class of filter
   * @return default properties for querying
   */
  public static <TOrderBy, TFilter> IDefaultQueryArgs<TOrderBy, TFilter> getDefaultQueryArguments(
          final Optional<List<TOrderBy>> orderBy, final Optional<TFilter> filter,
          final Optional<Integer> limit, final Optional<Integer> offset) {
    return DefaultQueryArgs.<TOrderBy, TFilter>builder()
      .limit(limit)
      .offset(offset)
      .orderBy(orderBy)
      .filter(filter).build();
  }


  /**
   * Fills the default query arguments from graphql input
   *
   * @param env data fetching env to be passed to query
   * @param inputFilterClass class to map the filter input to
   * @param <TOrderBy> class of orderBy
   * @param <TFilter> class of filter
   * @return default properties for querying
   */
  @SuppressWarnings("unchecked")
  public static <TOrderBy, TFilter> IDefaultQueryArgs<TOrderBy, TFilter> getDefaultQueryArguments(
          final DataFetchingEnvironment env, final Class inputFilterClass) {

    // inputFilterClass is a raw Class, so the compiler cannot check that the mapped value really
    // is a TFilter; a mismatch surfaces later as ClassCastException at the caller.
    final var filter = (Optional<TFilter>) getArgumentFromInput(env, "filter", inputFilterClass);
    // orderBy is taken as handed over by the GraphQL engine and is not mapped through Jackson, so
    // its elements are not converted to TOrderBy here.
    final var orderBy = Optional.ofNullable(env.<List<TOrderBy>>getArgument("orderBy"));
    final var offset = getArgumentFromInput(env, "offset", Integer.class);
    final var limit = getArgumentFromInput(env, "limit", Integer.class);

    return DefaultQueryArgs.<TOrderBy, TFilter>builder()
      .limit(limit)
      .offset(offset)
      .orderBy(orderBy)
      .filter(filter).build();
  }


  /**
   * Extract the input argument value. It attempts to map the input value to the provided
   * class. This might fail
   *
   * @param env env data fetching env to take argument from
   * @param key argument name in query argument
   * @param theClass class to map the input to
   * @param <T> class of input
   * @return Optional of mapped filter
   * @throws IllegalArgumentException argument can not be processed
   */
  public static <T> Optional<T> getArgumentFromInput(final DataFetchingEnvironment env, final String key, final Class<T> theClass) throws IllegalArgumentException {
    // An absent key and a key explicitly set to null both end up as an empty Optional; callers
    // cannot tell them apart.
    if (env.containsArgument(key)) {
      final Optional<Object> data = Optional.ofNullable(env.getArgument(key));

      if (data.isPresent()) {
        try {
          // Round trip through JSON: the engine's raw value (maps, lists, scalars) is written out
          // and then read back into theClass.
          final String json = new ObjectMapper().writeValueAsString(data.get());
          final ObjectMapper mapper = new ObjectMapper();
          // Jdk8Module lets target classes declare Optional fields; unknown input fields are
          // ignored instead of failing the whole argument.
          mapper.registerModule(new Jdk8Module());
          mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
          final T deserialized = mapper.readValue(json, theClass);
          return Optional.of(deserialized);
        } catch (JsonProcessingException ex) {
          // Any mapping failure becomes IllegalArgumentException, and the raw input is included in
          // the message.
          throw new IllegalArgumentException("The argument with the key '" + key + "' can not be parsed. data=" + data, ex);
        }
      } else {
        return Optional.empty();
      }
    } else {
      return Optional.empty();
    }
  }


  /**
   * Extract the arbitrary or given argument, but don't accept null values
   *
   * @param env data fetching environment with query arguments
   * @param key key of query argument
   * @param theClass class to map the input to
   * @param <T> class of input
   * @return argument, if it exists and is not null
   */
  public static <T> T getArgumentFromInputOrElseThrow(final DataFetchingEnvironment env, final String key, final Class<T> theClass) {
    // A missing key and an explicit null both throw the same "Missing argument" error.
    return getArgumentFromInput(env, key, theClass)
            .orElseThrow(() -> new IllegalArgumentException(String.format("Missing argument '%s'.", key)));
  }


  /**
   * Checks that the given input is not null.
   *
   * @param input input to check
   * @param tClass class of input for logging
   * @throws InputIsNullGraphQLException when null value
   */
  public static <T> void nullCheckInput(final T input, final Class<T> tClass) throws InputIsNullGraphQLException {
    // The exception carries only the class name, not the argument name.
    if (input == null) {
      throw new InputIsNullGraphQLException(tClass.getName());
    }
  }
}
