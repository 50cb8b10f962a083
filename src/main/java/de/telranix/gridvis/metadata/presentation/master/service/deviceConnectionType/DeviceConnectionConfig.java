/*
 * Maps a connection type enum value to the service object that reads and writes that type's
 * settings on a device. Each call builds a new service, and types without a dedicated handler get
 * a generic service that is told which type it stands for.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType;

import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;

public class DeviceConnectionConfig {

    /**
     * The switch expression has no default branch, so adding a ConnectionTypes constant without
     * listing it here stops compilation instead of falling through silently.
     */
    public static IDeviceConnectionTypeService getDeviceConnectionTypeService(final ConnectionTypes connectionType)
        throws UnsupportedOperationException {
        return switch (connectionType) {
            case None -> new DeviceConnectionTypeNoneService();
            case ModbusTCP -> new DeviceConnectionTypeModbusEthernetService();
            case ModbusTCPDirect -> new DeviceConnectionTypeModbusTCPService();
            case ModbusRTU -> new DeviceConnectionTypeModbusRTUService();
            case OpcUA -> new DeviceConnectionTypeOpcUaService();
            case OpcUAAuthentUsernamePassword -> new DeviceConnectionTypeOpcUaUsernamePasswordService();
            case HTTPHost -> new DeviceConnectionTypeHttpHostService();
            case HTTPHostSecure -> new DeviceConnectionTypeHttpHostSecureService();
            case AartesysHTTP -> new DeviceConnectionTypeAartesysHttpService();
            case AartesysHTTPSecure -> new DeviceConnectionTypeAartesysHttpSecureService();
            case AartesysModbus -> new DeviceConnectionTypeAartesysModbusService();
            case MBus -> new DeviceConnectionTypeMBusService();

            // Each of these types gets its own DeviceConnectionTypeUnsupportedService built with
            // the requested type, so the result still knows which connection was asked for.
            case TCPHost, TCPHostSecure, DeviceGateway, ModbusGateway, Harddisk, TCPAndModbus, GenericModbusRTU,
                GenericModbusTCP, USBSerial, RestClient, ConnectionIntern, ParentDevice, MSCONS, CSV, HTTPS ->
                new DeviceConnectionTypeUnsupportedService(connectionType);
        };
    }
}
