/*
 * Input of the stop-scan mutation, carrying the scan token and an optional offset into the device
 * list.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.mutations.stop;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.helper.AbstractDeviceScanTokenInput;

public class StopDeviceScanInput extends AbstractDeviceScanTokenInput {}
