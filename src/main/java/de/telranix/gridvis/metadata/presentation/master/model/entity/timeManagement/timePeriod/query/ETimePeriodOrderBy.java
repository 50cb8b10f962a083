/*
 * Maps each ordering argument to a comparator on id or name; each _DESC constant reverses the
 * matching _ASC comparator, and getComparator builds a fresh one from the stored supplier on each
 * call.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePeriod.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePeriod.TimePeriod;

import java.util.Comparator;
import java.util.function.Supplier;

/**
 * Enum with the possible order by arguments
 */
public enum ETimePeriodOrderBy implements IEOrderBy<TimePeriod> {
  /**
   * CASE_INSENSITIVE_ORDER places "alpha" before "Beta", whereas natural String order would put
   * "Beta" first because 'B' sorts below 'a'.
   */
  ID_ASC(() -> Comparator.comparing(TimePeriod::id, String.CASE_INSENSITIVE_ORDER)),
  ID_DESC(() -> Comparator.comparing(TimePeriod::id, String.CASE_INSENSITIVE_ORDER).reversed()),
  NAME_ASC(() -> Comparator.comparing(TimePeriod::name, String.CASE_INSENSITIVE_ORDER)),
  NAME_DESC(() -> Comparator.comparing(TimePeriod::name, String.CASE_INSENSITIVE_ORDER).reversed()),
  ;

  private final Supplier<Comparator<TimePeriod>> m_comparatorSupplier;

  ETimePeriodOrderBy(final Supplier<Comparator<TimePeriod>> comparatorSupplier) {
    m_comparatorSupplier = comparatorSupplier;
  }

  @Override
  public Comparator<TimePeriod> getComparator() {
    return m_comparatorSupplier.get();
  }
}
