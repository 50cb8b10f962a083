/*
 * Sort options for any column type behind IDeviceListColumn, ordering by id while ignoring case;
 * each getComparator call supplies a fresh comparator.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.IDeviceListColumn;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EDeviceListColumnOrderBy implements IEOrderBy<IDeviceListColumn>
{
  ID_ASC(() -> Comparator.comparing(IDeviceListColumn::id, String.CASE_INSENSITIVE_ORDER)),
  /**
   * The whole ascending comparator is reversed, so ids "A" and "b" come out as b, A.
   */
  ID_DESC(() -> Comparator.comparing(IDeviceListColumn::id, String.CASE_INSENSITIVE_ORDER).reversed());

  private final Supplier<Comparator<IDeviceListColumn>> m_comparatorSupplier;

  private EDeviceListColumnOrderBy(
      final Supplier<Comparator<IDeviceListColumn>> comparatorSupplier
  )
  {
    m_comparatorSupplier = comparatorSupplier;
  }

  @Override
  public Comparator<IDeviceListColumn> getComparator()
  {
    return m_comparatorSupplier.get();
  }

}
