package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.mutation.delete;

/**
 * output for delete {@link DeviceListColumnAssignment}
 *
 */
public record DeleteDeviceListColumnAssignmentOutput() {}
