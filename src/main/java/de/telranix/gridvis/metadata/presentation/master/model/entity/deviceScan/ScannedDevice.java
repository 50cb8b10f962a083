package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan;

import java.util.Optional;

/**
 * Holds all neccessary information about a connected, scanned device.
 */
public record ScannedDevice(Optional<String> deviceName, String deviceTypeString, Optional<String> firmwareVersion,
        Optional<String> hwIndex, Optional<Long> internalProductionID, String ipAddress, String manufacturer,
        Optional<Integer> modbusAddress, Optional<Long> serialNumber) {}
