/*
 * Maps each sort option for custom string metadata to a comparator on id or name, compared
 * case-insensitively, with each DESC option reversing its ASC order. Each constant stores a
 * supplier, and getComparator builds a new comparator from it on each call.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customStringMetadata.CustomStringMetadata;

import java.util.Comparator;
import java.util.function.Supplier;

public enum ECustomStringMetadataOrderBy implements IEOrderBy<CustomStringMetadata> {
  /**
   * With CASE_INSENSITIVE_ORDER, "a1" and "A1" compare equal; a null id or name makes the
   * comparison throw NullPointerException.
   */
  ID_ASC(() -> Comparator.comparing(CustomStringMetadata::id, String.CASE_INSENSITIVE_ORDER)),
  ID_DESC(() -> Comparator.comparing(CustomStringMetadata::id, String.CASE_INSENSITIVE_ORDER).reversed()),
  NAME_ASC(() -> Comparator.comparing(CustomStringMetadata::name, String.CASE_INSENSITIVE_ORDER)),
  NAME_DESC(() -> Comparator.comparing(CustomStringMetadata::name, String.CASE_INSENSITIVE_ORDER).reversed());

  private final Supplier<Comparator<CustomStringMetadata>> m_comparatorSupplier;

  ECustomStringMetadataOrderBy(final Supplier<Comparator<CustomStringMetadata>> comparatorSupplier) {
    this.m_comparatorSupplier = comparatorSupplier;
  }

  @Override
  public Comparator<CustomStringMetadata> getComparator() {
    return this.m_comparatorSupplier.get();
  }

}
