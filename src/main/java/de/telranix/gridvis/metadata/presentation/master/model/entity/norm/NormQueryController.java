/*
 * Resolves the supportedNorms field of a device. It confirms that the device exists, loads its
 * norms, then filters, sorts and pages them through the shared norm helper. Any exception along
 * the way is logged and returned as a GraphQL error instead of data.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.norm;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.DeviceHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.norm.query.ENormOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.norm.query.NormFilter;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;

import graphql.execution.DataFetcherResult;

import java.util.List;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class NormQueryController {
    /**
     * Logger for failures in the resolver; unlike the static helpers, it is created per controller
     * instance.
     */
    private final Logger LOGGER =
                          Logger.getLogger(NormQueryController.class.getName());

    private final static NormHelper HELPER = new NormHelper();
    private final static DeviceHelper DEVICE_HELPER = new DeviceHelper();

    @SchemaMapping
    public DataFetcherResult<List<Norm>> supportedNorms(Device device,
                                                        @Argument Optional<Integer> limit,
                                                        @Argument Optional<Integer> offset,
                                                        @Argument Optional<List<ENormOrderBy>> orderBy,
                                                        @Argument Optional<NormFilter> filter) {
        try {
            // Existence is checked by loading the device with the parent object's id.
            Optional<Device> optDevice = DeviceService.getById(device.id()).map(e -> DEVICE_HELPER.buildDeviceFromDeviceInformation(e, Optional.empty()));
            
            if (!optDevice.isPresent()) {
                // A missing device ends in the catch block below, so the client gets an error with
                // the exception message and no list.
                throw DeviceService.getMissingEntityException(device.id());
            }

            IDefaultQueryArgs<ENormOrderBy, NormFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
            // Norms are loaded by device id, so the service reads the device a second time and
            // throws if it is missing.
            List<Norm> norms = NormService.getSupportedNormsForDevice(device.id());
            return DataFetcherResult.<List<Norm>>newResult()
                    .data(HELPER.reduceListByDefaultArgs(norms, defaultArgs))
                    .build();
        } catch (Exception e) {
            // The stack trace is logged at severe level, while only the message is sent to the
            // client.
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            return DataFetcherResult.<List<Norm>>newResult()
                    .error(new CustomGraphQLError(e.getMessage()))
                    .build();
        }
    }
}
