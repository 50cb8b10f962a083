/*
 * Provides a static predicate that keeps or drops a device by comparing one of its properties with
 * the single text value of a primitive column filter. Only the serial number column is handled. A
 * missing, inactive or empty filter keeps every device.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.filter;

import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceInformationFacade;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment.IPersistedDeviceListDeviceAssignment;

import java.util.Map;
import java.util.function.BiPredicate;

import org.openide.util.NotImplementedException;

public class ValueFilterHelper {
 
    public static final BiPredicate<
        ValueFilterPayload,
        Map.Entry<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade>
        > filterPredicate
            = (
                filterPayload,
                deviceAssignmentEntry
            ) -> {
                final var columnFilterType = filterPayload.columnFilterType();
                final var optFilterValue = filterPayload.primitiveFilter();

                return optFilterValue.map(
                    filterValue -> {
 
                        if (!filterValue.isActive()) return true;

                        // The empty-value check runs before the column type is examined, so an
                        // unsupported type with an empty value passes instead of throwing.
                        if (filterValue.value().length() <= 0) return true;

                        final var deviceInformationFacade = deviceAssignmentEntry.getValue();
 
                        return switch (columnFilterType) {
                            // A device passes when its serial number contains the filter value as
                            // a substring, e.g. value 12 matches serial A1234.
                            case SERIAL_NUMBER -> deviceInformationFacade
                                .getSerialNumber()
                                .contains(filterValue.value());
                            default -> throw new NotImplementedException(
                                "Unknown column filter type: " + columnFilterType
                                    + " in " + ValueFilterHelper.class
                            );
                        };
                    }
                ).orElse(true);
            };
}
