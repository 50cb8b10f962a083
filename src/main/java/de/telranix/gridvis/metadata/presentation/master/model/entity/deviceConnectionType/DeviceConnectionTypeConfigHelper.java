/*
 * Builds the GraphQL view of a device's connection settings from its stored device record. The
 * public method looks the device up by id. It then picks the connection-type service that matches
 * the device's connection and asks that service for the config. A private mapper copies that
 * config field by field into a DeviceConnectionTypeConfigByQueryOutput. An unknown id throws, an
 * unsupported connection type is logged and gives an empty Optional, and the mapper always leaves
 * both password fields empty.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceConnectionType;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceConnectionType.query.DeviceConnectionTypeConfigByQueryOutput;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.DeviceConnectionConfig;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.IDeviceConnectionTypeService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.IDeviceConnectionTypeConfigInput;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.connection.api.connectiontype.modbusethernet.ModbusProtocolType;
import de.telranix.pasw.device.core.connection.api.connectiontype.opcua.OPCProtocolType;
import de.telranix.pasw.device.core.connection.api.connectiontype.serial.ParityEnum;
import de.telranix.pasw.device.core.connection.api.connectiontype.serial.StopBitsEnum;
import de.telranix.pasw.device.core.connection.api.connectiontype.subinterfaces.EncryptionMode;

import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DeviceConnectionTypeConfigHelper {
    private static final Logger LOGGER = Logger.getLogger(DeviceConnectionTypeConfigHelper.class.getName());

    /**
     * Returns the config for one device. Every exception other than UnsupportedOperationException
     * reaches the caller, including the IllegalArgumentException for an unknown id. For example,
     * an id with no DeviceInformation throws, while a known device whose connection type has no
     * matching service returns Optional.empty().
     */
    public Optional<DeviceConnectionTypeConfigByQueryOutput> buildDeviceConnectionTypeConfigFromDeviceInformation(final String deviceId) {
        Optional<DeviceInformation> deviceInformation = DeviceService.getById(deviceId);

        // A missing device is treated as a caller error rather than an empty result, so callers
        // can tell an unknown id apart from an unsupported connection type.
        if (deviceInformation.isEmpty()) {
            throw new IllegalArgumentException("Device with id " + deviceId + " not found");
        }

        IDevice device = deviceInformation.get().getDevice();
        try {
            // The service is chosen by the type value of the device's current connection, so each
            // connection type reads its settings through its own service implementation.
            IDeviceConnectionTypeService connectionTypeService = DeviceConnectionConfig.getDeviceConnectionTypeService(
                device.getConnectionType()
                    .getConnectionType()
            );

            IDeviceConnectionTypeConfigInput deviceConnectionTypeConfigInput = connectionTypeService.getDeviceConnectionTypeConfig(device);
            return Optional.of(buildDeviceConnectionTypeConfig(deviceId, deviceConnectionTypeConfigInput));
        } catch (UnsupportedOperationException exception) {
            // The service lookup and the config read both sit inside the try. An
            // UnsupportedOperationException from either one becomes a warning and an empty result
            // instead of failing the whole query.
            LOGGER.log(Level.WARNING, "Can not create a connection type config because the connection type is not supported.", exception);
            return Optional.empty();
        }
    }

    /**
     * Translation between the connection type config of the application and the GraphQL-API
     * @param deviceConnectionTypeConfigInput Connection type config of the application
     * @return Translated connection type config for the GraphQL-API
     */
    @SuppressWarnings("checkstyle:VariableDeclarationUsageDistance")
    private DeviceConnectionTypeConfigByQueryOutput buildDeviceConnectionTypeConfig(
        final String deviceId,
        final IDeviceConnectionTypeConfigInput deviceConnectionTypeConfigInput
    ) {
        // Each value is read into a local and passed on unchanged, so an absent setting stays an
        // empty Optional in the output.
        ConnectionTypes connectionType = deviceConnectionTypeConfigInput.connectionType();
        Optional<Integer> baudrate = deviceConnectionTypeConfigInput.baudrate();
        Optional<String> commPortName = deviceConnectionTypeConfigInput.commPortName();
        Optional<ModbusProtocolType> modbusProtocolType = deviceConnectionTypeConfigInput.modbusProtocolType();
        Optional<OPCProtocolType> opcProtocolType = deviceConnectionTypeConfigInput.opcProtocolType();
        Optional<EncryptionMode> encryptionMode = deviceConnectionTypeConfigInput.encryptionMode();
        Optional<String> gatewaySerenum = deviceConnectionTypeConfigInput.gatewaySerenum();
        Optional<String> gatewayUsername = deviceConnectionTypeConfigInput.gatewayUsername();
        Optional<String> hostName = deviceConnectionTypeConfigInput.hostName();
        Optional<Integer> ipPort = deviceConnectionTypeConfigInput.ipPort();
        Optional<Integer> maxRetryCount = deviceConnectionTypeConfigInput.maxRetryCount();
        Optional<Integer> mbusSlaveAddress = deviceConnectionTypeConfigInput.mbusSlaveAddress();
        Optional<Integer> modbusSlaveAddress = deviceConnectionTypeConfigInput.modbusSlaveAddress();
        Optional<ParityEnum> parity = deviceConnectionTypeConfigInput.parity();
        Optional<StopBitsEnum> stopBit = deviceConnectionTypeConfigInput.stopBit();
        Optional<Integer> timeout = deviceConnectionTypeConfigInput.timeout();
        Optional<Boolean> udpMode = deviceConnectionTypeConfigInput.udpMode();
        Optional<String> username = deviceConnectionTypeConfigInput.username();

        // The passwords are not taken from the input; they are set empty here, so a config built
        // by this helper never carries either password value.
        Optional<String> password = Optional.empty();
        Optional<String> gatewayPassword = Optional.empty();

        // The output record's constructor is positional and many arguments share a type: seven are
        // Optional<String> and six are Optional<Integer>. This order must therefore match the
        // record's component order exactly. Swapping hostName and gatewayUsername, for example,
        // would still compile but put each value in the other field. deviceId fills the id slot
        // between hostName and ipPort.
        return new DeviceConnectionTypeConfigByQueryOutput(
            baudrate,
            commPortName,
            connectionType,
            encryptionMode,
            gatewayPassword,
            gatewaySerenum,
            gatewayUsername,
            hostName,
            deviceId,
            ipPort,
            maxRetryCount,
            mbusSlaveAddress,
            modbusProtocolType,
            modbusSlaveAddress,
            opcProtocolType,
            parity,
            password,
            stopBit,
            timeout,
            udpMode,
            username
        );
    }
}
