/*
 * Sort orders for HierarchyDirectory lists: each constant wraps a supplier, and getComparator
 * calls it to hand out a comparator on id or name, ascending or descending.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyDirectory.HierarchyDirectory;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EHierarchyDirectoryOrderBy implements IEOrderBy<HierarchyDirectory> {
  /**
   * Comparison ignores case, so ids "ab" and "AB" compare as equal.
   */
  ID_ASC(() -> Comparator.comparing(HierarchyDirectory::id, String.CASE_INSENSITIVE_ORDER)),
  ID_DESC(() -> Comparator.comparing(HierarchyDirectory::id, String.CASE_INSENSITIVE_ORDER).reversed()),
  /**
   * NAME_ASC orders "beta", "Alpha" as "Alpha", "beta".
   */
  NAME_ASC(() -> Comparator.comparing(HierarchyDirectory::name, String.CASE_INSENSITIVE_ORDER)),
  NAME_DESC(() -> Comparator.comparing(HierarchyDirectory::name, String.CASE_INSENSITIVE_ORDER).reversed());


  private final Supplier<Comparator<HierarchyDirectory>> m_comparatorSupplier;

  private EHierarchyDirectoryOrderBy(final Supplier<Comparator<HierarchyDirectory>> comparatorSupplier) {
    m_comparatorSupplier = comparatorSupplier;
  }

  @Override
  public Comparator<HierarchyDirectory> getComparator() {
    // Each call builds a fresh comparator from the supplier.
    return m_comparatorSupplier.get();
  }
}
