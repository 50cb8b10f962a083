/*
 * Provides the sort orders for lists of DisplayableNtpValue time zones as enum constants, each
 * holding a comparator supplier. getComparator calls that supplier, so each call yields a new
 * comparator. Both orders compare display names ignoring case, and the descending order reverses
 * the ascending comparator.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpValues.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpValues.DisplayableNtpValue;

import java.util.Comparator;
import java.util.function.Supplier;

public enum ESupportedNtpTimeZonesOrderBy implements IEOrderBy<DisplayableNtpValue> {

  DISPLAY_NAME_ASC(() -> Comparator.comparing(DisplayableNtpValue::displayName, String.CASE_INSENSITIVE_ORDER)),
  DISPLAY_NAME_DESC(() -> Comparator.comparing(DisplayableNtpValue::displayName, String.CASE_INSENSITIVE_ORDER).reversed());

  private final Supplier<Comparator<DisplayableNtpValue>> m_comparatorSupplier;

  ESupportedNtpTimeZonesOrderBy(final Supplier<Comparator<DisplayableNtpValue>> comparatorSupplier) {
    m_comparatorSupplier = comparatorSupplier;
  }

  @Override
  public Comparator<DisplayableNtpValue> getComparator() {
    return m_comparatorSupplier.get();
  }

}
