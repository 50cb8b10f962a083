/*
 * Input for updating a primitive column found by id; an empty property keeps the meta entry's
 * current property, and the name goes to the core column update.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive;

import de.telranix.pasw.annotation.api.TelranixStyle;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface IUpdatePrimitiveColumnInput {

  String id();

  Optional<String> name();

  Optional<EPrimitiveDeviceListColumnProperty> property();
}
