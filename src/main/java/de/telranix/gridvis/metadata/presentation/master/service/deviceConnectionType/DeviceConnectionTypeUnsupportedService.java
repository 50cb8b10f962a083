/*
 * Serves connection types that have no dedicated handler. Reading reports only the type given at
 * construction, and writing always throws.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType;

import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.DeviceConnectionTypeConfigInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.IDeviceConnectionTypeConfigInput;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;

public class DeviceConnectionTypeUnsupportedService implements IDeviceConnectionTypeService {

    /**
     * This is the connection type reported by getDeviceConnectionTypeConfig, whatever type the
     * device itself holds.
     */
    private final ConnectionTypes unsupportedType;

    public DeviceConnectionTypeUnsupportedService(final ConnectionTypes unsupportedType) {
        this.unsupportedType = unsupportedType;
    }

    @Override
    public void mutateDeviceConnectionConfig(final IDevice device, final IDeviceConnectionTypeConfigInput deviceConnectionTypeConfig) {
        // This throws unconditionally, so callers must not route writes for these types here
        // unless they expect an UnsupportedOperationException.
        throw new UnsupportedOperationException("Mutating an unsupported connection type is not possible");
    }

    @Override
    public IDeviceConnectionTypeConfigInput getDeviceConnectionTypeConfig(final IDevice device) {
        // The result carries only the type from the constructor, with no other fields set.
        return DeviceConnectionTypeConfigInput.builder().connectionType(unsupportedType).build();
    }
}
