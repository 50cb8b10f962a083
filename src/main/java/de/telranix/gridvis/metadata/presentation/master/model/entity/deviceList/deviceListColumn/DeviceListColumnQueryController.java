/*
 * Resolves device list columns for GraphQL reads: the top-level deviceListColumns query, the same
 * list on a delete mutation's output, and the column referenced by a column assignment. Each
 * resolver loads persisted columns from DeviceListColumnService and converts them with
 * DeviceListColumnHelper, which dispatches on the column type. The list resolvers pass the built
 * list, together with the parsed limit, offset, orderBy and filter arguments, to the helper's
 * reduceListByDefaultArgs.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.mutations.delete.DeleteDeviceListColumnOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.query.DeviceListColumnFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.query.EDeviceListColumnOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.DeviceListColumnAssignment;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.DeviceListColumnService;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.IPersistedDeviceListColumn;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

@Controller
public class DeviceListColumnQueryController {

    /**
     * Both are created for each controller instance; the helper also holds its own subtype
     * helpers.
     */
    private final DeviceListColumnService service = new DeviceListColumnService();
    private final DeviceListColumnHelper helper = new DeviceListColumnHelper();

    @QueryMapping
    public List<IDeviceListColumn> deviceListColumns(@Argument
                                                     final Optional<Integer> limit, @Argument
                                                     final Optional<Integer> offset, @Argument
                                                     final Optional<List<EDeviceListColumnOrderBy>> orderBy, @Argument
                                                     final Optional<DeviceListColumnFilter> filter) {
        // The optional arguments are packed into one args object, and absent GraphQL arguments
        // arrive as empty Optionals.
        final IDefaultQueryArgs<EDeviceListColumnOrderBy, DeviceListColumnFilter> args =
                ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
        // List.copyOf takes an unmodifiable snapshot of what the service returns, and it throws
        // NullPointerException if that result or any element in it is null.
        final List<IPersistedDeviceListColumn> payload = List.copyOf(service.getAll());

        // Every persisted column is converted before reduction. As a result, a single column of an
        // unknown type makes the whole query fail, even if the filter would have excluded it.
        return helper.reduceListByDefaultArgs(payload.stream()
                                                     .map(helper::buildFromPersisted)
                                                     .collect(Collectors.toList()), args);
    }


    /**
     * Resolves deviceListColumns on DeleteDeviceListColumnOutput, matched by the parent
     * parameter's type. The output object is not read, so the result is the full column list the
     * service now returns, reduced by the same arguments.
     */
    @SchemaMapping
    public List<IDeviceListColumn> deviceListColumns(DeleteDeviceListColumnOutput deleteDeviceListColumnOutput, @Argument
                                                     final Optional<Integer> limit, @Argument
                                                     final Optional<Integer> offset, @Argument
                                                     final Optional<List<EDeviceListColumnOrderBy>> orderBy, @Argument
                                                     final Optional<DeviceListColumnFilter> filter) {
        final IDefaultQueryArgs<EDeviceListColumnOrderBy, DeviceListColumnFilter> args =
                ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);
        final List<IPersistedDeviceListColumn> payload = List.copyOf(service.getAll());

        return helper.reduceListByDefaultArgs(payload.stream()
                                                     .map(helper::buildFromPersisted)
                                                     .collect(Collectors.toList()), args);
    }

    @SchemaMapping
    public IDeviceListColumn column(final DeviceListColumnAssignment deviceListColumnAssignment) {
        // A column missing for an assignment is treated as an inconsistency: it raises
        // IllegalStateException naming the id instead of resolving to null.
        final IPersistedDeviceListColumn deviceListColumn = service
                .getById(deviceListColumnAssignment.deviceListColumnId())
                .orElseThrow(() -> new IllegalStateException(
                        "Couldn't find DeviceListColumn '%s' for DeviceListColumnAssignment."
                                .formatted(deviceListColumnAssignment.deviceListColumnId())));
        return helper.buildFromPersisted(deviceListColumn);
    }

}
