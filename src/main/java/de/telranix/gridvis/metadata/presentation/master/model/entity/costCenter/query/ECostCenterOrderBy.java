/*
 * Lists the sort orders for cost centers. Each constant stores a Supplier that builds its
 * Comparator, and getComparator runs it on every call. Id, label and color compare
 * case-insensitively, and each descending order reverses its ascending one.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.CostCenter;

import java.util.Comparator;
import java.util.function.Supplier;

public enum ECostCenterOrderBy implements IEOrderBy<CostCenter> {

	ID_ASC(() -> Comparator.comparing(CostCenter::id, String.CASE_INSENSITIVE_ORDER)),

	ID_DESC(() -> Comparator.comparing(CostCenter::id, String.CASE_INSENSITIVE_ORDER).reversed()),

	LABEL_ASC(() -> Comparator.comparing(CostCenter::label, String.CASE_INSENSITIVE_ORDER)),

	LABEL_DESC(() -> Comparator.comparing(CostCenter::label, String.CASE_INSENSITIVE_ORDER)
		.reversed()
	),

	/**
	 * A cost center without a color is compared as empty text, so it sorts before every colored
	 * one in ascending order.
	 */
	COLOR_ASC(() -> Comparator.comparing(
		e -> e.color().orElse(""),
		String.CASE_INSENSITIVE_ORDER
	)),

	/**
	 * The lambda parameter is typed explicitly because Java cannot infer it through the chained
	 * reversed() call.
	 */
	COLOR_DESC(() -> Comparator.comparing(
		(final CostCenter e) -> e.color().orElse(""),
		String.CASE_INSENSITIVE_ORDER
	).reversed());

	private final Supplier<Comparator<CostCenter>> m_comparatorSupplier;

	ECostCenterOrderBy(
		final Supplier<Comparator<CostCenter>> comparatorSupplier
	) {
		m_comparatorSupplier = comparatorSupplier;
	}

	@Override
	public Comparator<CostCenter> getComparator() {
		return m_comparatorSupplier.get();
	}

}
