// Stand-in for the GridVis platform: a device scan's progress and the devices it found.
package de.telranix.pasw.device.impl.service.services.impl.devicescan.output;

import java.util.List;

public record DeviceScanProgress(DeviceScanStats dsStats, List<IScannedDeviceInfo> scannedDevices) {
}
