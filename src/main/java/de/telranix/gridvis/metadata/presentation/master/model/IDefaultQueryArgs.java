package de.telranix.gridvis.metadata.presentation.master.model;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.List;
import java.util.Optional;

import org.immutables.value.Value;

/**
 * Default arguments for most queries and a way to declare them, when declaring a queried list-type.
 * @param <TOrderBy> class type of ordering
 * @param <TFilter> class type of filter
 */
@Value.Immutable
@TelranixStyle
public interface IDefaultQueryArgs<TOrderBy, TFilter> {

  /**
   * Maximum number of items returned in one method call.
   *
   * @return size of page
   */
  Optional<Integer> limit();

  /**
   * Amount of items to be skipped before starting to collect the result set.
   *
   * @return skip number
   */
  Optional<Integer> offset();

  /**
   * List of the ordering, in which the service should return the list.
   *
   * @return list of ordering
   */
  Optional<List<TOrderBy>> orderBy();

  /**
   * Filter to apply to the getting of a query
   *
   * @return filter
   */
  Optional<TFilter> filter();

}
