// Stand-in for the GridVis platform: a device of a device type: its connections, clock, NTP settings and identity, and the services its
// type offers (device-types.properties). Its traits, polling times and (once added to a project) its DeviceInformation are in its lookup.
package de.telranix.pasw.device.impl;

import de.telranix.pasw.configuration.Element;
import de.telranix.pasw.database.services.polling.PollingTimeContainerBaseImpl;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.api.IDeviceValueService;
import de.telranix.pasw.device.core.api.IUserValue;
import de.telranix.pasw.device.core.api.IDeviceInformation;
import de.telranix.pasw.device.core.api.connectiontype.IConnectionType;
import de.telranix.pasw.device.core.api.connectiontype.IConnectionTypeDescr;
import de.telranix.pasw.device.core.api.traits.ICountsAsDevice;
import de.telranix.pasw.device.core.api.traits.IIsDeactivatable;
import de.telranix.pasw.device.core.api.traits.IIsLeafDevice;
import de.telranix.pasw.device.core.api.traits.IIsPhysicalDevice;
import de.telranix.pasw.device.core.api.traits.IIsSubmoduleDevice;
import de.telranix.pasw.device.core.api.traits.ISupportsDeco;
import de.telranix.pasw.device.core.api.traits.ISupportsDeviceModules;
import de.telranix.pasw.device.core.config.api.configuration.IConfiguration;
import de.telranix.pasw.device.core.config.api.services.IConfigurationService;
import de.telranix.pasw.device.core.config.ext.api.configuration.INTP;
import de.telranix.pasw.device.core.config.ext.api.configuration.ITimeSetConfiguration;
import de.telranix.pasw.device.core.config.ext.api.configuration.ntp.INTPMode;
import de.telranix.pasw.device.core.config.ext.api.configuration.ntp.NTPMode;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.service.api.services.IStoreDeviceIdentityService;
import de.telranix.pasw.device.core.service.api.services.ISystemInfoService;
import de.telranix.pasw.device.core.service.api.services.ITimeSetService;
import de.telranix.pasw.device.core.service.api.services.IUpgradeService;
import de.telranix.pasw.device.core.service.api.services.IValuesService;
import de.telranix.pasw.device.impl.service.services.impl.AllValuesService;
import de.telranix.pasw.device.core.service.api.services.NoConfigurationFoundException;
import de.telranix.pasw.device.core.service.api.services.polling.IPollingTimeContainer;
import de.telranix.pasw.device.core.service.api.services.systeminfo.ISystemInfoItem;
import de.telranix.pasw.device.core.service.api.services.systeminfo.SystemInfoBaseItems;
import de.telranix.pasw.device.core.status.api.IClockCheckService;
import de.telranix.pasw.device.core.storage.api.services.IStorageService;
import de.telranix.pasw.project.impl.ProjectList;
import de.telranix.pasw.value.core.legacy.api.Types;
import de.telranix.pasw.value.core.legacy.api.Values;

import java.time.ZoneId;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.Set;

import org.openide.util.Lookup;
import org.openide.util.lookup.Lookups;
import org.openide.util.lookup.ProxyLookup;

public class StandInDevice implements IDevice {

    private static final Map<String, Object> TRAITS = Map.of("physical", new IIsPhysicalDevice() {
    }, "leaf", new IIsLeafDevice() {
    }, "submodule", new IIsSubmoduleDevice() {
    }, "modules", new ISupportsDeviceModules() {
    }, "deactivatable", new IIsDeactivatable() {
    }, "counts", new ICountsAsDevice() {
    }, "deco", (ISupportsDeco) () -> true);
    private static final Map<Class<?>, String> SERVICES = Map.of(ISystemInfoService.class, "systeminfo", IConfigurationService.class, "config",
            ITimeSetService.class, "timeset", IClockCheckService.class, "clock", IStorageService.class, "storage",
            IStoreDeviceIdentityService.class, "identity", IUpgradeService.class, "upgrade");

    private final StandInDeviceType type;
    private final Lookup lookup;
    private final Map<ConnectionTypes, StandInConnectionType> connections = new EnumMap<>(ConnectionTypes.class);
    private IConnectionType connection;
    private long clockOffset = Long.parseLong(ProjectList.settings().getProperty("deviceClockOffset"));
    private Ntp ntp = new Ntp();
    private String identity = "";
    private String firmware;
    private final NavigableMap<Long, Double> storage = new ConcurrentSkipListMap<>();
    private NavigableMap<Long, Double> valueStorage;

    StandInDevice(final StandInDeviceType type, final Lookup context) {
        this.type = type;
        final List<Object> own = new ArrayList<>(TRAITS.entrySet().stream().filter(trait -> type.has(trait.getKey())).map(Map.Entry::getValue).toList());
        if (context.lookup(IPollingTimeContainer.class) == null) {
            own.add(new PollingTimeContainerBaseImpl());
        }
        lookup = new ProxyLookup(context, Lookups.fixed(own.toArray()));
        connection = getConnectionType(type.connectionTypes().get(0));
        firmware = type.firmware();
        final long interval = Long.parseLong(ProjectList.settings().getProperty("storageIntervalSeconds")) * 1000;
        final long now = System.currentTimeMillis() / interval * interval;
        // Fills the storage with generated readings instead of values a device recorded: one per
        // storage interval over the last storageHours hours, each 230 plus five times the sine of
        // the time in hours.
        for (long time = now - Long.parseLong(ProjectList.settings().getProperty("storageHours")) * 3_600_000; time < now; time += interval) {
            storage.put(time, 230 + 5 * Math.sin(time / 3_600_000.0));
        }
    }

    void setFirmware(final String firmware) {
        this.firmware = firmware;
    }

    /** The values the device recorded and not yet handed on, oldest first. */
    public NavigableMap<Long, Double> getStorage() {
        return storage;
    }

    /** Whether a read of the device's storage reports its progress (device type feature 'progress'). */
    public boolean reportsStorageProgress() {
        return type.has("progress");
    }

    /** Where the storage service hands the device's recorded values on to. */
    public NavigableMap<Long, Double> getValueStorage() {
        return valueStorage;
    }

    /** Back to the settings of the device type, the connection settings too if asked (the device keeps its address). */
    public void resetSettings(final boolean connectionSettings) {
        ntp = new Ntp();
        if (connectionSettings) {
            final String host = ((StandInConnectionType) connection).getHostName();
            connections.clear();
            connection = getConnectionType(type.connectionTypes().get(0));
            ((StandInConnectionType) connection).setHostName(host);
        }
    }

    @Override
    public Lookup getLookup() {
        return lookup;
    }

    @Override
    public IDeviceInformation getDeviceInformation() {
        return type;
    }

    @Override
    public <T> T getService(final Class<T> service) {
        if (service == IValuesService.class || service == IDeviceValueService.class) {
            return service.cast(new DeviceValues());
        }
        if (!hasService(service)) {
            return null;
        }
        if (service == IUpgradeService.class) {
            return service.cast(new StandInUpgradeService(this));
        }
        return service.cast(new Services());
    }

    @Override
    public boolean hasService(final Class<?> service) {
        return service == IValuesService.class || service == IDeviceValueService.class || SERVICES.containsKey(service) && type.has(SERVICES.get(service));
    }

    @Override
    public IConnectionType getConnectionType() {
        return connection;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends IConnectionType> T getConnectionType(final IConnectionTypeDescr descr) {
        if (!type.connectionTypes().contains(descr)) {
            throw new IllegalStateException("The device type '%s' has no connection '%s'".formatted(type.getUniqueName(), descr));
        }
        return (T) connections.computeIfAbsent((ConnectionTypes) descr, StandInConnectionType::new);
    }

    @Override
    public void setConnectionType(final IConnectionType connectionType) {
        connections.put(connectionType.getConnectionType(), (StandInConnectionType) connectionType);
        connection = connectionType;
    }

    @Override
    public Collection<? extends IConnectionTypeDescr> getConnectionTypes() {
        return type.connectionTypes();
    }

    @Override
    public IDevice dependsOn() {
        return null;
    }

    @Override
    public Collection<IDevice> getDependingDevices() {
        return List.of();
    }

    /** Serial number and MAC address follow from the device's host (or serial port) and type. */
    private int hardwareNumber() {
        final String host = connection.getConfigItem(de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionConfigItem.HostName);
        return (type.getUniqueName() + "@" + host).hashCode() & 0x7fffffff;
    }

    /** The NTP settings of the device. */
    private static final class Ntp implements INTP {

        private final Element<INTPMode> mode = new Element<>(NTPMode.Off);
        private final Element<String> server = new Element<>(StandInDeviceType.DATA.getProperty("ntpServers"));
        private final Element<ITimezone> timeZone = new Element<>(getSupportedTimeZones().get(0));

        Ntp copy() {
            final Ntp copy = new Ntp();
            copy.mode.setValue(mode.getValue());
            copy.server.setValue(server.getValue());
            copy.timeZone.setValue(timeZone.getValue());
            return copy;
        }

        @Override
        public Element<INTPMode> getNTPMode() {
            return mode;
        }

        @Override
        public Element<String> getNTPServer() {
            return server;
        }

        @Override
        public Element<ITimezone> getSelectedTimeZone() {
            return timeZone;
        }

        @Override
        public List<ITimezone> getSupportedTimeZones() {
            return Arrays.stream(StandInDeviceType.DATA.getProperty("timeZones").split(",")).map(id -> (ITimezone) new ITimezone() {
                @Override
                public String getIDString() {
                    return id;
                }

                @Override
                public String getDisplayString() {
                    return ZoneId.of(id).getDisplayName(TextStyle.FULL, Locale.ENGLISH);
                }
            }).toList();
        }

        @Override
        public Set<INTPMode> getModes() {
            return new LinkedHashSet<>(List.of(NTPMode.values()));
        }
    }

    /** The values every device offers: those the server knows (values.csv), with their default types; no user or global values. */
    private static final class DeviceValues implements IValuesService, IDeviceValueService {

        private final AllValuesService all = new AllValuesService();

        @Override
        public Collection<Values> getValues() {
            return all.getValues();
        }

        @Override
        public Collection<Types> getTypes(final Values values) {
            return all.getTypes(values);
        }

        @Override
        public Collection<IUserValue> getUserValues() {
            return List.of();
        }

        @Override
        public Collection<IUserValue> getGlobalValues() {
            return List.of();
        }

        @Override
        public void closeService() {
        }
    }

    /** The device's services, talking to the device's state. */
    private final class Services implements ISystemInfoService, IConfigurationService, ITimeSetService, IClockCheckService, IStorageService,
            IStoreDeviceIdentityService {

        @Override
        public void reset() {
        }

        @Override
        public Collection<ISystemInfoItem> getSupportedItems() {
            return Arrays.stream(SystemInfoBaseItems.values()).map(SystemInfoBaseItems::getSystemInfoItem).toList();
        }

        @Override
        public String getSystemInfoItem(final ISystemInfoItem item) {
            final int number = hardwareNumber();
            return switch (SystemInfoBaseItems.valueOf(item.getIDString().replace("SystemInfoBaseItems.", ""))) {
                case MAC_ADDRESS -> "02-00-%02x-%02x-%02x-%02x".formatted(number >>> 24, number >>> 16 & 0xff, number >>> 8 & 0xff, number & 0xff);
                case SERIAL_NUMBER -> String.valueOf(number % 100_000_000);
                case FIRMWARE_RELEASE -> firmware;
            };
        }

        @Override
        public String getFirmwareRelease() {
            return getSystemInfoItem(SystemInfoBaseItems.FIRMWARE_RELEASE.getSystemInfoItem());
        }

        @Override
        public String getSerialNumber() {
            return getSystemInfoItem(SystemInfoBaseItems.SERIAL_NUMBER.getSystemInfoItem());
        }

        @Override
        public String getHardwareRelease() {
            return String.valueOf(hardwareNumber() % 4 + 1);
        }

        @Override
        public void setValueStorage(final NavigableMap<Long, Double> values) {
            valueStorage = values;
        }

        @Override
        public IConfiguration getConfiguration(final Collection<Class<?>> items) throws NoConfigurationFoundException {
            final Ntp working = ntp.copy();
            final ITimeSetConfiguration timeSet = () -> new Element<>(clockOffset);
            return new IConfiguration() {
                @Override
                public <T> T getConfigurationItem(final Class<T> item) {
                    return item == INTP.class ? item.cast(working) : item == ITimeSetConfiguration.class ? item.cast(timeSet) : null;
                }
            };
        }

        @Override
        public void saveConfiguration(final IConfiguration configuration) {
            // Keeps the saved NTP settings only in this object; nothing is written to a device.
            ntp = ((Ntp) configuration.getConfigurationItem(INTP.class)).copy();
        }

        @Override
        public void setTimeToPCTime(final long offsetSeconds) {
            // Only records the offset; no device clock is set, and fetchDeviceTimeSeconds adds it
            // to the PC clock.
            clockOffset = offsetSeconds;
        }

        @Override
        public long fetchDeviceTimeSeconds() {
            // Derived from the PC clock instead of read from a device: with an offset of 5 it
            // reports five seconds past the PC's time.
            return System.currentTimeMillis() / 1000 + clockOffset;
        }

        @Override
        public void sendDeviceIdentity(final String name, final String description) {
            identity = name + " " + description;
        }

        @Override
        public void closeService() {
        }
    }
}
