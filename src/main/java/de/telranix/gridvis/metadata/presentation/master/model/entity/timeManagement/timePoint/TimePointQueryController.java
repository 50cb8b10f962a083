package de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePoint;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.device.Device;
import de.telranix.gridvis.metadata.presentation.master.model.entity.project.Project;
import de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePoint.query.ETimePointOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePoint.query.TimePointFilter;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceAutoSyncPlanService;
import de.telranix.pasw.tm.core.api.TimeManagementException;

import java.io.IOException;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.SchemaMapping;
import org.springframework.stereotype.Controller;

/**
 * Class to resolve all {@code TimePoint} entities with their associated data.
 */
@Controller
public class TimePointQueryController {

	/**
	 * The reducer instance used to execute the filters and sorting on a list of {@code TimePoint}.
	 */
	private static final TimePointReducer TIME_POINT_REDUCER = new TimePointReducer();

	/**
	 * Returns all {@code TimePoint} objects of a project.
	 *
	 * @param project The project to search for time points.
	 * @param limit The limit to apply.
	 * @param offset The offset to start from.
	 * @param orderBy The order by to apply.
	 * @param filter The filters to apply.
	 * @return The filtered list of {@code TimePoint} objects.
	 * @throws TimeManagementException
	 * @throws IOException
	 */
	@SchemaMapping
	public List<TimePoint> timePoints(
		final Project project,
		@Argument final Optional<Integer> limit,
		@Argument final Optional<Integer> offset,
		@Argument final Optional<List<ETimePointOrderBy>> orderBy,
		@Argument final Optional<TimePointFilter> filter) throws TimeManagementException, IOException {

		// Omitted GraphQL arguments arrive as empty Optionals and are bundled for the reducer
		// before any config group is loaded.
		final IDefaultQueryArgs<ETimePointOrderBy, TimePointFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(
			orderBy,
			filter,
			limit,
			offset);

		// Every config group of the project, looked up by project name, is mapped before any
		// filter runs. One group with an unknown tag therefore fails the whole query, and limit or
		// offset do not shrink this lookup.
		final List<TimePoint> all =
			DeviceAutoSyncPlanService.getAll(project.name()).stream()
			.map(TimePointBuilder::buildFromConfigGroup)
			.collect(Collectors.toList());

		// Filtering, sorting and paging run in memory on the full mapped list.
		return TIME_POINT_REDUCER.reduceListByDefaultArgs(all, defaultArgs);
	}

	/**
	 * Returns the {@code TimePoint} object for the next reading of a device. Is an
	 * {@code Optional.empty()} object if no reading is planned for that device.
	 *
	 * @param device The device for which to get the next reading time point.
	 * @return The next reading time point if present.
	 */
	@SchemaMapping
	public Optional<TimePoint> autoReadingTimePoint(
		final Device device) {

		// Resolves Device.autoReadingTimePoint. Spring GraphQL takes the parent type from the
		// Device parameter and the field from the method name. An empty Optional becomes a null
		// field.
		return TimePointRetriever.getNextReadingTimePointForDevice(device.id());
	}

	/**
	 * Returns the {@code TimePoint} object for the next time sync of a device. Is an
	 * {@code Optional.empty()} object if no time sync is planned for that device.
	 *
	 * @param device The device for which to get the next time sync time point.
	 * @return The next time sync time point if present.
	 */
	@SchemaMapping
	public Optional<TimePoint> autoTimeSyncTimePoint(
		final Device device) {

		// Resolves Device.autoTimeSyncTimePoint in the same way, using the time sync lookup
		// instead of the reading one.
		return TimePointRetriever.getAutoTimeSyncTimePointForDevice(device.id());
	}
}
