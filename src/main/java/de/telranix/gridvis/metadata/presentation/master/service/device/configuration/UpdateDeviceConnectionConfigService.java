/*
 * Updates a device's polling time and connection settings after first trying them on a throwaway
 * device. The device is looked up by id, and a missing id raises the entity exception from
 * DeviceService. The timeout is range-checked, and the settings are applied to a temporary device
 * built by the same creator and validated there. Only if validation reports no errors are the same
 * settings applied to the real device and its connection string updated.
 */
package de.telranix.gridvis.metadata.presentation.master.service.device.configuration;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.DeviceConnectionConfig;
import de.telranix.gridvis.metadata.presentation.master.service.deviceConnectionType.input.IDeviceConnectionTypeConfigInput;
import de.telranix.pasw.database.services.polling.PollingTimeContainerBaseImpl;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.api.traits.IIsTemporaryDevice;
import de.telranix.pasw.device.core.service.api.services.polling.IPollingTimeContainer;
import de.telranix.pasw.device.core.service.api.services.polling.PollingItem;

import java.util.ArrayList;
import java.util.List;

import org.openide.util.lookup.Lookups;

public class UpdateDeviceConnectionConfigService {

    /**
     * Inclusive bounds: 1 ms and 60000 ms pass, while 0 or 60001 fail.
     */
    private static final int TIMEOUT_MAX_MS = 60_000;
    private static final int TIMEOUT_MIN_MS = 1;

    public static void updateDeviceConnectionConfig(
        final String deviceId,
        final Integer pollingTime,
        final IDeviceConnectionTypeConfigInput deviceConnectionTypeConfig
    ) {
        DeviceService
            .getById(deviceId)
            .ifPresentOrElse(devInf -> {
                    final IDevice device = devInf.getDevice();

                    // An absent timeout counts as valid, and the range check is skipped.
                    final boolean timeoutViolated = deviceConnectionTypeConfig
                        .timeout()
                        .map(timeout -> timeout > TIMEOUT_MAX_MS || timeout < TIMEOUT_MIN_MS)
                        .orElse(false);

                    if (timeoutViolated)
                        throw new IllegalArgumentException(
                            "Timeout must be between incl. %d ms and %d ms but is %s.".formatted(TIMEOUT_MIN_MS, TIMEOUT_MAX_MS, deviceConnectionTypeConfig.timeout().orElse(null))
                        );

                    // Validate the settings on a temporary device before touching the real one
                    final IDevice fictionalDevice = device
                        .getDeviceInformation()
                        .getDeviceCreator()
                        .createDevice(Lookups.fixed(IIsTemporaryDevice.createNew(), new PollingTimeContainerBaseImpl()));

                    // The temporary device's lookup contains a fresh PollingTimeContainerBaseImpl,
                    // so the polling container lookup in applyConfigToDevice finds it.
                    applyConfigToDevice(fictionalDevice, pollingTime, deviceConnectionTypeConfig);
                    final List<String> errorList = new ArrayList<>();
                    // The connection type adds one message per problem to errorList, and an empty
                    // list means the settings passed.
                    fictionalDevice.getConnectionType().validateSettings(errorList);

                    if (!errorList.isEmpty())
                        throw new IllegalStateException(String.valueOf(errorList));

                    applyConfigToDevice(device, pollingTime, deviceConnectionTypeConfig);
                    // The stored connection string is the connection type's toString, not the full
                    // configuration.
                    devInf.setConnectionString(deviceConnectionTypeConfig.connectionType().toString());
            },
            () -> {
                throw DeviceService.getMissingEntityException(deviceId);
            });
    }

    /**
     * pollingTime is unboxed from Integer here, so a null value fails with a NullPointerException
     * before any setting is applied.
     */
    private static void applyConfigToDevice(final IDevice device, final int pollingTime, final IDeviceConnectionTypeConfigInput config) {
        final IPollingTimeContainer pollingInterval = device.getLookup().lookup(IPollingTimeContainer.class);
        // Only the DEFAULT polling item is set.
        pollingInterval.setPollingTimeConfig(PollingItem.DEFAULT, pollingTime);

        // Picks the service that matches the connection type and lets it write the connection
        // settings onto the given device.
        DeviceConnectionConfig
            .getDeviceConnectionTypeService(config.connectionType())
            .mutateDeviceConnectionConfig(device, config);
    }
}
