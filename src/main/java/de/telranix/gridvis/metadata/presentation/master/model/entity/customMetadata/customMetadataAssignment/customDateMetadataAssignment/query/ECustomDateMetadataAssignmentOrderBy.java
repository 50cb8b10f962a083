package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.CustomDateMetadataAssignment;

import java.util.Comparator;
import java.util.function.Supplier;

/**
 * Enum to determine the order of returned {@link CustomDateMetadataAssignment}
 * <p>
 * This implements the <i>ECustomDateMetadataAssignmentOrderBy</i> input object type of
 * the metadata.graphqls
 *
 * @implNote The {@link #getComparator()} methods will use the non-persisted
 *           graphql object model <i>(e.g. {@link CustomDateMetadataAssignment})</i>
 *           to determine the order
 * @see IEOrderBy
 * @see CustomDateMetadataAssignmentFilter
 */
public enum ECustomDateMetadataAssignmentOrderBy implements IEOrderBy<CustomDateMetadataAssignment> {
	/**
	 * Ids are compared ignoring case, so "ab" and "AB" count as equal for ordering.
	 */
	ID_ASC(() -> Comparator.comparing(CustomDateMetadataAssignment::id, String.CASE_INSENSITIVE_ORDER)), //
	ID_DESC(
			() -> Comparator.comparing(CustomDateMetadataAssignment::id, String.CASE_INSENSITIVE_ORDER).reversed()), //
	/**
	 * Values use the natural order of their type; Comparator.comparing throws NullPointerException
	 * when a compared value is null.
	 */
	VALUE_ASC(() -> Comparator.comparing(CustomDateMetadataAssignment::value)), //
	VALUE_DESC(() -> Comparator.comparing(CustomDateMetadataAssignment::value).reversed()), //
	;

	/**
	 * Kept as a supplier so every getComparator() call returns a new comparator built from the
	 * constant's lambda.
	 */
	private final Supplier<Comparator<CustomDateMetadataAssignment>> m_comparatorSupplier;

	private ECustomDateMetadataAssignmentOrderBy(final Supplier<Comparator<CustomDateMetadataAssignment>> comparatorSupplier) {
		m_comparatorSupplier = comparatorSupplier;
	}

	@Override
	public Comparator<CustomDateMetadataAssignment> getComparator() {
		return m_comparatorSupplier.get();
	}

}
