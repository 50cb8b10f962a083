// Stand-in for the GridVis platform: a device filter of a device list by a measurement value of the metadata store.
package de.telranix.pasw.metadata.api.entity.device.filter;

import de.telranix.pasw.metadata.api.EMeasurementValueComparisonType;
import java.util.Optional;

public interface IPersistedDeviceListDeviceMeasurementValueFilter extends IPersistedPrimitiveDeviceListDeviceFilter {

    String deviceListColumnAssignmentId();

    Double threshold1();

    Optional<Double> threshold2();

    EMeasurementValueComparisonType comparisonType();
}
