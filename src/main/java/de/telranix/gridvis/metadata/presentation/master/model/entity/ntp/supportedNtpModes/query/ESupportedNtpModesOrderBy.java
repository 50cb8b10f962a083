/*
 * Provides the sort orders for lists of DisplayableNtpMode as enum constants, each holding a
 * comparator supplier. getComparator calls that supplier, so each call yields a new comparator.
 * Both orders compare display names ignoring case, and the descending order reverses the ascending
 * comparator.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpModes.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpModes.DisplayableNtpMode;

import java.util.Comparator;
import java.util.function.Supplier;

public enum ESupportedNtpModesOrderBy implements IEOrderBy<DisplayableNtpMode> {

  DISPLAY_NAME_ASC(() -> Comparator.comparing(DisplayableNtpMode::displayName, String.CASE_INSENSITIVE_ORDER)),
  DISPLAY_NAME_DESC(() -> Comparator.comparing(DisplayableNtpMode::displayName, String.CASE_INSENSITIVE_ORDER).reversed());

  private final Supplier<Comparator<DisplayableNtpMode>> m_comparatorSupplier;

  ESupportedNtpModesOrderBy(final Supplier<Comparator<DisplayableNtpMode>> comparatorSupplier) {
    m_comparatorSupplier = comparatorSupplier;
  }

  @Override
  public Comparator<DisplayableNtpMode> getComparator() {
    return m_comparatorSupplier.get();
  }

}
