package de.telranix.gridvis.metadata.presentation.master.model.entity;

import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Abstract class for all entity helpers with reusable logic
 * 
 * @param <TEntity> type of the entity
 * @param <TFilter> GraphQL filter
 * @param <TOrderBy> GraphQL orderBy
 * 
 * @see CostCenterHelper
 */
public abstract class AbstractEntityHelper<
    TEntity,
    TFilter,
    TOrderBy extends IEOrderBy<TEntity>>
implements IEntityHelper<TEntity, TFilter, TOrderBy> {

	/**
	 * get the completely resolved chained comparator by default filters
	 * 
	 * @param orderBy list of orderBy
	 * @return chained comparator
	 */
	@Override
	public final Optional<Comparator<TEntity>> getChainedComparator(final List<TOrderBy> orderBy) {
		// List order sets priority: [A, B] sorts by A and breaks ties with B. An empty list gives
		// an empty Optional.
		return orderBy.stream().map(e -> e.getComparator()).reduce((t, u) -> t.thenComparing(u));
	}

	@Override
	public final List<TEntity> reduceListByDefaultArgs(
	    final Collection<TEntity> input,
	    final IDefaultQueryArgs<TOrderBy, TFilter> defaultArgs
	) {
		// With no orderBy, nothing is sorted and the input's iteration order is kept.
		var chainedComparator = getChainedComparator(defaultArgs.orderBy().orElse(Collections.emptyList()));

		Stream<TEntity> stream = input.stream()
		    .filter(
		        defaultArgs
		            .filter()
		            .map(this::getInputFilterPredicate)
		            .orElse(e -> true));

		if (chainedComparator.isPresent()) {
			stream = stream.sorted(chainedComparator.get());
		}

		// Offset and limit apply after filtering and sorting, so offset 10 with limit 5 returns
		// matches 11 to 15. Negative values make skip or limit throw IllegalArgumentException.
		return stream
		    .skip(defaultArgs.offset().orElse(0))
		    .limit(defaultArgs.limit().orElse(Integer.MAX_VALUE))
		    .collect(Collectors.toList());
	}

	@Override
	public abstract Predicate<TEntity> getInputFilterPredicate(
	    final TFilter filter,
	    final Predicate<TEntity> predicate
	);

	@Override
	public final Predicate<TEntity> getInputFilterPredicate(final TFilter filter) {
		// Starts from an always-true predicate, so only the filter decides.
		return getInputFilterPredicate(filter, e -> true);
	}
}
