/*
 * Describes input for building a device list with its columns: the core list input bound to a
 * caller-supplied creator id, plus primitive and measurement value column inputs.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.ICreateDeviceListInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue.ICreateMeasurementValueColumnInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive.ICreatePrimitiveColumnInput;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;

import java.util.List;

import org.openide.util.Pair;

public interface ICreateCompleteDeviceListInput {

  /**
   * The creator id comes from the caller, not from this input.
   */
  ICreateDeviceListInput getCoreDeviceListInput(final String createdByUserId);

  /**
   * The second element is a single primitive column property, separate from the list.
   */
  Pair<List<ICreatePrimitiveColumnInput>, EPrimitiveDeviceListColumnProperty>
      getPrimitiveColumnInputsAndSorting();

  List<ICreateMeasurementValueColumnInput> getMeasurementColumnInputs();
}
