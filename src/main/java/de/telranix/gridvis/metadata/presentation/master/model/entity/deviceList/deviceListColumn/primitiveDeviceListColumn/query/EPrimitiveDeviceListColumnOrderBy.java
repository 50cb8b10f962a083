/*
 * Sort options for primitive device list columns, each constant supplying a comparator on id that
 * ignores letter case, with ID_DESC the exact reverse of ID_ASC.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.IEOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn.PrimitiveDeviceListColumn;

import java.util.Comparator;
import java.util.function.Supplier;

public enum EPrimitiveDeviceListColumnOrderBy implements IEOrderBy<PrimitiveDeviceListColumn>
{
  /**
   * Case-insensitive, so ids "a", "B", "c" sort as a, B, c rather than the plain string order B,
   * a, c.
   */
  ID_ASC(() -> Comparator.comparing(PrimitiveDeviceListColumn::id, String.CASE_INSENSITIVE_ORDER)),
  ID_DESC(() -> Comparator.comparing(PrimitiveDeviceListColumn::id, String.CASE_INSENSITIVE_ORDER).reversed());

  private final Supplier<Comparator<PrimitiveDeviceListColumn>> m_comparatorSupplier;

  private EPrimitiveDeviceListColumnOrderBy(
      final Supplier<Comparator<PrimitiveDeviceListColumn>> comparatorSupplier
  )
  {
    m_comparatorSupplier = comparatorSupplier;
  }

  /**
   * A new comparator is built on every call from the supplier stored for the constant.
   */
  @Override
  public Comparator<PrimitiveDeviceListColumn> getComparator()
  {
    return m_comparatorSupplier.get();
  }

}
