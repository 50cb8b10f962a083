// Stand-in for the GridVis platform: a device handed to the queue, with the line it is reached on.
package de.telranix.pasw.project.base.devicesync;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionConfigItem;
import de.telranix.pasw.project.base.devicesyncsubmit.QueuingContainer;
import de.telranix.pasw.project.base.linequeueing.QueueDeviceIdent;

public class DeviceForQueueHolder implements QueuingContainer.Holder<DeviceInformation, QueueDeviceIdent> {

    private final DeviceInformation device;

    public DeviceForQueueHolder(final DeviceInformation device) {
        this.device = device;
    }

    @Override
    public DeviceInformation element() {
        return device;
    }

    @Override
    public QueueDeviceIdent ident() {
        return new QueueDeviceIdent(device.getDevice().getConnectionType().getConfigItem(ConnectionConfigItem.HostName));
    }
}
