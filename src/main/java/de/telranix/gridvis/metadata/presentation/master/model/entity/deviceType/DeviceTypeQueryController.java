/*
 * Serves device types over GraphQL. The deviceTypes query builds a DeviceType for every device
 * information from DeviceTypeService, then applies filter, order, offset and limit through the
 * helper. The deviceType field on Device resolves that device's type by its type unique name. Both
 * pass the current field selection, so connection type details are built only when requested.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceType;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceType.query.DeviceTypeFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceType.query.EDeviceTypeOrderBy;
import de.telranix.gridvis.metadata.presentation.master.service.deviceType.DeviceTypeService;

import graphql.schema.DataFetchingFieldSelectionSet;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DeviceTypeQueryController {

    /**
     * One shared instance serves all requests; the methods shown in DeviceTypeHelper keep no
     * per-request state in fields.
     */
    private static final DeviceTypeHelper DEVICE_TYPE_HELPER = new DeviceTypeHelper();

    @QueryMapping
    public List<DeviceType> deviceTypes(DataFetchingFieldSelectionSet selectionSet,
                                        @Argument final Optional<Integer> limit,
                                        @Argument final Optional<Integer> offset,
                                        @Argument final Optional<List<EDeviceTypeOrderBy>> orderBy,
                                        @Argument final Optional<DeviceTypeFilter> filter) {

        IDefaultQueryArgs<EDeviceTypeOrderBy, DeviceTypeFilter> defaultQueryArguments =
                ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

        // Every type is built before filtering, so a query selecting typeConnectionTypeInfos
        // creates a temporary device for each type, including types the filter later drops.
        List<DeviceType> all = DeviceTypeService.getAll().stream()
                .map(it -> DEVICE_TYPE_HELPER.buildDeviceTypeFromDeviceInformation(it, Optional.of(selectionSet)))
                .collect(Collectors.toList());

        return DEVICE_TYPE_HELPER.reduceListByDefaultArgs(all, defaultQueryArguments);
    }

    @SchemaMapping
    public DeviceType deviceType(DataFetchingFieldSelectionSet selectionSet, Device device) {
        // If no type matches the device's typeUniqueName, this throws IllegalStateException naming
        // the device id, and resolution of this field fails.
        return DEVICE_TYPE_HELPER.buildDeviceTypeFromDeviceInformation(DeviceTypeService.getByTypeUniqueName(device.typeUniqueName())
                        .orElseThrow(() -> new IllegalStateException("Couldn't get device type for device '" + device.id() + "'")),
                Optional.of(selectionSet));
    }
}
