/*
 * Exposes the device connection config to GraphQL in two ways: as a top-level query taking a
 * device id, and as a field resolved on each Device. Both paths delegate to one shared helper,
 * which holds no per-instance state. An unknown id surfaces as an IllegalArgumentException, and an
 * unsupported connection type surfaces as an empty Optional, which graphql-java returns as null.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceConnectionType;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceConnectionType.query.DeviceConnectionTypeConfigByQueryOutput;

import java.util.Optional;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DeviceConnectionTypeConfigQueryController {
    private static final DeviceConnectionTypeConfigHelper DEVICE_CONNECTION_TYPE_CONFIG_HELPER = new DeviceConnectionTypeConfigHelper();

    @QueryMapping
    public Optional<DeviceConnectionTypeConfigByQueryOutput> deviceConnectionTypeConfig(@Argument final String id) throws Exception {
        ArgumentHelper.nullCheckInput(id, String.class);
        return DEVICE_CONNECTION_TYPE_CONFIG_HELPER.buildDeviceConnectionTypeConfigFromDeviceInformation(id);
    }

    /**
     * Without a typeName, Spring for GraphQL takes the parent type from the Device parameter and
     * the field name from the method name.
     */
    @SchemaMapping
    public Optional<DeviceConnectionTypeConfigByQueryOutput> deviceConnectionTypeConfig(Device device) throws Exception {
        ArgumentHelper.nullCheckInput(device, Device.class);

        return DEVICE_CONNECTION_TYPE_CONFIG_HELPER.buildDeviceConnectionTypeConfigFromDeviceInformation(device.id());
    }
}
