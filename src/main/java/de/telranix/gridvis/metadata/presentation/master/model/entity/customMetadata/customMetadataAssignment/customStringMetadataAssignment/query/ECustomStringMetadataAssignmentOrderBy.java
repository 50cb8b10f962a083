/*
 * Defines the sort orders a client can ask for when listing string metadata assignments. Each
 * constant pairs a name with a supplier of a comparator over the id or the value, in ascending or
 * descending order. Callers get the comparator through getComparator from the shared ordering
 * interface.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customStringMetadataAssignment.CustomStringMetadataAssignment;

import java.util.Comparator;
import java.util.function.Supplier;

/**
 * OrderByType for
 * {@link CustomStringMetadataAssignment}
 *
 */
public enum ECustomStringMetadataAssignmentOrderBy
		implements IEOrderBy<CustomStringMetadataAssignment>
{
	/**
	 * Ids compare without regard to case, so "abc" sorts before "ABD" here, even though an
	 * upper-case letter has a lower code point.
	 */
	ID_ASC(() -> Comparator.comparing(CustomStringMetadataAssignment::id, String.CASE_INSENSITIVE_ORDER)),
	ID_DESC(() -> Comparator.comparing(CustomStringMetadataAssignment::id, String.CASE_INSENSITIVE_ORDER)
			.reversed()),

	/**
	 * Values use plain String natural order, which is case-sensitive. So "ABD" sorts before "abc"
	 * here, which is the reverse of the id ordering.
	 */
	VALUE_ASC(() -> Comparator.comparing(CustomStringMetadataAssignment::value)),
	VALUE_DESC(() -> Comparator.comparing(CustomStringMetadataAssignment::value).reversed());

	/**
	 * The supplier is called on every getComparator call, so each caller gets its own comparator
	 * instance.
	 */
	private final Supplier<Comparator<CustomStringMetadataAssignment>> m_comparatorSupplier;

	private ECustomStringMetadataAssignmentOrderBy(
			final Supplier<Comparator<CustomStringMetadataAssignment>> comparatorSupplier)
	{
		m_comparatorSupplier = comparatorSupplier;
	}

	@Override
	public Comparator<CustomStringMetadataAssignment> getComparator()
	{
		return m_comparatorSupplier.get();
	}
}
