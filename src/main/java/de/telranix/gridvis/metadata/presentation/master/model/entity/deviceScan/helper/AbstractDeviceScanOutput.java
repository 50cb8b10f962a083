package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.helper;

/**
 * Shared progress fields of every scan output. ScanOutputHelper fills all three from
 * DeviceScanStats, so the public fields and the setters are both in use.
 */
public abstract class AbstractDeviceScanOutput {

	/**
	 * The token which can be used to query for the current progress.
	 */
	public String scanToken;

	/**
	 * The number of addresses each device of which is scanned for device configuration data
	 */
	public int numTotalAddresses;

	/**
	 * Total number of addresses scanned so far
	 */
	public int numScannedAddresses;

	public void setScanToken(final String scanToken) {
		this.scanToken = scanToken;
	}

	public void setNumScannedAddresses(final int numScannedAddresses) {
		this.numScannedAddresses = numScannedAddresses;
	}

	public void setNumTotalAddresses(final int numTotalAddresses) {
		this.numTotalAddresses = numTotalAddresses;
	}
}
