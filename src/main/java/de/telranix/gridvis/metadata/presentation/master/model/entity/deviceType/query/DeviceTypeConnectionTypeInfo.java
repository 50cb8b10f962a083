/*
 * Groups the connection settings shown for a device type: its connection type, plus optional lists
 * of COM ports, selectable OPC UA protocol types and baud rates, and an optional flag for parity
 * and stop-bit support.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceType.query;

import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.connection.api.connectiontype.opcua.OPCProtocolType;

import java.util.List;
import java.util.Optional;

public record DeviceTypeConnectionTypeInfo(
        Optional<List<String>> availableComPorts,
        ConnectionTypes deviceTypeConnectionType,
        Optional<Boolean> parityAndStopBitSupport,
        Optional<List<OPCProtocolType>> selectableOpcUaProtocolTypes,
        Optional<List<Integer>> supportedBaudrates
) {
}
