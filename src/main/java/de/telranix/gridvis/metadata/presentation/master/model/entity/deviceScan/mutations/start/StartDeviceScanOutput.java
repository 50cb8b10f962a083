package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.mutations.start;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.helper.AbstractDeviceScanOutput;

/**
 * All fields are assigned from de.telranix.pasw.device.impl.service.services.impl.devicescan.output.DeviceScanStats
 */
public class StartDeviceScanOutput extends AbstractDeviceScanOutput {}
