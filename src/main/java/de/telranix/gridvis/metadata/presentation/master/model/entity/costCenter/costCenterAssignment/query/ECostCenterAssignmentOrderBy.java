/*
 * Lists the sort orders for cost center assignments. Each constant stores a Supplier that builds
 * its Comparator, and getComparator runs that supplier on every call. Each descending constant
 * reverses the comparator of its ascending partner.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.costCenterAssignment.CostCenterAssignment;

import java.util.Comparator;
import java.util.function.Supplier;

public enum ECostCenterAssignmentOrderBy implements IEOrderBy<CostCenterAssignment> {

	/**
	 * Ids compare ignoring case, so 'a1' and 'A1' count as equal.
	 */
	ID_ASC(() -> Comparator.comparing(CostCenterAssignment::id, String.CASE_INSENSITIVE_ORDER)),

	ID_DESC(() -> Comparator.comparing(CostCenterAssignment::id, String.CASE_INSENSITIVE_ORDER).reversed()),

	/**
	 * Sorts by the natural order of EAssignObjectType, which for an enum is the declaration order
	 * of its constants.
	 */
	ASSIGN_OBJECT_TYPE_ASC(() -> Comparator.comparing(CostCenterAssignment::assignObjectType)),

	ASSIGN_OBJECT_TYPE_DESC(() -> Comparator.comparing(CostCenterAssignment::assignObjectType).reversed()),

	ASSIGN_OBJECT_ID_ASC(() -> Comparator.comparing(CostCenterAssignment::assignObjectId, String.CASE_INSENSITIVE_ORDER)),

	ASSIGN_OBJECT_ID_DESC(() -> Comparator.comparing(CostCenterAssignment::assignObjectId, String.CASE_INSENSITIVE_ORDER)
		.reversed()
	),

	PERCENTAGE_ASC(() -> Comparator.comparingDouble(CostCenterAssignment::percentage)),

	PERCENTAGE_DESC(() -> Comparator.comparingDouble(CostCenterAssignment::percentage).reversed());

	private final Supplier<Comparator<CostCenterAssignment>> m_comparatorSupplier;

	ECostCenterAssignmentOrderBy(
		final Supplier<Comparator<CostCenterAssignment>> comparatorSupplier
	) {
		m_comparatorSupplier = comparatorSupplier;
	}

	@Override
	public Comparator<CostCenterAssignment> getComparator() {
		// Runs the supplier on each call, so every caller receives a newly built Comparator.
		return m_comparatorSupplier.get();
	}

}
