/*
 * Immutable request for exporting one device list; every field except deviceListId may be empty,
 * which signals that no locale, zone, delimiter or linebreak was supplied.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.export;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.time.ZoneId;
import java.util.Locale;
import java.util.Optional;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface IDeviceListExportInput {

	String deviceListId();

	Optional<Locale> locale();

	Optional<ZoneId> zoneId();

	Optional<String> delimiter();

	Optional<String> linebreak();
}
