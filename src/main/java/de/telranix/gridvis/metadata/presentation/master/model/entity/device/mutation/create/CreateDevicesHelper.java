/*
 * Converts GraphQL create-devices input records into service-layer device config inputs and passes
 * them to DeviceCreationService. createDevices maps each entry through buildDeviceConfigInput,
 * which calls buildConnectionConfigInput for the nested connection settings, then submits the
 * whole list with the target project in one call. The class holds no state, so its methods can be
 * called in any order.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceConnectionType.query.IDeviceConnectionTypeConfigDefinition;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceCreationService;
import de.telranix.gridvis.metadata.presentation.master.service.device.input.DeviceConfigInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.DeviceConnectionTypeConfigInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.IDeviceConnectionTypeConfigInput;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.api.storage.StorageException;
import de.telranix.pasw.license.core.api.exception.NotLicensedException;
import de.telranix.pasw.project.api.IProject;

import java.util.List;
import java.util.stream.Collectors;

import javassist.NotFoundException;

public class CreateDevicesHelper {
    public List<DeviceInformation> createDevices(final List<CreateDevicesInputDeviceConfig> createDevicesInputDeviceConfigList,
                                                 final IProject project)
            throws NotLicensedException, NotFoundException, StorageException {
        // Mapping keeps the input order, so the i-th config here comes from the i-th entry given;
        // an empty input list yields an empty list that is still passed on.
        final List<DeviceConfigInput> deviceConfigInputs =
                createDevicesInputDeviceConfigList.stream().map(this::buildDeviceConfigInput).collect(Collectors.toList());
        // Licensing, lookup and storage failures from the service reach the caller as the declared
        // checked exceptions; the returned DeviceInformation list is whatever the service
        // produces.
        return DeviceCreationService.create(deviceConfigInputs, project);
    }

    public DeviceConfigInput buildDeviceConfigInput(final CreateDevicesInputDeviceConfig createDevicesInputDeviceConfig) {
        // Copies the six user-supplied fields one to one; the nested connection config, a
        // DeviceConnectionTypeConfigByMutationInput, is accepted because that record implements
        // IDeviceConnectionTypeConfigDefinition.
        return DeviceConfigInput.builder()
                .deviceConnectionTypeConfig(buildConnectionConfigInput(createDevicesInputDeviceConfig.deviceConnectionTypeConfig()))
                .name(createDevicesInputDeviceConfig.name())
                .pollingTimeMs(createDevicesInputDeviceConfig.pollingTimeMs())
                .typeUniqueName(createDevicesInputDeviceConfig.typeUniqueName())
                .deviceName(createDevicesInputDeviceConfig.deviceName())
                .deviceDescription(createDevicesInputDeviceConfig.deviceDescription())
                .build();
    }

    public IDeviceConnectionTypeConfigInput buildConnectionConfigInput(final IDeviceConnectionTypeConfigDefinition
                                                                               connectionTypeConfig) {
        // Copies twenty connection settings from the definition into a new input, including both
        // the device and gateway credential pairs; values pass through without checks or defaults
        // here, and no id is set on the result.
        return DeviceConnectionTypeConfigInput.builder()
                .connectionType(connectionTypeConfig.connectionType())
                .hostName(connectionTypeConfig.hostName())
                .ipPort(connectionTypeConfig.ipPort())
                .modbusSlaveAddress(connectionTypeConfig.modbusSlaveAddress())
                .maxRetryCount(connectionTypeConfig.maxRetryCount())
                .timeout(connectionTypeConfig.timeout())
                .modbusProtocolType(connectionTypeConfig.modbusProtocolType())
                .udpMode(connectionTypeConfig.udpMode())
                .baudrate(connectionTypeConfig.baudrate())
                .commPortName(connectionTypeConfig.commPortName())
                .parity(connectionTypeConfig.parity())
                .stopBit(connectionTypeConfig.stopBit())
                .mbusSlaveAddress(connectionTypeConfig.mbusSlaveAddress())
                .opcProtocolType(connectionTypeConfig.opcProtocolType())
                .username(connectionTypeConfig.username())
                .password(connectionTypeConfig.password())
                .encryptionMode(connectionTypeConfig.encryptionMode())
                .gatewayUsername(connectionTypeConfig.gatewayUsername())
                .gatewayPassword(connectionTypeConfig.gatewayPassword())
                .gatewaySerenum(connectionTypeConfig.gatewaySerenum())
                .build();
    }
}
