package de.telranix.gridvis.metadata.presentation.master.service.device.input;

import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.IDeviceConnectionTypeConfigInput;
import de.telranix.pasw.annotation.api.TelranixStyle;

import java.util.Optional;

import org.immutables.value.Value;

/**
 * Immutables generates the implementation, and an instance cannot change after it is built.
 */
@Value.Immutable
@TelranixStyle
public interface IDeviceConfigInput {
    /**
     * Human readable name to visualize the instance
     */
    String name();

    /**
     * Decides which connection type configuration deviceConnectionTypeConfig must hold.
     */
    String typeUniqueName();

    /**
     * Configuration model depending on the value of {@link #typeUniqueName()}.
     */
    IDeviceConnectionTypeConfigInput deviceConnectionTypeConfig();

     /**
     * Polling time or {optional} if not set a default value is used.
     */
    Optional<Integer> pollingTimeMs();

    /**
     * Device name or {@link Optional#empty()} for default value.
     */
    Optional<String> deviceName();

    /**
     * Device description or {@link Optional#empty()} for default value.
     */
    Optional<String> deviceDescription();
}
