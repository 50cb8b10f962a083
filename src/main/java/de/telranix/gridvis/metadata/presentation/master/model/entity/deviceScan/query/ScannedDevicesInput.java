/*
 * Query input that selects a scan by its token, with an optional offset into its devices.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.query;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.helper.AbstractDeviceScanTokenInput;

public class ScannedDevicesInput extends AbstractDeviceScanTokenInput {}
