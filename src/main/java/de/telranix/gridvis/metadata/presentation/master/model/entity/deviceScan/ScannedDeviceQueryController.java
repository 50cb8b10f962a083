/*
 * Serves the scannedDevices GraphQL query, which looks up a scan's progress by its token without
 * stopping it and fills the output through ScanOutputHelper from the caller's offset. As in the
 * mutation controller, failures are logged and returned as CustomGraphQLError results, never
 * thrown.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.helper.ScanOutputHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.query.ScannedDevicesInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.query.ScannedDevicesOutput;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.pasw.device.impl.service.services.impl.devicescan.DeviceScanManager;
import de.telranix.pasw.device.impl.service.services.impl.devicescan.output.DeviceScanProgress;

import graphql.execution.DataFetcherResult;

import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.stereotype.Controller;

/**
 * GraphQL controller for the ScannedDevice class.
 */
@Controller
public class ScannedDeviceQueryController {

    private static final Logger LOGGER = Logger.getLogger(ScannedDeviceQueryController.class.getName());

    @QueryMapping
    public DataFetcherResult<ScannedDevicesOutput> scannedDevices(@Argument final ScannedDevicesInput input) {
        try {
            // Validates input before its token or offset is read.
            ArgumentHelper.nullCheckInput(input, ScannedDevicesInput.class);

            // get scan progress
            Optional<DeviceScanProgress> queriedScan = DeviceScanManager.getDeviceScanProgress(input.scanToken);
            // Unknown tokens give an error naming the token, the same way stopDeviceScan does.
            if (queriedScan.isEmpty()) {
                return DataFetcherResult.<ScannedDevicesOutput>newResult()
                        .error(new CustomGraphQLError("No scan with token %s".formatted(input.scanToken))).build();
            }

            // create the output
            ScannedDevicesOutput output = new ScannedDevicesOutput();

            // add other things to the output
            ScanOutputHelper.assignDeviceScanProgress(output, queriedScan.get(), input.offset);

            // return the output
            return DataFetcherResult.<ScannedDevicesOutput>newResult().data(output).build();

        } catch (Exception e) {
            // Any other failure is logged at SEVERE; the client gets only a fixed message.
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            return DataFetcherResult.<ScannedDevicesOutput>newResult()
                    .error(new CustomGraphQLError("Unhandled error during execution")).build();
        }
    }

}
