/*
 * Answers the deviceSystemInfo GraphQL query by building a device from the query input and reading
 * its system information. It picks the device information registered in the default Lookup whose
 * type equals the requested type name. It then turns the connection settings, name, polling time
 * and type name into a DeviceConfigInput and lets DeviceCreationService prepare a device from it.
 * DeviceSystemInfoService supplies the device's system info map, and each entry is converted to
 * DeviceSystemInfoData. Any exception along this path is logged and returned as a GraphQL error
 * with no data, instead of being thrown to the caller.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceSystemInfo;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.mutation.create.CreateDevicesHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceSystemInfo.query.GetDeviceSystemInfoInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceSystemInfo.query.GetDeviceSystemInfoOutput;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceCreationService;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceSystemInfoService;
import de.telranix.gridvis.metadata.presentation.master.service.device.input.DeviceConfigInput;
import de.telranix.pasw.device.core.api.IDevice;
import de.telranix.pasw.device.core.api.IDeviceInformation;
import de.telranix.pasw.device.core.service.api.services.systeminfo.ISystemInfoItem;

import graphql.execution.DataFetcherResult;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.openide.util.Lookup;
import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DeviceSystemInfoQueryController {

    private static final Logger LOGGER = Logger.getLogger(DeviceSystemInfoQueryController.class.getName());
    private static final CreateDevicesHelper CREATE_DEVICES_HELPER = new CreateDevicesHelper();
    private static final DeviceSystemInfoHelper DEVICE_SYSTEM_INFO_HELPER = new DeviceSystemInfoHelper();

    @QueryMapping
    public DataFetcherResult<GetDeviceSystemInfoOutput> deviceSystemInfo(@Argument GetDeviceSystemInfoInput input) {
        try {
            // This runs before any input field is read; whatever it throws is handled by the catch
            // below like every other failure.
            ArgumentHelper.nullCheckInput(input, GetDeviceSystemInfoInput.class);
            Collection<? extends IDeviceInformation> deviceInformation = Lookup.getDefault().lookupAll(IDeviceInformation.class);

            // The first device information whose type equals typeUniqueName is used; if none
            // matches, the IllegalStateException message becomes the error text sent to the
            // client.
            IDeviceInformation deviceInfo = deviceInformation.stream()
                    .filter(devInfo -> devInfo.getType().equals(input.typeUniqueName()))
                    .findFirst().orElseThrow(() -> new IllegalStateException("Couldn't get device type for device '" + input.typeUniqueName() + "'"));

            // pollingTimeMs is unboxed with intValue(), so a null polling time throws
            // NullPointerException, and the catch turns it into an error result.
            DeviceConfigInput deviceConfigInput = DeviceConfigInput.builder()
                    .deviceConnectionTypeConfig(CREATE_DEVICES_HELPER.buildConnectionConfigInput(input.deviceConnectionTypeConfig()))
                    .name(input.name())
                    .pollingTimeMs(input.pollingTimeMs().intValue())
                    .typeUniqueName(input.typeUniqueName()).build();

            IDevice device = DeviceCreationService.prepareDeviceParams(deviceConfigInput, deviceInfo).getDevice();

            Map<ISystemInfoItem, String> systemInfoMap = DeviceSystemInfoService.getSystemInfo(device);

            // Each key must resolve to a SystemInfoBaseItems constant; a single unknown key makes
            // the conversion throw, and the whole query returns an error instead of a partial
            // list.
            List<DeviceSystemInfoData> systemInfos = systemInfoMap.entrySet().stream()
                    .map(DEVICE_SYSTEM_INFO_HELPER::buildDeviceSystemInfo)
                    .collect(Collectors.toList());
            GetDeviceSystemInfoOutput output = new GetDeviceSystemInfoOutput(systemInfos);
            return DataFetcherResult.<GetDeviceSystemInfoOutput>newResult()
                    .data(output)
                    .build();
        } catch (Exception exception) {
            // Catching Exception gives failures from the lookup, device preparation and system
            // info reading the same handling: one error entry carrying the exception message, with
            // data left unset.
            LOGGER.log(Level.WARNING, "Unable to get system infos of device", exception);
            return DataFetcherResult.<GetDeviceSystemInfoOutput>newResult()
                    .error(new CustomGraphQLError(exception.getMessage()))
                    .build();
        }
    }
}
