// Stand-in for the GridVis platform: the device manager; AddDeviceHelper carries a device to add to a project.
package de.telranix.pasw.device.core.api;

import de.telranix.pasw.device.core.api.IDevice;

public interface IDeviceManager {

    class AddDeviceHelper {

        private final String type;
        private final IDevice device;
        private final String name;
        private final String description;
        private final String connectionString;
        private IDevice createdDevice;

        public AddDeviceHelper(final String type, final IDevice device, final String name, final String description,
                final String connectionString) {
            this.type = type;
            this.device = device;
            this.name = name;
            this.description = description;
            this.connectionString = connectionString;
        }

        public String getType() {
            return type;
        }

        public IDevice getDevice() {
            return device;
        }

        public String getName() {
            return name;
        }

        public String getDescription() {
            return description;
        }

        public IDevice getCreatedDevice() {
            return createdDevice;
        }

        public void setCreatedDevice(final IDevice createdDevice) {
            this.createdDevice = createdDevice;
        }
    }
}
