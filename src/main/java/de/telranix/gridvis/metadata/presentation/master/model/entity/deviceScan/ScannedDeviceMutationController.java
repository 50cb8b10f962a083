/*
 * Exposes GraphQL mutations that start and stop network device scans through DeviceScanManager.
 * Starting returns a scan token together with the new scan's statistics; stopping takes that token
 * and returns the scan's progress, passing the caller's offset on to ScanOutputHelper. Neither
 * method throws to the caller: each failure is logged and turned into a DataFetcherResult that
 * holds only a CustomGraphQLError and no data.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.helper.ScanOutputHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.mutations.start.StartDeviceScanInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.mutations.start.StartDeviceScanOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.mutations.stop.StopDeviceScanInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceScan.mutations.stop.StopDeviceScanOutput;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.pasw.device.impl.service.services.impl.devicescan.DeviceScanManager;
import de.telranix.pasw.device.impl.service.services.impl.devicescan.netmask.InvalidNetmaskException;
import de.telranix.pasw.device.impl.service.services.impl.devicescan.output.DeviceScanProgress;
import de.telranix.pasw.device.impl.service.services.impl.devicescan.output.DeviceScanStats;

import graphql.execution.DataFetcherResult;

import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

/**
 * GraphQL controller for the ScannedDevice class.
 */
@Controller
public class ScannedDeviceMutationController {

    private static final Logger LOGGER = Logger.getLogger(ScannedDeviceMutationController.class.getName());

    @MutationMapping
    public DataFetcherResult<StartDeviceScanOutput> startDeviceScan(@Argument final StartDeviceScanInput input) {
        try {
            // Validates input before any of its fields is read by the scan call below.
            ArgumentHelper.nullCheckInput(input, StartDeviceScanInput.class);

            // start scan
            DeviceScanStats newScan = DeviceScanManager.startDeviceScan(input.netmask(), input.scanSpeed(),
                    input.deviceRequestTimeout());

            // create the output
            StartDeviceScanOutput output = new StartDeviceScanOutput();
            // The token has to reach the client, since stopDeviceScan and the scannedDevices query
            // look the scan up by it.
            output.scanToken = newScan.scanToken();

            // add other things to the output
            ScanOutputHelper.assignDeviceScanStats(output, newScan);

            // return the output
            return DataFetcherResult.<StartDeviceScanOutput>newResult().data(output).build();

        } catch (InvalidNetmaskException e) {
            // Caught ahead of the broader handlers so a bad netmask gets its own client message;
            // the logged text is more detailed than the one returned.
            LOGGER.log(Level.WARNING, "Invalid or unsupported netmask passed to the backend, refusing.", e);
            return DataFetcherResult.<StartDeviceScanOutput>newResult()
                    .error(new CustomGraphQLError("Invalid or unsupported netmask")).build();

        } catch (IllegalArgumentException e) {
            // Other argument problems get the generic "Invalid argument" message and are logged at
            // WARNING rather than SEVERE.
            LOGGER.log(Level.WARNING, "Invalid argument passed to the backend, refusing.", e);
            return DataFetcherResult.<StartDeviceScanOutput>newResult()
                    .error(new CustomGraphQLError("Invalid argument")).build();

        } catch (Exception e) {
            // Anything else is logged at SEVERE with its stack trace, while the client sees only a
            // fixed message, never the exception text.
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            return DataFetcherResult.<StartDeviceScanOutput>newResult()
                    .error(new CustomGraphQLError("Unhandled error during execution")).build();
        }
    }

    /**
     * Ends the scan named by the token and reports its progress, handing input.offset to
     * ScanOutputHelper.
     */
    @MutationMapping
    public DataFetcherResult<StopDeviceScanOutput> stopDeviceScan(@Argument final StopDeviceScanInput input) {
        try {
            ArgumentHelper.nullCheckInput(input, StopDeviceScanInput.class);

            // stop scan
            Optional<DeviceScanProgress> stoppedScan = DeviceScanManager.stopDeviceScan(input.scanToken);
            // A token that DeviceScanManager does not know yields an error result echoing the
            // token rather than an exception.
            if (stoppedScan.isEmpty()) {
                return DataFetcherResult.<StopDeviceScanOutput>newResult()
                        .error(new CustomGraphQLError("No scan with token %s".formatted(input.scanToken))).build();
            }

            // create the output
            StopDeviceScanOutput output = new StopDeviceScanOutput();

            // add other things to the output
            ScanOutputHelper.assignDeviceScanProgress(output, stoppedScan.get(), input.offset);

            // return the output
            return DataFetcherResult.<StopDeviceScanOutput>newResult().data(output).build();

        } catch (Exception e) {
            // Covers failures from the null check as well as from stopping the scan or building
            // the output.
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
            return DataFetcherResult.<StopDeviceScanOutput>newResult()
                    .error(new CustomGraphQLError("Unhandled error during execution")).build();
        }
    }

}
