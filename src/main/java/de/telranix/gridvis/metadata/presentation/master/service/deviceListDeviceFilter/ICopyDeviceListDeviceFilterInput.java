package de.telranix.gridvis.metadata.presentation.master.service.deviceListDeviceFilter;

import de.telranix.pasw.annotation.api.TelranixStyle;

import org.immutables.value.Value;

/**
 * Input type for device list device filter copy service call.
 */
@Value.Immutable
@TelranixStyle
public interface ICopyDeviceListDeviceFilterInput {

    /**
     * @return Returns the device list device filter id.
     */
    String id();

    /**
     * @return Returns the device list id.
     */
    String deviceListId();
}
