/*
 * Extends the scan output with a list of scanned devices, for results that return found devices as
 * well as the address counters.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.helper;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.ScannedDevice;

import java.util.List;

public abstract class AbstractDeviceScanOutputWithDevices extends AbstractDeviceScanOutput {

	public List<ScannedDevice> scannedDevices;

	public void setScannedDevices(final List<ScannedDevice> scannedDevices) {
		this.scannedDevices = scannedDevices;
	}
}
