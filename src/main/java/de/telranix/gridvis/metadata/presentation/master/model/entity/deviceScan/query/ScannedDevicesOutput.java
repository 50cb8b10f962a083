/*
 * Query output carrying the scan's token, its address counters and the list of scanned devices.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.helper.AbstractDeviceScanOutputWithDevices;

public class ScannedDevicesOutput extends AbstractDeviceScanOutputWithDevices {}
