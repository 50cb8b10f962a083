package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.deviceListDeviceMeasurementValueFilter;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceFilter.primitiveDeviceListDeviceFilter.IPrimitiveDeviceListDeviceFilter;
import de.telranix.pasw.metadata.api.EMeasurementValueComparisonType;

import java.util.Optional;

/**
 * Filter bound to one device list column assignment, with a required first threshold and an
 * optional second one; comparisonType decides how the value is compared against them.
 */
public interface IDeviceListDeviceMeasurementValueFilter
                extends IPrimitiveDeviceListDeviceFilter {

    /**
     * The id of the device list column assignment for which the device filter is
     * defined.
     */
    String deviceListColumnAssignmentId();

    /**
     * First threshold value to be matched.
     */
    public Double threshold1();

    /*
     * Optional second threshold value.
     */
    public Optional<Double> threshold2();

    /*
     * How the measurement value is compared with the thresholds.
     */
    EMeasurementValueComparisonType comparisonType();

}
