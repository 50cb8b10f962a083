/*
 * Provides a static predicate that keeps a device when one of its attributes, chosen by the column
 * filter type, equals one of the selected filter values. Project, device type, connection type and
 * instance columns are handled, and any other type throws. An empty selection keeps every device.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.filter;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceInformationFacade;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment.IPersistedDeviceListDeviceAssignment;

import java.util.Map;
import java.util.function.BiPredicate;

import org.apache.commons.lang.NotImplementedException;

public class ValueListFilterHelper {

    /**
     * Private so the class is used only through its static predicate.
     */
    private ValueListFilterHelper() { }


    public static final BiPredicate<
        ValueListFilterPayload,
        Map.Entry<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade>
        > filterPredicate
            = (
                filterPayload,
                deviceAssignmentEntry
            ) -> {
                final var columnFilterType = filterPayload.columnFilterType();
                final var activeFilterValues = filterPayload.activeFilterValues();

                // No selected values means the filter is unused and every device passes. This
                // check comes before the switch, so an unsupported type does not throw in that
                // case.
                if (activeFilterValues.size() <= 0) {
                    return true;
                }
 
                final var deviceInformationFacade = deviceAssignmentEntry.getValue();

                return switch (columnFilterType) {
                    // Membership uses the collection's contains. For example, with values p1 and
                    // p2, a device in project p2 passes and one in p3 does not.
                    case PROJECT -> activeFilterValues.contains(
                        deviceInformationFacade.getProjectId()
                    );
                    case DEVICE_TYPE -> activeFilterValues.contains(
                        deviceInformationFacade.getTypeUniqueName()
                    );
                    case CONNECTION_TYPE -> activeFilterValues.contains(
                        deviceInformationFacade.getConnectionTypeName()
                    );
                    case INSTANCE -> activeFilterValues.contains(
                        deviceInformationFacade.getInstanceName()
                    );
                    default -> throw new NotImplementedException(
                        "Unknown column filter type: " + columnFilterType
                            + " in " + ValueListFilterHelper.class
                    );
                };
            };
}
