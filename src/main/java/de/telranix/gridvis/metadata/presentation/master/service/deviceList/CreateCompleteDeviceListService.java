/*
 * Creates a device list and then builds its contents around it. First the core list is persisted.
 * Then each primitive column is created and assigned to the list, and each measurement-value
 * column likewise. Finally a hierarchy node is created for the list. The list must exist before
 * the other steps, because its id links the column assignments and the hierarchy node to it. At
 * most the primitive column (or columns) matching the requested property receive an ascending
 * sorting.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.ICreateDeviceListInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.mutation.copy.HierarchyNodePositionInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.DeviceListColumnService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue.ICreateMeasurementValueColumnInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive.ICreatePrimitiveColumnInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.DeviceListColumnAssignmentService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.columnAssignment.PushDeviceListColumnAssignmentInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting.DeviceListSortingService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting.PushDeviceListSortingInput;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.HierarchyService;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodeException;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodeObjectException;
import de.telranix.gridvis.metadata.presentation.master.service.hierarchy.exception.HierarchyNodePositionException;
import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.IPersistedDeviceListColumn;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.EDeviceListSortingOrder;
import de.telranix.pasw.metadata.api.entity.hierarchyNode.EHierarchyNodeObjectType;

import java.util.List;
import java.util.Optional;

import org.openide.util.Pair;

public class CreateCompleteDeviceListService {
	/**
	 * Each instance creates its own set of helper services and uses them for every call to create.
	 */
	private final DeviceListService service = new DeviceListService();
	private final HierarchyService hierarchyService = new HierarchyService();
	private final DeviceListColumnService columnService = new DeviceListColumnService();
	private final DeviceListColumnAssignmentService columnAssignmentService = new DeviceListColumnAssignmentService();
	private final DeviceListSortingService sortingService = new DeviceListSortingService();

	/**
	 * The pair's first element holds the primitive column inputs, processed in list order; its
	 * second element is the property to sort by. Every matching column gets a sorting, so two
	 * inputs with that property produce two sortings, and no match produces none.
	 */
	private void assignPrimitiveColumnsAndSorting(final String deviceListId,
			final Pair<List<ICreatePrimitiveColumnInput>, EPrimitiveDeviceListColumnProperty> inputs) {
		inputs.first().forEach(columnInput -> {
			final IPersistedDeviceListColumn column = this.columnService
					.createPrimitiveColumn(columnInput);

			// The assignment id is kept because a sorting attaches to the column-to-list
			// assignment rather than to the column itself.
			final String assignmentId = this.columnAssignmentService.push(
					PushDeviceListColumnAssignmentInput.builder().deviceListId(deviceListId)
							.deviceListColumnId(column.id()).build()).id();

			// the column matching the requested sort property gets ascending sorting
			if(columnInput.property() == inputs.second())
				this.sortingService.push(PushDeviceListSortingInput.builder()
						.deviceListColumnAssignmentId(assignmentId).order(EDeviceListSortingOrder.ASC).build());
		});
	}

	/**
	 * Measurement-value columns are only created and assigned; they never receive a sorting.
	 */
	private void assignMeasurementColumns(final String deviceListId,
			final List<ICreateMeasurementValueColumnInput> inputs) {
		inputs.forEach(columnInput -> {
			final IPersistedDeviceListColumn column = this.columnService
					.createMeasurementValueColumn(columnInput);

			this.columnAssignmentService.push(PushDeviceListColumnAssignmentInput.builder()
					.deviceListId(deviceListId).deviceListColumnId(column.id()).build());
		});
	}

	/**
	 * Returns the persisted list as created, so the returned object does not reflect the columns,
	 * sortings or node added afterwards.
	 */
	public IPersistedDeviceList create(final String userId,
			final ICreateCompleteDeviceListInput input,
			final Optional<HierarchyNodePositionInput> hierarchyNodePosition)
			throws HierarchyNodePositionException, HierarchyNodeObjectException,
			HierarchyNodeException {
		final ICreateDeviceListInput createDeviceListInput = input
				.getCoreDeviceListInput(userId);

		// The primitive inputs and the sort property are read from the input before the list is
		// persisted.
		final Pair<List<ICreatePrimitiveColumnInput>, EPrimitiveDeviceListColumnProperty> primitiveColumnInputs = input
				.getPrimitiveColumnInputsAndSorting();

		final IPersistedDeviceList deviceList = this.service
				.create(createDeviceListInput);

		this.assignPrimitiveColumnsAndSorting(deviceList.id(),
				primitiveColumnInputs);

		this.assignMeasurementColumns(deviceList.id(),
				input.getMeasurementColumnInputs());

		// The node is created last, with the given position if one is present.
		this.hierarchyService.createNode(
				EHierarchyNodeObjectType.DEVICE_LIST, deviceList.id(), userId,
				hierarchyNodePosition);

		return deviceList;
	}
}
