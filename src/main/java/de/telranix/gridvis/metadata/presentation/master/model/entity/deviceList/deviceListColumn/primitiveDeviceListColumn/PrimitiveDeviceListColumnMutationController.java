/*
 * Handles the GraphQL mutation that creates a primitive device list column. The input is
 * null-checked first. It is then mapped by transformInput to the service's input type, the service
 * creates and returns the persisted column, and the helper converts that column into the output
 * record. Any exception from mapping, creation or conversion is logged and returned as a GraphQL
 * error in the result instead of being thrown.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn.mutation.create.CreatePrimitiveDeviceListColumnInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn.mutation.create.CreatePrimitiveDeviceListColumnOutput;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.DeviceListColumnService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive.CreatePrimitiveColumnInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive.ICreatePrimitiveColumnInput;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.IPersistedDeviceListColumn;

import graphql.execution.DataFetcherResult;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class PrimitiveDeviceListColumnMutationController {

	private static final Logger LOGGER = Logger.getLogger(PrimitiveDeviceListColumnMutationController.class.getName());
	private final PrimitiveDeviceListColumnHelper helper;
	private final DeviceListColumnService service;
	
	/**
	 * The helper and service are built here with new, so this controller does not share them with
	 * the query controller.
	 */
	public PrimitiveDeviceListColumnMutationController() {
		helper = new PrimitiveDeviceListColumnHelper();
		service = new DeviceListColumnService();
	}

	@MutationMapping
	public DataFetcherResult<CreatePrimitiveDeviceListColumnOutput> createPrimitiveDeviceListColumn(@Argument final CreatePrimitiveDeviceListColumnInput input) throws InputIsNullGraphQLException {
		
		// This check runs before the try block, so a null input leaves the method as the declared
		// InputIsNullGraphQLException instead of becoming a CustomGraphQLError.
		ArgumentHelper.nullCheckInput(input, CreatePrimitiveDeviceListColumnInput.class);
		
		try {
			IPersistedDeviceListColumn created = service.createPrimitiveColumn(
					transformInput(input)
			);
			
			// The returned record is rebuilt through buildFromPersisted, which makes a separate
			// service call to look up the new column's meta.
			CreatePrimitiveDeviceListColumnOutput output = new CreatePrimitiveDeviceListColumnOutput(helper.buildFromPersisted(created));
			
			return DataFetcherResult.<CreatePrimitiveDeviceListColumnOutput>newResult()
					.data(output)
					.build();
		}
		catch(Exception ex) {

			// The full stack trace goes to the log, while the client sees only the exception
			// message.
			LOGGER.log(Level.SEVERE, ex.getMessage(), ex);

			// The result carries no data, so the client receives a null field together with one
			// error built from ex.getMessage().
			return DataFetcherResult.<CreatePrimitiveDeviceListColumnOutput>newResult()
					.error(new CustomGraphQLError(ex.getMessage()))
					.build();
		}
	}
	
	/**
	 * Copies only the property and the name into the service builder; the input's other parts are
	 * not passed on.
	 */
	public static ICreatePrimitiveColumnInput transformInput(final CreatePrimitiveDeviceListColumnInput input) {
		return CreatePrimitiveColumnInput.builder()
				.property(input.property())
				.name(input.name())
				.build();
	}
}
