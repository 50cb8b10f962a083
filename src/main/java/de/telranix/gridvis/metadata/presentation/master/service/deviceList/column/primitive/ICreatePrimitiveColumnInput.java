/*
 * Input for creating a primitive column: the required property, which goes into the new meta
 * entry, and an optional name for the column.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive;

import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.ICreateColumnInput;
import de.telranix.pasw.annotation.api.TelranixStyle;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface ICreatePrimitiveColumnInput extends ICreateColumnInput {

  EPrimitiveDeviceListColumnProperty property();

  /**
   * Passed unchanged to the core column creation, so an empty value is forwarded as empty.
   */
  Optional<String> name();
}
