package de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePoint.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePoint.TimePoint;

import java.util.Comparator;
import java.util.function.Supplier;

/**
 * Sort keys exposed as GraphQL order-by values for time points.
 */
public enum ETimePointOrderBy implements IEOrderBy<TimePoint> {


	/**
	 * Comparisons ignore case, so ids "TP1" and "tp1" compare equal. A null id or name throws
	 * NullPointerException.
	 */
	ID_ASC(() -> Comparator. comparing(TimePoint::id, String.CASE_INSENSITIVE_ORDER)),
	ID_DESC(() -> Comparator. comparing(TimePoint::id, String.CASE_INSENSITIVE_ORDER).reversed()),

	NAME_ASC(() -> Comparator. comparing(TimePoint::name, String.CASE_INSENSITIVE_ORDER)),
	NAME_DESC(() -> Comparator. comparing(TimePoint::name, String.CASE_INSENSITIVE_ORDER).reversed());




	private final Supplier<Comparator<TimePoint>> m_comparatorSupplier;

	/**
	 * The comparator is only created through the supplier when it is requested.
	 *
	 * @param comparatorSupplier The supplier to be used to get the comparator.
	 */
	private ETimePointOrderBy(
			final Supplier<Comparator<TimePoint>> comparatorSupplier) {

		m_comparatorSupplier = comparatorSupplier;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Comparator<TimePoint> getComparator() {
		// A new comparator is built on every call; nothing is cached.
		return m_comparatorSupplier.get();
	}
}
