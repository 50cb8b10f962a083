package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.helper;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.ScannedDevice;
import de.telranix.pasw.device.core.api.devicescan.response.IParsedDiscoveryPortResponse;
import de.telranix.pasw.device.impl.service.services.impl.devicescan.output.DeviceScanProgress;
import de.telranix.pasw.device.impl.service.services.impl.devicescan.output.DeviceScanStats;
import de.telranix.pasw.device.impl.service.services.impl.devicescan.output.IScannedDeviceInfo;

import java.util.Optional;

public class ScanOutputHelper {

	private ScanOutputHelper() {}

	/**
	 * Assigns from DeviceScanStats to an AbstractDeviceScanOutput
	 *
	 * @param output    AbstractDeviceScanOutput subclass of AbstractDeviceScanOutput; the object from which the GraphQL output is derived
	 * @param scanStats DeviceScanStats which are stored in the DeviceScanProgress
	 */
	public static void assignDeviceScanStats(final AbstractDeviceScanOutput output, final DeviceScanStats scanStats) {
		output.scanToken = scanStats.scanToken();

		output.numTotalAddresses = scanStats.numTotalAddresses();

		output.numScannedAddresses = scanStats.numScannedAddresses();
	}

	/**
	 * Assigns from DeviceScanProgress to an AbstractDeviceScanOutput of type AbstractDeviceScanOutputWithDevices
	 *
	 * @param output       AbstractDeviceScanOutput subclass of AbstractDeviceScanOutput; the object from which the GraphQL output is derived. Must be a subclass of AbstractDeviceScanOutputWithDevices
	 * @param scanProgress DeviceScanProgress holding the scan stats and the scanned devices
	 * @param offset       An optional offset which is defined in the input object
	 */
	public static void assignDeviceScanProgress(final AbstractDeviceScanOutputWithDevices output, final DeviceScanProgress scanProgress, final Optional<Integer> offset) {
		assignDeviceScanStats(output, scanProgress.dsStats());

		// The offset skips devices already delivered. With 5 devices and offset 3, only the last 2
		// are returned. An offset past the end gives an empty list, and a negative one makes skip
		// throw IllegalArgumentException. toList returns an unmodifiable list.
		output.scannedDevices = scanProgress.scannedDevices()
				.stream()
				.skip(offset.orElse(0))
				.map(ScanOutputHelper::buildScannedDeviceFromService)
				.toList();
	}

	/**
	 * Create a GraphQL ScannedDevice object from a de.telranix.pasw.device.impl.service.services.impl.devicescan.output.IScannedDeviceInfo
	 *
	 * @param sdInfo IScannedDeviceInfo object received from the service
	 * @return ScannedDevice that can be returned as result
	 */
	private static ScannedDevice buildScannedDeviceFromService(final IScannedDeviceInfo sdInfo) {

		IParsedDiscoveryPortResponse sdResponse = sdInfo.deviceResponse();

		String ipAddress = sdInfo.ipAddress().getHostAddress();

		String manufacturer = sdResponse.manufacturer();

		String deviceTypeString = sdInfo.deviceTypeInfo().getType();

		Optional<String> firmwareVersion = sdResponse.firmwareVersion();

		Optional<Long> internalProductionID = sdResponse.internalProductionID();

		Optional<Long> serialNumber = sdResponse.serialNumber();

		Optional<String> hwIndex = sdResponse.hwIndex();

		Optional<String> deviceName = sdResponse.deviceName();

		Optional<Integer> modbusAddress = sdResponse.modbusAddress();

		// The arguments follow the ScannedDevice constructor order, not the order they are read in
		// above. Several share a type, such as Optional<String> or Optional<Long>, so swapping two
		// of them still compiles.
		return new ScannedDevice(
				deviceName,
				deviceTypeString,
				firmwareVersion,
				hwIndex,
				internalProductionID,
				ipAddress,
				manufacturer,
				modbusAddress,
				serialNumber
		);
	}
}
