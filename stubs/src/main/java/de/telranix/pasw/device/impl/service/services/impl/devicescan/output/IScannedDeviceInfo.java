// Stand-in for the GridVis platform: a device found by a device scan: its address, answer and device type.
package de.telranix.pasw.device.impl.service.services.impl.devicescan.output;

import de.telranix.pasw.device.core.api.IDeviceInformation;
import de.telranix.pasw.device.core.api.devicescan.response.IParsedDiscoveryPortResponse;

import java.net.InetAddress;

public interface IScannedDeviceInfo {

    InetAddress ipAddress();

    IParsedDiscoveryPortResponse deviceResponse();

    IDeviceInformation deviceTypeInfo();
}
