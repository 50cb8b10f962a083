/*
 * Exposes the deleteDeviceListSorting and pushDeviceListSorting GraphQL mutations. Each checks its
 * input for null, calls DeviceListSortingService and wraps the outcome in a DataFetcherResult, and
 * the push result is first converted to a DeviceListSorting through DeviceListSortingHelper.
 * Exceptions raised after the null check are logged and returned as a CustomGraphQLError carrying
 * the exception message, so the response holds an error instead of data.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting.mutation.delete.DeleteDeviceListSortingInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting.mutation.delete.DeleteDeviceListSortingOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting.mutation.push.PushDeviceListSortingInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting.mutation.push.PushDeviceListSortingOutput;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting.DeviceListSortingService;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.IPersistedDeviceListSorting;

import graphql.execution.DataFetcherResult;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

/**
 * Mutation controller for device list sortings.
 *
 */
@Controller
public class DeviceListSortingMutationController {

    private static final Logger LOGGER = Logger.getLogger(DeviceListSortingMutationController.class.getName());

    /**
     * Service and helper are created here with new rather than obtained from Spring, and both
     * mutations share the same instances.
     */
    private final DeviceListSortingService service = new DeviceListSortingService();
    private final DeviceListSortingHelper helper = new DeviceListSortingHelper();

    /**
     * Delete a device list sorting.
     * 
     * @param input The input to delete the sorting.
     * @return The result of the deletion.
     * @throws InputIsNullGraphQLException If the given input is null.
     */
    @MutationMapping
    public DataFetcherResult<DeleteDeviceListSortingOutput> deleteDeviceListSorting(@Argument final DeleteDeviceListSortingInput input)
            throws InputIsNullGraphQLException {
        // Runs before the try block, so its InputIsNullGraphQLException propagates to the caller
        // instead of becoming a CustomGraphQLError.
        ArgumentHelper.nullCheckInput(input, DeleteDeviceListSortingInput.class);
        try {
            this.service.deleteById(input.id());
            final DeleteDeviceListSortingOutput output = new DeleteDeviceListSortingOutput();
            // The output record has no components, so a successful deletion is signalled only by a
            // data result without errors.
            return DataFetcherResult.<DeleteDeviceListSortingOutput>newResult().data(output).build();
        } catch (Exception ex) {
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            // Any exception from the service is reported as a GraphQL error with its message and
            // no data, rather than being rethrown.
            return DataFetcherResult.<DeleteDeviceListSortingOutput>newResult().error(new CustomGraphQLError(ex.getMessage())).build();
        }
    }

    /**
     * Push adds a device list sorting.
     * 
     * @param input The input to push the sorting.
     * @return The pushed device list sorting.
     * @throws InputIsNullGraphQLException If the given input is null.
     */
    @MutationMapping
    public DataFetcherResult<PushDeviceListSortingOutput> pushDeviceListSorting(@Argument final PushDeviceListSortingInput input)
            throws InputIsNullGraphQLException {
        ArgumentHelper.nullCheckInput(input, PushDeviceListSortingInput.class);
        try {
            // The GraphQL input is translated into the service layer's own
            // PushDeviceListSortingInput, a different class with the same simple name, hence the
            // fully qualified name; only the column assignment ID and the order are passed on.
            final IPersistedDeviceListSorting persisted = this.service.push(
                    de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting.PushDeviceListSortingInput.builder()
                            .deviceListColumnAssignmentId(input.deviceListColumnAssignmentId()).order(input.order()).build());
            // The persisted sorting returned by the service is mapped to the API record before
            // being wrapped in the output.
            final PushDeviceListSortingOutput output = new PushDeviceListSortingOutput(this.helper.buildFromPersisted(persisted));
            return DataFetcherResult.<PushDeviceListSortingOutput>newResult().data(output).build();
        } catch (Exception ex) {
            // Failures are logged at SEVERE with the full exception before being turned into an
            // error result, since the error sent back carries only the message.
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return DataFetcherResult.<PushDeviceListSortingOutput>newResult().error(new CustomGraphQLError(ex.getMessage())).build();
        }
    }
}
