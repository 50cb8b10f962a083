/*
 * Exposes a GraphQL mutation that deletes one device list column by id and reports failures as
 * GraphQL errors instead of throwing. The returned output carries no data of its own; its
 * deviceListColumns field is resolved by DeviceListColumnQueryController.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.mutations.delete.DeleteDeviceListColumnInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.mutations.delete.DeleteDeviceListColumnOutput;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.DeviceListColumnService;

import graphql.execution.DataFetcherResult;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DeviceListColumnMutationController {

    private static final Logger LOGGER = Logger.getLogger(DeviceListColumnMutationController.class.getName());
    /**
     * Created directly for each controller instance with new, not supplied by Spring.
     */
    private final DeviceListColumnService service = new DeviceListColumnService();

    /**
     * @param input the device list column id to be deleted
     * @return the output from which the remaining device list columns are resolved
     */
    @MutationMapping
    public DataFetcherResult<DeleteDeviceListColumnOutput> deleteDeviceListColumn(@Argument
                                                                                  final DeleteDeviceListColumnInput input) throws InputIsNullGraphQLException {
        // Runs outside the try block, so whatever it throws propagates to the caller instead of
        // being logged and wrapped.
        ArgumentHelper.nullCheckInput(input, DeleteDeviceListColumnInput.class);

        try {
            service.deleteById(input.id());
            // Built only after deleteById returns without throwing; an exception skips this and
            // leaves the result without data.
            final DeleteDeviceListColumnOutput output = new DeleteDeviceListColumnOutput();
            return DataFetcherResult.<DeleteDeviceListColumnOutput>newResult()
                                    .data(output)
                                    .build();
        } catch (Exception ex) {
            // Any exception from the delete is logged at SEVERE with its stack trace and returned
            // as one CustomGraphQLError carrying the exception message, with no data.
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return DataFetcherResult.<DeleteDeviceListColumnOutput>newResult()
                                    .error(new CustomGraphQLError(ex.getMessage()))
                                    .build();
        }
    }

}
