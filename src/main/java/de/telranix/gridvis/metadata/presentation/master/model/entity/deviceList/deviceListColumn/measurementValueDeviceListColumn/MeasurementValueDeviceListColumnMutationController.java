/*
 * Creates a measurement value device list column through a GraphQL mutation and returns the new
 * column. transformInput copies the request input into the service's input type, and the service
 * creates and returns the persisted column. MeasurementValueDeviceListColumnHelper then rebuilds
 * the GraphQL record from that column and the meta the service returns for it. Failures after the
 * null check are logged and returned as a GraphQL error instead of being thrown.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.measurementValueDeviceListColumn;

import de.telranix.gridvis.metadata.presentation.master.exceptions.InputIsNullGraphQLException;
import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.measurementValueDeviceListColumn.mutation.create.CreateMeasurementValueDeviceListColumnInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.measurementValueDeviceListColumn.mutation.create.CreateMeasurementValueDeviceListColumnOutput;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.DeviceListColumnService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue.CreateMeasurementValueColumnInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue.ICreateMeasurementValueColumnInput;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.IPersistedDeviceListColumn;

import graphql.execution.DataFetcherResult;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class MeasurementValueDeviceListColumnMutationController {

    private static final Logger LOGGER = Logger.getLogger(MeasurementValueDeviceListColumnMutationController.class.getName());

    /**
     * Both are the controller's own instances, created with new; the helper holds a further
     * service instance of its own.
     */
    private final MeasurementValueDeviceListColumnHelper helper = new MeasurementValueDeviceListColumnHelper();
    private final DeviceListColumnService service = new DeviceListColumnService();

    /**
     * @return the new created MeasurementValueDeviceListColumn
     */
    @MutationMapping
    public DataFetcherResult<CreateMeasurementValueDeviceListColumnOutput> createMeasurementValueDeviceListColumn(@Argument
                                                                                                                  final CreateMeasurementValueDeviceListColumnInput input) throws InputIsNullGraphQLException {

        // Outside the try, so whatever the null check throws propagates as declared instead of
        // becoming a CustomGraphQLError.
        ArgumentHelper.nullCheckInput(input, CreateMeasurementValueDeviceListColumnInput.class);

        try {
            // transformInput runs inside the try, so an exception from the builder is reported the
            // same way as one from the service.
            final IPersistedDeviceListColumn created =
                    service.createMeasurementValueColumn(transformInput(input));

            // The output is built from the persisted result and the meta the service returns for
            // it, not from the request input.
            final CreateMeasurementValueDeviceListColumnOutput output =
                    new CreateMeasurementValueDeviceListColumnOutput(helper.buildFromPersisted(created));
            return DataFetcherResult.<CreateMeasurementValueDeviceListColumnOutput>newResult()
                                    .data(output)
                                    .build();
        } catch (Exception ex) {
            // Logs at SEVERE with the stack trace, and the response carries one CustomGraphQLError
            // with the exception message and no data. If creation succeeded and only building the
            // output failed, this error is still returned even though the service had already
            // returned a created column.
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            return DataFetcherResult.<CreateMeasurementValueDeviceListColumnOutput>newResult()
                                    .error(new CustomGraphQLError(ex.getMessage()))
                                    .build();
        }
    }

    /**
     * Public and static, so it needs no controller instance. It copies every input field one to
     * one into the service builder, with no conversion or check in this method. A field added to
     * the GraphQL input must also be added to this chain, or it never reaches the service.
     */
    public static ICreateMeasurementValueColumnInput transformInput(final CreateMeasurementValueDeviceListColumnInput input) {
        return CreateMeasurementValueColumnInput.builder()
                                                .valueId(input.valueId())
                                                .typeId(input.typeId())
                                                .measuringType(input.measuringType())
                                                .name(input.name())
                                                .source(input.source())
                                                .relativeTimePeriod(input.relativeTimePeriod())
                                                .timePeriodAsTariffId(input.timePeriodAsTariffId())
                                                .aggregationFunction(input.aggregationFunction())
                                                .liveValueUpdateIntervalMs(input.liveValueUpdateIntervalMs())
                                                .isAbsolute(input.isAbsolute())
                                                .decimalPlaces(input.decimalPlaces())
                                                .scalingFactors(input.scalingFactors())
                                                .isOutputAsDisplayedInColumnHeader(input.isOutputAsDisplayedInColumnHeader())
                                                .isTimeSpanDisplayedInColumnHeader(input.isTimeSpanDisplayedInColumnHeader())
                                                .barRepresentationType(input.barRepresentationType())
                                                .barColor(input.barColor())
                                                .build();
    }

}
