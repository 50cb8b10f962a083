/*
 * Input for copying a primitive column: the id of the source column, plus an optional name that
 * replaces the copied name.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface ICopyPrimitiveDeviceListColumnInput {

  String columnId();

  Optional<String> name();
}
