/*
 * Input for appending one column to one device list, with both named by id.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment;

import de.telranix.pasw.annotation.api.TelranixStyle;

import org.immutables.value.Value;

@Value.Immutable
@TelranixStyle
public interface IPushDeviceListColumnAssignmentInput
{

    String deviceListId();

    String deviceListColumnId();

}
