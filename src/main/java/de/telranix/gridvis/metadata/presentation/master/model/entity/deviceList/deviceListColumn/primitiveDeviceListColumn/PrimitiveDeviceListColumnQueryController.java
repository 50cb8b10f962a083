/*
 * Answers the primitiveDeviceListColumns GraphQL query. It converts every persisted primitive
 * column into a presentation record, then lets the helper reduce that list using the bundled
 * limit, offset, orderBy and filter arguments.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn.query.EPrimitiveDeviceListColumnOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn.query.PrimitiveDeviceListColumnFilter;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.DeviceListColumnService;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.springframework.graphql.data.method.annotation.Argument;
import org.springframework.graphql.data.method.annotation.QueryMapping;
import org.springframework.stereotype.Controller;

@Controller
public class PrimitiveDeviceListColumnQueryController {

	private final DeviceListColumnService service;
	private final PrimitiveDeviceListColumnHelper helper;

	/**
	 * Each instance builds its own service and helper instead of receiving them through injection.
	 */
	public PrimitiveDeviceListColumnQueryController() {
		service = new DeviceListColumnService();
		helper = new PrimitiveDeviceListColumnHelper();
	}

	@QueryMapping
	public List<PrimitiveDeviceListColumn> primitiveDeviceListColumns(
			@Argument final Optional<Integer> limit,
			@Argument final Optional<Integer> offset,
			@Argument final Optional<List<EPrimitiveDeviceListColumnOrderBy>> orderBy,
			@Argument final Optional<PrimitiveDeviceListColumnFilter> filter
	) {
		// The arguments are passed in the order orderBy, filter, limit, offset, not in the order
		// of the method's parameters.
		IDefaultQueryArgs<EPrimitiveDeviceListColumnOrderBy, PrimitiveDeviceListColumnFilter> defaultArgs = ArgumentHelper.getDefaultQueryArguments(orderBy, filter, limit, offset);

		// All persisted columns are loaded and converted before the reduction, so the cost of each
		// call grows with the total number of columns and not with limit.
		return helper.reduceListByDefaultArgs(
				service.getAllPrimitiveColumns().stream()
		/* transform */ .map(helper::buildFromPersisted)
		/* list     */ .collect(Collectors.toList()),

		/* reduce */ defaultArgs);
	}
}
