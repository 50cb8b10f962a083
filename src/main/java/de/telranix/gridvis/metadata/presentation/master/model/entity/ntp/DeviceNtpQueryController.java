/*
 * Resolves the ntp configuration field of a Device for GraphQL. It looks the device up by id,
 * fetches its NTP configuration item and turns it into a DeviceNtpConfig through the shared
 * NtpHelper. A device without a configuration item yields an empty result, and any exception
 * becomes a result carrying only a CustomGraphQLError.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.ntp;

import de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.device.configuration.DeviceNtpService;
import de.telranix.pasw.database.DeviceInformation;
import de.telranix.pasw.device.core.config.ext.api.configuration.INTP;

import graphql.execution.DataFetcherResult;

import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

/**
 * Handles queries for the ntp configuration of a {@link Device}.
 *
 */
@Controller
public class DeviceNtpQueryController {

    private final Logger                 LOGGER       = Logger.getLogger(DeviceNtpQueryController.class.getName());
    private static final NtpHelper       HELPER       = new NtpHelper();

    /**
     * Returns the ntp configuration for the given Device.
     *
     * @param device which ntp configuration should be fetched
     * @return the ntp configuration
     */
    @SchemaMapping
    public DataFetcherResult<Optional<DeviceNtpConfig>> ntpConfig(Device device) {
        try {
            // An unknown id throws here, and the catch below turns that into an error result
            // instead of data.
            final DeviceInformation deviceInformation = DeviceService.getById(device.id())
                .orElseThrow(() -> DeviceService.getMissingEntityException(device.id()));
            final Optional<INTP> ntpConfigurationItem = DeviceNtpService.getNtpConfigurationItem(deviceInformation);

            // Both branches return data. The helper can still answer empty when reading the item
            // fails, so an empty value covers both a missing and an unreadable configuration.
            return ntpConfigurationItem
                .map(item -> DataFetcherResult.<Optional<DeviceNtpConfig>> newResult()
                    .data(HELPER.buildNtpConfig(item, device.id()))
                    .build())
                .orElseGet(() -> DataFetcherResult.<Optional<DeviceNtpConfig>> newResult().data(Optional.empty()).build());
        } catch (Exception e) {
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            // No data is set on this result, so the field carries no value alongside the error.
            return DataFetcherResult.<Optional<DeviceNtpConfig>> newResult()
                .error(new CustomGraphQLError(e.getMessage()))
                .build();
        }
    }
}
