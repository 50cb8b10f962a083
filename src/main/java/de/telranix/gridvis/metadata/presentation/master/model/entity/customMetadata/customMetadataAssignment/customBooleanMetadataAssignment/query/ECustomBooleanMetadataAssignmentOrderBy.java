/*
 * Maps each sort option for boolean assignments to a comparator, which sorting code obtains
 * through getComparator from the shared order-by interface.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customBooleanMetadataAssignment.CustomBooleanMetadataAssignment;

import java.util.Comparator;
import java.util.function.Supplier;

public enum ECustomBooleanMetadataAssignmentOrderBy implements IEOrderBy<CustomBooleanMetadataAssignment> {

  /**
   * Ids compare ignoring case, so "abc" and "ABC" count as equal.
   */
  ID_ASC(() -> Comparator.comparing(CustomBooleanMetadataAssignment::id, String.CASE_INSENSITIVE_ORDER)),
  ID_DESC(() -> Comparator.comparing(CustomBooleanMetadataAssignment::id, String.CASE_INSENSITIVE_ORDER).reversed()),
  /**
   * Boolean's natural order puts false before true; a null value makes the comparator throw
   * NullPointerException.
   */
  VALUE_ASC(() -> Comparator.comparing(CustomBooleanMetadataAssignment::value)),
  VALUE_DESC(() -> Comparator.comparing(CustomBooleanMetadataAssignment::value).reversed());

  private final Supplier<Comparator<CustomBooleanMetadataAssignment>> m_comparatorSupplier;

  ECustomBooleanMetadataAssignmentOrderBy(final Supplier<Comparator<CustomBooleanMetadataAssignment>> comparatorSupplier) {
    this.m_comparatorSupplier = comparatorSupplier;
  }

  @Override
  public Comparator<CustomBooleanMetadataAssignment> getComparator() {
    // Each call asks the supplier anew, so every caller gets its own comparator instance.
    return this.m_comparatorSupplier.get();
  }

}
