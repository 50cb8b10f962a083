// Stand-in for the GridVis platform: a project's device manager, in its lookup: it adds devices to the project's device table and keeps
// the loaded (not deleted) devices. The main project's devices at start come from devices.properties.
package de.telranix.pasw.device.impl;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.database.IDBDeviceManager;
import de.telranix.pasw.database.impl.StandInDatabase;
import de.telranix.pasw.database.server.ServerData;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.api.IDeviceManager.AddDeviceHelper;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.service.api.services.ISystemInfoService;
import de.telranix.pasw.project.api.IProject;
import de.telranix.pasw.project.api.devices.IProjectDeviceManager;
import de.telranix.pasw.server.impl.StandInResources;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.concurrent.ConcurrentSkipListMap;

import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;

public class StandInDeviceManager implements IDBDeviceManager, IProjectDeviceManager {

    private final IProject project;
    private final StandInDatabase database;
    private final ServerData server;
    private final Map<Integer, DeviceInformation> loaded = new ConcurrentSkipListMap<>();

    public StandInDeviceManager(final IProject project, final StandInDatabase database, final ServerData server) {
        this.project = project;
        this.database = database;
        this.server = server;
    }

    @Override
    public synchronized void addDevices(final List<AddDeviceHelper> devices) {
        int nextId = database.getDeviceRows().stream().mapToInt(DeviceInformation::getDeviceId).max().orElse(0) + 1;
        for (final AddDeviceHelper helper : devices) {
            final IDevice template = helper.getDevice();
            final String name = helper.getName() != null ? helper.getName() : template.getDeviceInformation().getDisplayName();
            final StandInDeviceInformation row = new StandInDeviceInformation(nextId++, name,
                    helper.getDescription() != null ? helper.getDescription() : "", helper.getType(), server.getServerId(),
                    Lookups.fixed(project, this));
            final IDevice device = template.getDeviceInformation().getDeviceCreator().createDevice(Lookups.fixed(row, project));
            device.setConnectionType(template.getConnectionType());
            row.setDevice(device, Optional.ofNullable(device.getService(ISystemInfoService.class)).map(info -> {
                try {
                    return info.getSerialNumber();
                } catch (final IOException ex) {
                    return "";
                }
            }).orElse(""));
            helper.setCreatedDevice(device);
            database.saveDevice(row);
        }
        reloadDevices();
    }

    /** Adds the devices of devices.properties. */
    public void addSeededDevices() {
        final Properties data = StandInResources.load("devices.properties");
        data.stringPropertyNames().stream().sorted().map(key -> data.getProperty(key).split(";"))
                .forEach(device -> addDevice(device[0], device[1], ConnectionTypes.valueOf(device[2]), device[3]));
    }

    /** Adds a device of a device type with a connection to a host, as a GridVis client does. */
    public DeviceInformation addDevice(final String type, final String name, final ConnectionTypes connectionType, final String host) {
        final IDevice device = StandInDeviceType.all().stream().filter(it -> it.getUniqueName().equals(type)).findFirst().orElseThrow()
                .getDeviceCreator().createDevice(Lookup.EMPTY);
        final StandInConnectionType connection = device.getConnectionType(connectionType);
        connection.setHostName(host);
        device.setConnectionType(connection);
        final AddDeviceHelper helper = new AddDeviceHelper(type, device, name, "", null);
        addDevices(List.of(helper));
        return helper.getCreatedDevice().getLookup().lookup(DeviceInformation.class);
    }

    @Override
    public synchronized void reloadDevices() {
        loaded.clear();
        database.getDeviceRows().stream().filter(row -> !row.isDeleted()).forEach(row -> loaded.put(row.getDeviceId(), row));
    }

    @Override
    public DeviceInformation getDevice(final int deviceId) {
        return loaded.get(deviceId);
    }

    @Override
    public Collection<DeviceInformation> getDevices() {
        return new ArrayList<>(loaded.values());
    }

    @Override
    public void deleteDevice(final DeviceInformation device) {
        loaded.remove(device.getDeviceId());
    }
}
