/*
 * Resolves GraphQL reads of device list column assignments: one root query lists them all, and
 * schema mappings attach assignment lists or single assignments to parent objects such as a device
 * list, a column, a delete result, a sorting or a measurement value filter. Each list resolver
 * fetches persisted records from the service, converts each with helper.buildFromPersisted, and
 * hands the whole converted list plus the packaged limit, offset, orderBy and filter arguments to
 * helper.reduceListByDefaultArgs. Single resolvers look up one id and throw IllegalStateException
 * when it is absent.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceMeasurementValueFilter.DeviceListDeviceMeasurementValueFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.IDeviceListColumn;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.delete.DeleteDeviceListColumnAssignmentOutput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.query.DeviceListColumnAssignmentFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.query.EDeviceListColumnAssignmentOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting.DeviceListSorting;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.DeviceListColumnAssignmentService;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

/**
 * Query controller for {@link DeviceListColumnAssignment}
 *
 */
@Controller
public class DeviceListColumnAssignmentQueryController {

	/**
	 * Created directly rather than injected, so this one instance serves every request handled by
	 * this controller.
	 */
	private final DeviceListColumnAssignmentHelper  helper  = new DeviceListColumnAssignmentHelper();

	private final DeviceListColumnAssignmentService service = new DeviceListColumnAssignmentService();

	@QueryMapping
	public List<DeviceListColumnAssignment> deviceListColumnAssignments(
		@Argument Optional<Integer> limit,
		@Argument Optional<Integer> offset,
		@Argument Optional<List<EDeviceListColumnAssignmentOrderBy>> orderBy,
		@Argument Optional<DeviceListColumnAssignmentFilter> filter
	) {
		// Absent Optionals are passed through as they are; note the call takes orderBy and filter
		// before limit and offset, unlike the parameter order.
		IDefaultQueryArgs<EDeviceListColumnAssignmentOrderBy, DeviceListColumnAssignmentFilter> defaultArgs
			= ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

		// Every persisted assignment is loaded and converted before reduction, so limit and offset
		// never shrink what the service returns, only what the client receives.
		return this.helper.reduceListByDefaultArgs(this.service.getAll().stream()
			.map(this.helper::buildFromPersisted)
			.collect(Collectors.toList()), defaultArgs);
	}

	/**
	 * Field resolver for a device list's columnAssignments; the DeviceList parent is the source
	 * object of the GraphQL field.
	 */
	@SchemaMapping
	public List<DeviceListColumnAssignment> columnAssignments(
		DeviceList deviceList,
		@Argument Optional<Integer> limit,
		@Argument Optional<Integer> offset,
		@Argument Optional<List<EDeviceListColumnAssignmentOrderBy>> orderBy,
		@Argument Optional<DeviceListColumnAssignmentFilter> filter
	) {
		IDefaultQueryArgs<EDeviceListColumnAssignmentOrderBy, DeviceListColumnAssignmentFilter> defaultArgs
			= ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

		// Restricts the source records to those belonging to the parent list's id before the
		// shared paging and filtering step.
		return this.helper.reduceListByDefaultArgs(this.service.getAllByDeviceListId(deviceList.id()).stream()
			.map(this.helper::buildFromPersisted)
			.collect(Collectors.toList()), defaultArgs);
	}

	/**
	 * Field resolver reached from any IDeviceListColumn implementation, giving the assignments
	 * that use that column.
	 */
	@SchemaMapping
	public List<DeviceListColumnAssignment> deviceListAssignments(
		IDeviceListColumn deviceListColumn,
		@Argument Optional<Integer> limit,
		@Argument Optional<Integer> offset,
		@Argument Optional<List<EDeviceListColumnAssignmentOrderBy>> orderBy,
		@Argument Optional<DeviceListColumnAssignmentFilter> filter
	) {
		IDefaultQueryArgs<EDeviceListColumnAssignmentOrderBy, DeviceListColumnAssignmentFilter> defaultArgs
			= ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

		// Selects by column id, so the result can span several device lists that share the column.
		return this.helper.reduceListByDefaultArgs(this.service.getAllByDeviceListColumnId(deviceListColumn.id())
			.stream()
			.map(this.helper::buildFromPersisted)
			.collect(Collectors.toList()), defaultArgs);
	}

	/**
	 * The parent DeleteDeviceListColumnAssignmentOutput record has no components, so nothing from
	 * it narrows the result.
	 */
	@SchemaMapping
	public List<DeviceListColumnAssignment> deviceListColumnAssignments(
		DeleteDeviceListColumnAssignmentOutput deleteDeviceListColumnAssignmentOutput,
		@Argument Optional<Integer> limit,
		@Argument Optional<Integer> offset,
		@Argument Optional<List<EDeviceListColumnAssignmentOrderBy>> orderBy,
		@Argument Optional<DeviceListColumnAssignmentFilter> filter
	) {
		IDefaultQueryArgs<EDeviceListColumnAssignmentOrderBy, DeviceListColumnAssignmentFilter> defaultArgs
			= ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

		// Returns the same reduced list of all assignments as the root query.
		return this.helper.reduceListByDefaultArgs(this.service.getAll().stream()
			.map(this.helper::buildFromPersisted)
			.collect(Collectors.toList()), defaultArgs);
	}

	/**
	 * Resolves the single assignment a sorting entry points to.
	 */
	@SchemaMapping
	public DeviceListColumnAssignment deviceListColumnAssignment(DeviceListSorting deviceListSorting) {
		// A missing id makes the whole field fail with the id in the message instead of resolving
		// to null.
		return this.helper.buildFromPersisted(this.service.getById(deviceListSorting.deviceListColumnAssignmentId()).orElseThrow(
			() -> new IllegalStateException("Couldn't find DeviceListColumnAssignment '%s' for DeviceListSorting."
				.formatted(deviceListSorting.deviceListColumnAssignmentId()))
		));
	}

	@SchemaMapping
	public DeviceListColumnAssignment deviceListAssignment(
		DeviceListDeviceMeasurementValueFilter deviceListDeviceMeasurementValueFilter
	) {
		// Read once so the lookup and the error message use the same value.
		String assignmentId = deviceListDeviceMeasurementValueFilter.deviceListColumnAssignmentId();
		return this.helper.buildFromPersisted(this.service.getById(assignmentId).orElseThrow(
			() -> new IllegalStateException(
				"Couldn't find DeviceListColumnAssignment '%s' for DeviceListDeviceMeasurementValueFilter.".formatted(
					assignmentId
				)
			)));
	}
}
