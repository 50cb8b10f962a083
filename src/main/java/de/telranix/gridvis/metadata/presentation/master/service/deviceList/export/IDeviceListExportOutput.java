/*
 * Immutable result of one device-list export, carrying the list id, the produced payload string
 * and its start and finish instants.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.export;

import de.telranix.pasw.annotation.api.TelranixStyle;

import java.time.Instant;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface IDeviceListExportOutput {

	String deviceListId();

	String payload();

	Instant startedAt();

	Instant finishedAt();
}
