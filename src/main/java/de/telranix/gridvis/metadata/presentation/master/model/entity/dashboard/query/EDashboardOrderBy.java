/*
 * Maps each dashboard sort option to a comparator on id or name, compared case-insensitively, with
 * each DESC option reversing its ASC order. getComparator builds a new comparator from the stored
 * supplier on each call.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.dashboard.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.dashboard.Dashboard;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EDashboardOrderBy implements IEOrderBy<Dashboard> {
  ID_ASC(() -> Comparator.comparing(Dashboard::id, String.CASE_INSENSITIVE_ORDER)),
  ID_DESC(() -> Comparator.comparing(Dashboard::id, String.CASE_INSENSITIVE_ORDER).reversed()),
  /**
   * Example: "apple" sorts before "Banana" here, although natural String order puts "Banana" first
   * because uppercase letters come before lowercase.
   */
  NAME_ASC(() -> Comparator.comparing(Dashboard::name, String.CASE_INSENSITIVE_ORDER)),
  NAME_DESC(() -> Comparator.comparing(Dashboard::name, String.CASE_INSENSITIVE_ORDER).reversed());

  private final Supplier<Comparator<Dashboard>> m_comparatorSupplier;

  EDashboardOrderBy(final Supplier<Comparator<Dashboard>> comparatorSupplier) {
    this.m_comparatorSupplier = comparatorSupplier;
  }

  @Override
  public Comparator<Dashboard> getComparator() {
    return this.m_comparatorSupplier.get();
  }

}
