// Stand-in for the GridVis platform: the settings of a measurement value device list column of the metadata store.
package de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta;

import de.telranix.pasw.metadata.api.entity.IAbstractPersistedEntity;
import de.telranix.pasw.db.core.measurement.value.calc.api.EMeasurementValueMeasuringType;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;
import de.telranix.pasw.value.core.measure.api.EScalingFactor;
import java.util.List;
import java.util.Optional;

public interface IPersistedMeasurementValueDeviceListColumnMeta extends IAbstractPersistedEntity {

    String valueId();

    String typeId();

    EMeasurementValueMeasuringType measuringType();

    EMeasurementValueDeviceListColumnSource source();

    Optional<ERelativeTimePeriod> relativeTimePeriod();

    Optional<String> timePeriodAsTariffId();

    Optional<EMeasurementValueAggregationFunction> aggregationFunction();

    Integer liveValueUpdateIntervalMs();

    Boolean isAbsolute();

    Integer decimalPlaces();

    Optional<List<EScalingFactor>> scalingFactors();

    Boolean isOutputAsDisplayedInColumnHeader();

    Boolean isTimeSpanDisplayedInColumnHeader();

    Optional<EMeasurementValueDeviceListColumnBarRepresentationType> barRepresentationType();

    Optional<String> barColor();
}
