// Stand-in for the GridVis platform: how far a device scan has come.
package de.telranix.pasw.device.impl.service.services.impl.devicescan.output;

public record DeviceScanStats(String scanToken, int numTotalAddresses, int numScannedAddresses) {
}
