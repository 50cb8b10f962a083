/*
 * Input of the start-scan mutation: per-device request timeout, netmask and scan speed.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.mutations.start;

import de.telranix.pasw.device.core.api.devicescan.EScanSpeed;

public record StartDeviceScanInput(int deviceRequestTimeout, String netmask, EScanSpeed scanSpeed) {}
