/*
 * Answers the measurementValueDeviceListColumns GraphQL query. It loads every persisted
 * measurement-value column from DeviceListColumnService and turns each into a
 * MeasurementValueDeviceListColumn through the helper. It then passes that full list, together
 * with limit, offset, orderBy and filter, to the helper's reduceListByDefaultArgs, which returns
 * the list that is sent back.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.measurementValueDeviceListColumn;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.measurementValueDeviceListColumn.query.EMeasurementValueDeviceListColumnOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.measurementValueDeviceListColumn.query.MeasurementValueDeviceListColumnFilter;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.DeviceListColumnService;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.stereotype.Controller;

@Controller
public class MeasurementValueDeviceListColumnQueryController {

	private final DeviceListColumnService service;
	private final MeasurementValueDeviceListColumnHelper helper;
	
	/**
	 * The service and helper are created here with new rather than supplied by Spring, so each
	 * controller instance owns its own pair.
	 */
	public MeasurementValueDeviceListColumnQueryController() {
		service = new DeviceListColumnService();
		helper = new MeasurementValueDeviceListColumnHelper();
	}
	
	@QueryMapping
	public List<MeasurementValueDeviceListColumn> measurementValueDeviceListColumns (
			@Argument final Optional<Integer> limit,
			@Argument final Optional<Integer> offset,
			@Argument final Optional<List<EMeasurementValueDeviceListColumnOrderBy>> orderBy,
			@Argument final Optional<MeasurementValueDeviceListColumnFilter> filter){

		// The four optional arguments go in the order orderBy, filter, limit, offset, which
		// differs from the order of this method's parameters.
		IDefaultQueryArgs<EMeasurementValueDeviceListColumnOrderBy, MeasurementValueDeviceListColumnFilter> args = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

		// Conversion runs over all persisted columns before any reduction, so buildFromPersisted
		// is called for every column even when limit asks for only a few.
		return helper.reduceListByDefaultArgs(
				service.getAllMeasurementValueColumns().stream()
				.map(helper::buildFromPersisted)
				.collect(Collectors.toList()),
				args
		);
	}
}
