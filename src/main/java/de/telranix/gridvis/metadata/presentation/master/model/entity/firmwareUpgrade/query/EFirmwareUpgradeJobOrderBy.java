/*
 * Sort orders for firmware upgrade jobs by id, each handing out its comparator through
 * getComparator; the comparison ignores case, so "abc" sorts before "B" and "a1" equals "A1".
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade.FirmwareUpgradeJob;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EFirmwareUpgradeJobOrderBy implements IEOrderBy<FirmwareUpgradeJob> {
  ID_ASC(() -> Comparator.comparing(FirmwareUpgradeJob::id, String.CASE_INSENSITIVE_ORDER)),
  /**
   * Reverses the whole ascending comparator, so "B" now comes before "abc", while ids that differ
   * only in case still compare equal.
   */
  ID_DESC(() -> Comparator.comparing(FirmwareUpgradeJob::id, String.CASE_INSENSITIVE_ORDER).reversed());
  /**
   * The supplier builds a fresh comparator on every getComparator call instead of sharing one
   * instance.
   */
  private final Supplier<Comparator<FirmwareUpgradeJob>> m_comparatorSupplier;

  EFirmwareUpgradeJobOrderBy(final Supplier<Comparator<FirmwareUpgradeJob>> comparatorSupplier) {
    m_comparatorSupplier = comparatorSupplier;
  }

  @Override
  public Comparator<FirmwareUpgradeJob> getComparator() {
    return m_comparatorSupplier.get();
  }
}
