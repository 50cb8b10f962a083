// Stand-in for the GridVis platform: a device's answer to a device scan.
package de.telranix.pasw.device.core.api.devicescan.response;

import java.util.Optional;

public interface IParsedDiscoveryPortResponse {

    String manufacturer();

    Optional<String> firmwareVersion();

    Optional<Long> internalProductionID();

    Optional<Long> serialNumber();

    Optional<String> hwIndex();

    Optional<String> deviceName();

    Optional<Integer> modbusAddress();
}
