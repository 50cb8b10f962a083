package de.telranix.gridvis.metadata.presentation.master.model.entity;

import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

/**
 * Prototype for all Entity Helpers
 * 
 * @see CostCenterHelper
 */
public interface IEntityHelper<
    TEntity,
    TFilter,
    TOrderBy extends IEOrderBy<TEntity>> {
	/**
	 * get the completely resolved chained comparator by default filters
	 * 
	 * @param orderBy list of orderBy
	 * @return chained comparator
	 */
	public Optional<Comparator<TEntity>> getChainedComparator(final List<TOrderBy> orderBy);

	/**
	 * filter, sort, offset and limit a list of entities according to the provided default query arguments
	 * 
	 * @param input entities to process
	 * @param defaultArgs DefaultQueryArgs
	 * @return processed list of entities according to the parameters provided by defaultArgs
	 */
	public List<TEntity> reduceListByDefaultArgs(
	    final Collection<TEntity> input,
	    final IDefaultQueryArgs<TOrderBy, TFilter> defaultArgs
	);

	/**
	 * get a predicate built from a defined filter, combined with the given predicate.
	 * 
	 * @param filter GraphQL filter
	 * @param predicate predicate to be combined with the filter predicate
	 * @return combined predicate
	 */
	public Predicate<TEntity> getInputFilterPredicate(
	    final TFilter filter,
	    final Predicate<TEntity> predicate
	);

	/**
	 * get a predicate built from a defined filter.
	 * 
	 * @param filter GraphQL filter
	 * @return filter predicate
	 */
	public Predicate<TEntity> getInputFilterPredicate(
	    final TFilter filter
	);
}
