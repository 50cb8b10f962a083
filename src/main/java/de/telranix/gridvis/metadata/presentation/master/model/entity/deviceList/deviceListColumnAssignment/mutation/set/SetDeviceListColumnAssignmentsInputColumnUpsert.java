package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.set;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.measurementValueDeviceListColumn.mutation.create.CreateMeasurementValueDeviceListColumnInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn.mutation.create.CreatePrimitiveDeviceListColumnInput;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.EDeviceListColumnType;

import java.util.Optional;

/**
 * input for set {@link DeviceListColumnAssignment}
 *
 */
public record SetDeviceListColumnAssignmentsInputColumnUpsert(
	Optional<String> id,
	Optional<CreateMeasurementValueDeviceListColumnInput> measurementValueColumn,
	Optional<CreatePrimitiveDeviceListColumnInput> primitiveColumn,
	EDeviceListColumnType type
) {
}
