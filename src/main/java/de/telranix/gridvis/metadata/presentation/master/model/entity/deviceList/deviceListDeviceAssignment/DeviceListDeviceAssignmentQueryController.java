/*
 * Resolves the GraphQL fields that return lists of device-list/device assignments, on the root
 * query and on the Device, DeviceList, mutation-output and subscription-payload types. Each
 * resolver loads persisted assignments from the service by one route: all of them, by device, by
 * device list, by a set of ids, or by a reduced search. Some routes then drop entries whose device
 * cannot be found for the current execution id. The remaining records are converted with
 * helper.buildFromPersisted, then ordered, filtered and paged in memory by reduceListByDefaultArgs
 * using the arguments bundled by ArgumentHelper. Every result is wrapped in a DataFetcherResult
 * that carries only data.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.helpers.LocaleZoneDateTimeHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.delete.DeleteDeviceListDeviceAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.mutation.update.UpdateMultipleDeviceListDeviceAssignmentsOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.query.DeviceListDeviceAssignmentFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.query.EDeviceListDeviceAssignmentOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListDeviceAssignment.subscription.OnDeviceListDeviceAssignmentsChanged;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.deviceAssignment.DeviceListDeviceAssignmentService;

import graphql.execution.DataFetcherResult;
import graphql.schema.DataFetchingEnvironment;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DeviceListDeviceAssignmentQueryController {

    /**
     * Source of every persisted assignment read by the resolvers below; the helper converts those
     * records and applies the query arguments.
     */
    private final DeviceListDeviceAssignmentService service;
    private final DeviceListDeviceAssignmentHelper helper;

    /**
     * Spring builds the controller through this no-argument constructor, so the service and helper
     * are created here rather than injected.
     */
    public DeviceListDeviceAssignmentQueryController() {
        this.service = new DeviceListDeviceAssignmentService();
        this.helper = new DeviceListDeviceAssignmentHelper();
    }

    /**
     * Root query field; shares the same path as the delete-output resolver, so both return every
     * assignment whose device still exists.
     */
    @QueryMapping
    public DataFetcherResult<List<DeviceListDeviceAssignment>> deviceListDeviceAssignments(
            final DataFetchingEnvironment env,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EDeviceListDeviceAssignmentOrderBy>> orderBy,
            @Argument final Optional<DeviceListDeviceAssignmentFilter> filter
    ) {
        return this.getAllDeviceListDeviceAssignments(env, limit, offset, orderBy, filter);
    }

    /**
     * Resolves the assignments of a parent Device; unlike the DeviceList resolvers, no
     * device-existence check is made here.
     */
    @SchemaMapping
    public DataFetcherResult<List<DeviceListDeviceAssignment>> deviceListAssignments(
            final Device device,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EDeviceListDeviceAssignmentOrderBy>> orderBy,
            @Argument final Optional<DeviceListDeviceAssignmentFilter> filter
    ) {
        // The four optional arguments are bundled once and applied only after the device's whole
        // assignment list has been loaded and converted, so paging runs in memory.
        final var defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

        return DataFetcherResult.<List<DeviceListDeviceAssignment>>newResult()
                .data(this.helper.reduceListByDefaultArgs(
                        this.service.getAllByDeviceId(device.id())
                                .stream()
                                .map(this.helper::buildFromPersisted)
                                .collect(Collectors.toList()),
                        defaultArgs))
                .build();
    }

    /**
     * Resolves the assignments of a parent DeviceList, keeping only those whose device
     * DeviceService reports as existing for this request.
     */
    @SchemaMapping
    public DataFetcherResult<List<DeviceListDeviceAssignment>> deviceAssignments(
            final DeviceList deviceList,
            final DataFetchingEnvironment env,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EDeviceListDeviceAssignmentOrderBy>> orderBy,
            @Argument final Optional<DeviceListDeviceAssignmentFilter> filter
    ) {
        final var defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

        return DataFetcherResult.<List<DeviceListDeviceAssignment>>newResult()
                .data(this.helper.reduceListByDefaultArgs(
                        this.service.getAllByDeviceListId(deviceList.id())
                                .stream()
                                .filter(it -> DeviceService.isExistingByDeviceInformationId(
                                        it.deviceId(),
                                        env.getExecutionId().toString()))
                                .map(this.helper::buildFromPersisted)
                                .collect(Collectors.toList()),
                        defaultArgs))
                .build();
    }

    /**
     * Variant for DeviceList without orderBy or filter arguments; narrowing comes from the search
     * text and the date/time, locale and zone values, which the service applies.
     */
    @SchemaMapping
    public DataFetcherResult<List<DeviceListDeviceAssignment>> reducedDeviceAssignments(
            final DeviceList deviceList,
            final DataFetchingEnvironment env,
            @Argument final Optional<String> search,
            @Argument final Optional<String> currentDateTime,
            @Argument final Optional<String> locale,
            @Argument final Optional<String> timeZone,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset
    ) {
        // Fixed to empty because this field exposes no such arguments, yet ArgumentHelper still
        // needs all four to build the paging arguments.
        final Optional<List<EDeviceListDeviceAssignmentOrderBy>> orderBy = Optional.empty();
        final Optional<DeviceListDeviceAssignmentFilter> filter = Optional.empty();
        final var defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

        // Each optional input is converted only when present. LocalDateTime.parse throws on text
        // that is not ISO date-time, and ZoneId.of throws on an unknown zone id, which fails the
        // field.
        final Optional<LocalDateTime> parsedCurrentDateTime = currentDateTime
                .map(it -> LocalDateTime.parse(it, DateTimeFormatter.ISO_DATE_TIME));
        final Optional<Locale> validLocale = locale
                .map(LocaleZoneDateTimeHelper::getValidLocaleFromLocaleStringOrThrow);
        final Optional<ZoneId> zoneId = timeZone
                .map(ZoneId::of);

        // The service also receives the execution id; the device-existence filter is still applied
        // to its result before paging.
        final var ret = this.service
                .getAllReducedByDeviceListId(
                        deviceList.id(),
                        search,
                        parsedCurrentDateTime,
                        validLocale,
                        zoneId,
                        env.getExecutionId().toString()
                )
                .stream()
                .filter(it -> DeviceService.isExistingByDeviceInformationId(
                        it.deviceId(),
                        env.getExecutionId().toString()))
                .map(this.helper::buildFromPersisted)
                .collect(Collectors.toList());

        return DataFetcherResult.<List<DeviceListDeviceAssignment>>newResult().data(this.helper.reduceListByDefaultArgs(ret, defaultArgs)).build();
    }

    /**
     * Resolves the assignments touched by a multiple-update mutation by loading exactly the ids
     * the output reports; no device-existence check is applied.
     */
    @SchemaMapping
    public DataFetcherResult<List<DeviceListDeviceAssignment>> deviceListDeviceAssignments(
            final UpdateMultipleDeviceListDeviceAssignmentsOutput updateMultipleDeviceListDeviceAssignmentsOutput,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EDeviceListDeviceAssignmentOrderBy>> orderBy,
            @Argument final Optional<DeviceListDeviceAssignmentFilter> filter
    ) {
        final var defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

        final var deviceListAssignmentsIds = updateMultipleDeviceListDeviceAssignmentsOutput.deviceListDeviceAssignmentIds();

        final var all = this.service
                .getByIds(deviceListAssignmentsIds)
                .stream()
                .map(this.helper::buildFromPersisted)
                .toList();

        return DataFetcherResult.<List<DeviceListDeviceAssignment>>newResult().data(this.helper.reduceListByDefaultArgs(all, defaultArgs)).build();
    }

    /**
     * Resolves the created assignments named in a change-subscription payload, loading each id on
     * its own; the deleted ids in the payload are not resolved here.
     */
    @SchemaMapping
    public DataFetcherResult<List<DeviceListDeviceAssignment>> createdAssignments(
            final OnDeviceListDeviceAssignmentsChanged onDeviceListDeviceAssignmentsChanged,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EDeviceListDeviceAssignmentOrderBy>> orderBy,
            @Argument final Optional<DeviceListDeviceAssignmentFilter> filter
    ) {
        final var defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

        final var all = onDeviceListDeviceAssignmentsChanged.createdAssignmentIds()
                .stream()
                .map(it -> this.service.getById(it)
                        .orElseThrow(() -> new IllegalStateException(
                                "DeviceListDeviceAssignment '%s' does not exist after creation.".formatted(it))))
                .map(this.helper::buildFromPersisted)
                .collect(Collectors.toList());

        return DataFetcherResult.<List<DeviceListDeviceAssignment>>newResult().data(this.helper.reduceListByDefaultArgs(all, defaultArgs)).build();
    }

    /**
     * On a delete output this returns the full remaining assignment list, filtered and paged as
     * for the root query, rather than the deleted entries.
     */
    @SchemaMapping
    public DataFetcherResult<List<DeviceListDeviceAssignment>> deviceListDeviceAssignments(
            final DeleteDeviceListDeviceAssignmentOutput deleteDeviceListDeviceAssignmentOutput,
            final DataFetchingEnvironment env,
            @Argument final Optional<Integer> limit,
            @Argument final Optional<Integer> offset,
            @Argument final Optional<List<EDeviceListDeviceAssignmentOrderBy>> orderBy,
            @Argument final Optional<DeviceListDeviceAssignmentFilter> filter
    ) {
        return this.getAllDeviceListDeviceAssignments(env, limit, offset, orderBy, filter);
    }

    /**
     * Shared by the root query and the delete output: loads all assignments, drops those whose
     * device is not found for this execution id, converts the rest, then applies the query
     * arguments.
     */
    private DataFetcherResult<List<DeviceListDeviceAssignment>> getAllDeviceListDeviceAssignments(
            final DataFetchingEnvironment env,
            final Optional<Integer> limit,
            final Optional<Integer> offset,
            final Optional<List<EDeviceListDeviceAssignmentOrderBy>> orderBy,
            final Optional<DeviceListDeviceAssignmentFilter> filter
    ) {
        final var defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

        return DataFetcherResult.<List<DeviceListDeviceAssignment>>newResult()
                .data(this.helper.reduceListByDefaultArgs(
                        this.service.getAll()
                                .stream()
                                .filter(it -> DeviceService.isExistingByDeviceInformationId(
                                        it.deviceId(),
                                        env.getExecutionId().toString()))
                                .map(this.helper::buildFromPersisted)
                                .collect(Collectors.toList()),
                        defaultArgs))
                .build();
    }
}
