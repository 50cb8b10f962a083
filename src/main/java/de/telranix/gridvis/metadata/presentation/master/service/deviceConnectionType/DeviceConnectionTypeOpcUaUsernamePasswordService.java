/*
 * Handles OPC UA with username and password authentication. IP and OPC UA settings go through the
 * shared base service helpers. The username and password are copied locally through Elements that
 * may be null, with the same skip rule in both directions. The mutate path writes only the values
 * present in the input, then stores the connection type back on the device.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType;

import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.DeviceConnectionTypeConfigInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.IDeviceConnectionTypeConfigInput;
import de.telranix.pasw.configuration.Element;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.connection.api.connectiontype.ConnectionTypes;
import de.telranix.pasw.device.core.connection.api.connectiontype.IConnectionTypeOpcUAUserPassword;

public class DeviceConnectionTypeOpcUaUsernamePasswordService implements IDeviceConnectionTypeService {

    @Override
    public void mutateDeviceConnectionConfig(final IDevice device, final IDeviceConnectionTypeConfigInput deviceConnectionTypeConfig) {
        IConnectionTypeOpcUAUserPassword connectionType = device.getConnectionType(ConnectionTypes.OpcUAAuthentUsernamePassword);
        DeviceConnectionTypeBaseService.configureIpSettings(connectionType, deviceConnectionTypeConfig);
        DeviceConnectionTypeBaseService.configureOpcUaSettings(connectionType, deviceConnectionTypeConfig);

        // A null username Element drops any username in the input without error. An empty Optional
        // keeps the stored username unchanged.
        final Element<String> usernameConfig = connectionType.getUsernameConfig();
        if (usernameConfig != null) {
        	deviceConnectionTypeConfig.username().ifPresent(usernameConfig::setValue);
        }
        // The password follows the same rule as the username: it is written only when both the
        // Element and the input value exist.
        final Element<String> passwordConfig = connectionType.getPasswordConfig();
        if (passwordConfig != null) {
        	deviceConnectionTypeConfig.password().ifPresent(passwordConfig::setValue);
        }

        // The connection type is stored back on the device only after the shared helpers and both
        // credential fields have been applied.
        device.setConnectionType(connectionType);
    }

    @Override
    public IDeviceConnectionTypeConfigInput getDeviceConnectionTypeConfig(final IDevice device) {
        IConnectionTypeOpcUAUserPassword connectionType = device.getConnectionType(ConnectionTypes.OpcUAAuthentUsernamePassword);
        DeviceConnectionTypeConfigInput.Builder connectionTypeBuilder = DeviceConnectionTypeConfigInput.builder()
                .connectionType(ConnectionTypes.OpcUAAuthentUsernamePassword);

        DeviceConnectionTypeBaseService.configureIpSettings(connectionType, connectionTypeBuilder);
        DeviceConnectionTypeBaseService.configureOpcUaSettings(connectionType, connectionTypeBuilder);

        // When the Element exists, the stored username is copied into the config. When it is null,
        // the builder field is left unset, which mirrors the skip in mutate.
        final Element<String> usernameConfig = connectionType.getUsernameConfig();
        if (usernameConfig != null) {
        	connectionTypeBuilder.username(usernameConfig.getValue());
        }
        // The stored password is copied into the returned config as it is held in its Element,
        // under the same null rule as the username.
        final Element<String> passwordConfig = connectionType.getPasswordConfig();
        if (passwordConfig != null) {
        	connectionTypeBuilder.password(passwordConfig.getValue());
        }

        return connectionTypeBuilder.build();
    }
}
