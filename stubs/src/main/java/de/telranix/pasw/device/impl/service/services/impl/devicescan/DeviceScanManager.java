// Stand-in for the GridVis platform: the device scans. A scan walks the addresses of an IPv4 netmask (a.b.c.d/n, n from 16 to 32) in
// batches (the scan speed), each batch taking the request timeout, and finds the devices of the server's projects whose host is one of
// the addresses; it sends nothing to any address.
package de.telranix.pasw.device.impl.service.services.impl.devicescan;

import com.google.common.net.InetAddresses;

import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.database.IDBDeviceManager;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.api.IDeviceInformation;
import de.telranix.pasw.device.core.api.devicescan.EScanSpeed;
import de.telranix.pasw.device.core.api.devicescan.response.IParsedDiscoveryPortResponse;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionConfigItem;
import de.telranix.pasw.device.core.service.api.services.ISystemInfoService;
import de.telranix.pasw.device.impl.service.services.impl.devicescan.netmask.InvalidNetmaskException;
import de.telranix.pasw.device.impl.service.services.impl.devicescan.output.DeviceScanProgress;
import de.telranix.pasw.device.impl.service.services.impl.devicescan.output.DeviceScanStats;
import de.telranix.pasw.device.impl.service.services.impl.devicescan.output.IScannedDeviceInfo;
import de.telranix.pasw.project.api.IProjectListProvider;
import de.telranix.pasw.project.impl.ProjectList;

import java.io.IOException;
import java.net.InetAddress;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.openide.util.Lookup;

public final class DeviceScanManager {

    private static final Pattern NETMASK = Pattern.compile("(\\d{1,3}(?:\\.\\d{1,3}){3})/(\\d{1,2})");
    private static final Map<EScanSpeed, Integer> BATCH = Map.of(EScanSpeed.SLOW, 1, EScanSpeed.NORMAL, 16, EScanSpeed.FAST, 64);
    private static final Map<String, Scan> SCANS = new ConcurrentHashMap<>();

    private DeviceScanManager() {
    }

    public static DeviceScanStats startDeviceScan(final String netmask, final EScanSpeed speed, final int deviceRequestTimeout)
            throws InvalidNetmaskException {
        final Matcher matcher = NETMASK.matcher(netmask == null ? "" : netmask.trim());
        if (!matcher.matches() || !InetAddresses.isInetAddress(matcher.group(1))) {
            throw new InvalidNetmaskException("Not an IPv4 netmask: " + netmask);
        }
        final int prefix = Integer.parseInt(matcher.group(2));
        if (prefix < 16 || prefix > 32) {
            throw new InvalidNetmaskException("Unsupported netmask size /" + prefix);
        }
        if (speed == null || deviceRequestTimeout <= 0) {
            throw new IllegalArgumentException("Scan speed and a positive request timeout are needed");
        }
        final int mask = -1 << (32 - prefix);
        final int first = InetAddresses.coerceToInteger(InetAddresses.forString(matcher.group(1))) & mask;
        final Scan scan = new Scan(UUID.randomUUID().toString(), first, 1 << (32 - prefix));
        SCANS.put(scan.token, scan);
        final Thread thread = new Thread(() -> scan.run(BATCH.get(speed), deviceRequestTimeout), "device-scan-" + scan.token);
        thread.setDaemon(true);
        thread.start();
        return scan.stats();
    }

    public static Optional<DeviceScanProgress> getDeviceScanProgress(final String scanToken) {
        return Optional.ofNullable(scanToken).map(SCANS::get).map(Scan::progress);
    }

    public static Optional<DeviceScanProgress> stopDeviceScan(final String scanToken) {
        final Optional<Scan> scan = Optional.ofNullable(scanToken).map(SCANS::get);
        scan.ifPresent(it -> it.stopped = true);
        return scan.map(Scan::progress);
    }

    private record Found(InetAddress ipAddress, IParsedDiscoveryPortResponse deviceResponse, IDeviceInformation deviceTypeInfo)
            implements IScannedDeviceInfo {
    }

    private record Response(String manufacturer, Optional<String> firmwareVersion, Optional<Long> internalProductionID,
            Optional<Long> serialNumber, Optional<String> hwIndex, Optional<String> deviceName, Optional<Integer> modbusAddress)
            implements IParsedDiscoveryPortResponse {
    }

    private static final class Scan {

        private final String token;
        private final int first;
        private final int total;
        private final List<IScannedDeviceInfo> found = new CopyOnWriteArrayList<>();
        private volatile int scanned;
        private volatile boolean stopped;

        Scan(final String token, final int first, final int total) {
            this.token = token;
            this.first = first;
            this.total = total;
        }

        DeviceScanStats stats() {
            return new DeviceScanStats(token, total, scanned);
        }

        DeviceScanProgress progress() {
            return new DeviceScanProgress(stats(), List.copyOf(found));
        }

        /**
         * Each batch only sleeps for the request timeout and then matches its addresses against
         * the hosts of devices already in the projects; unlike the GridVis platform's scan, no
         * discovery request goes to any address.
         */
        void run(final int batch, final int timeout) {
            while (!stopped && scanned < total) {
                try {
                    Thread.sleep(timeout);
                } catch (final InterruptedException ex) {
                    Thread.currentThread().interrupt();
                    return;
                }
                if (stopped) {
                    return;
                }
                final int end = Math.min(total, scanned + batch);
                for (int i = scanned; i < end; i++) {
                    ask(InetAddresses.fromInteger(first + i));
                }
                scanned = end;
            }
        }

        private void ask(final InetAddress address) {
            for (final var project : Lookup.getDefault().lookup(IProjectListProvider.class).getAllReadyProjects()) {
                for (final DeviceInformation row : project.getLookup().lookup(IDBDeviceManager.class).getDevices()) {
                    final IDevice device = row.getDevice();
                    final String host = device.getConnectionType().getConfigItem(ConnectionConfigItem.HostName);
                    if (host != null && InetAddresses.isInetAddress(host) && InetAddresses.forString(host).equals(address)) {
                        found.add(new Found(address, answer(row, device), device.getDeviceInformation()));
                    }
                }
            }
        }

        private static IParsedDiscoveryPortResponse answer(final DeviceInformation row, final IDevice device) {
            final ISystemInfoService info = device.getService(ISystemInfoService.class);
            String firmware = null;
            String hardware = null;
            Long serial = null;
            if (info != null) {
                try {
                    firmware = info.getFirmwareRelease();
                    hardware = info.getHardwareRelease();
                    serial = Long.valueOf(info.getSerialNumber());
                } catch (final IOException ex) {
                    // a device that does not answer is reported without its system information
                }
            }
            return new Response(ProjectList.settings().getProperty("deviceManufacturer"), Optional.ofNullable(firmware), Optional.empty(),
                    Optional.ofNullable(serial), Optional.ofNullable(hardware), Optional.of(row.getName()), Optional.empty());
        }
    }
}
