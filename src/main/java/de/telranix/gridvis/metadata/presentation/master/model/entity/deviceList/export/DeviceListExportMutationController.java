/*
 * Handles the GraphQL mutation that exports a device list. createDeviceListExport maps the request
 * into a service input, with the locale and time zone strings parsed into objects. It runs
 * ExportListExportListReportCSV on that input and converts the output into a GraphQL record whose
 * timestamps are formatted in the requested zone. Failures inside the mutation's try block come
 * back as GraphQL errors on the result instead of being thrown.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.export;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.LocaleZoneDateTimeHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.export.mutations.create.CreateDeviceListExportInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.export.mutations.create.CreateDeviceListExportOutput;
import de.telranix.gridvis.metadata.presentation.master.model.error.CustomGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.model.error.PermissionDeniedGraphQLError;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.export.DeviceListExportInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.export.ExportListExportListReportCSV;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.export.IDeviceListExportInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.export.IDeviceListExportOutput;

import graphql.execution.DataFetcherResult;
import graphql.schema.DataFetchingEnvironment;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Optional;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.MutationMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DeviceListExportMutationController {
    private static final Logger LOGGER = Logger.getLogger(DeviceListExportMutationController.class.getName());

    /**
     * Only values that are present get parsed, so an empty locale or time zone stays empty. Any
     * exception from either helper reaches the mutation's generic catch and becomes a
     * CustomGraphQLError. Delimiter and linebreak pass through as Optionals.
     */
    private static IDeviceListExportInput mapDeviceListExportInput(final CreateDeviceListExportInput input){
        return DeviceListExportInput.builder()
                .deviceListId(input.deviceListId())
                .locale(input.locale()
                        .map(LocaleZoneDateTimeHelper::getValidLocaleFromLocaleStringOrThrow))
                .zoneId(input.timeZone()
                        .map(LocaleZoneDateTimeHelper::getZoneIdFromZoneIdString))
                .delimiter(input.delimiter())
                .linebreak(input.linebreak())
                .build();
    }

    /**
     * Both instants are formatted with ISO_OFFSET_DATE_TIME in the zone parsed from the request,
     * or in the JVM default zone when no zone is given. In a zone at UTC+02:00, an instant of
     * 10:00Z becomes 12:00+02:00. The zone string is parsed again here, apart from the input
     * mapping.
     */
    private static CreateDeviceListExportOutput convertOutputToGraphQl(final IDeviceListExportOutput result, final Optional<String> timezone){
        return new CreateDeviceListExportOutput(new DeviceListExport(
                result.deviceListId(),
                result.payload(),
                DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(OffsetDateTime.ofInstant(result.startedAt(), timezone.map(LocaleZoneDateTimeHelper::getZoneIdFromZoneIdString).orElse(ZoneId.systemDefault()))),
                DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(OffsetDateTime.ofInstant(result.finishedAt(), timezone.map(LocaleZoneDateTimeHelper::getZoneIdFromZoneIdString).orElse(ZoneId.systemDefault())))
        ));
    }

    @MutationMapping
    public DataFetcherResult<CreateDeviceListExportOutput> createDeviceListExport(final DataFetchingEnvironment env, @Argument final CreateDeviceListExportInput input){
        // The return value is discarded. This call sits outside the try, so anything it throws
        // leaves the method instead of becoming an error on the result.
        ArgumentHelper.getArgumentFromInputOrElseThrow(env, "input", CreateDeviceListExportInput.class);

        final DataFetcherResult.Builder<CreateDeviceListExportOutput> builder = DataFetcherResult.newResult();
        try {

            builder.data(
                    convertOutputToGraphQl(
                            new ExportListExportListReportCSV(mapDeviceListExportInput(input)).createAndReturnOutput(),
                            input.timeZone()
                    )
            );

        } catch(final SecurityException ex) {
            // SecurityException must be caught before the generic handler, so a permission failure
            // yields PermissionDeniedGraphQLError with no data set.
            LOGGER.log(Level.WARNING, "Permission denied.", ex);
            builder.error(new PermissionDeniedGraphQLError());
        } catch(final Exception ex){
            // Any other failure sends its message to the client as a CustomGraphQLError, and data
            // stays unset.
            LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
            builder.error(new CustomGraphQLError(ex.getMessage()));
        }

        return builder.build();
    }
}
