/*
 * Create result that pairs a device list with a hierarchy node.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.mutation.create;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.DeviceList;
import de.telranix.gridvis.metadata.presentation.master.model.entity.hierarchy.hierarchyNode.HierarchyNode;

public record CreateDeviceListOutput(DeviceList deviceList, HierarchyNode hierarchyNode){ // NOSONAR
}
