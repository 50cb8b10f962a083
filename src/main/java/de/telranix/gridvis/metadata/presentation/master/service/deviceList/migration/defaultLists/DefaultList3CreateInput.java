/*
 * Describes a public device list of all devices over the last year, with an icon column and a
 * name-and-description column that is also the sort key, plus seven live measurement columns.
 * Every measurement column starts from one shared builder that fixes an averaged, arithmetic-mean
 * live value refreshed every 2000 ms. Each column then only adds its value id and type id.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.defaultLists;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.CreateDeviceListInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.ICreateDeviceListInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.ICreateCompleteDeviceListInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue.CreateMeasurementValueColumnInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.measurementValue.ICreateMeasurementValueColumnInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive.CreatePrimitiveColumnInput;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.primitive.ICreatePrimitiveColumnInput;
import de.telranix.pasw.db.core.measurement.value.calc.api.EMeasurementValueMeasuringType;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnSource;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;

import java.util.List;

import org.openide.util.Pair;

public class DefaultList3CreateInput implements ICreateCompleteDeviceListInput {

    /**
     * Same settings as DefaultList2CreateInput apart from the Bundle name accessor and the
     * LAST_YEAR period. Default columns and filters stay disabled, and this class lists its
     * columns itself.
     */
    @Override
    public ICreateDeviceListInput getCoreDeviceListInput(final String userId) {
        final String name = Bundle.deviceList_defaultLists_listName_liveValues();
        return CreateDeviceListInput.builder()
                .name(name)
                .relativeTimePeriod(ERelativeTimePeriod.LAST_YEAR)
                .shouldContainAllDevices(true)
                .isEnrichedWithDefaultColumns(false)
                .isEnrichedWithDefaultFilters(false)
                .isPublic(true)
                .createdByUserId(userId)
                .build();
    }

    /**
     * NAME_AND_DESCRIPTION is both the second plain column and the sort property, so sorting uses
     * a column that is displayed.
     */
    @Override
    public Pair<List<ICreatePrimitiveColumnInput>, EPrimitiveDeviceListColumnProperty> getPrimitiveColumnInputsAndSorting() {
        return Pair.of(List.of(CreatePrimitiveColumnInput.builder()
                .property(EPrimitiveDeviceListColumnProperty.ICON)
                .build(),
                CreatePrimitiveColumnInput.builder()
                        .property(EPrimitiveDeviceListColumnProperty.NAME_AND_DESCRIPTION)
                        .build()),
                EPrimitiveDeviceListColumnProperty.NAME_AND_DESCRIPTION
        );
    }

    /**
     * Base settings shared by all seven live columns: measuring type AVG, aggregation ARITH_MEAN,
     * output shown in the column header, and a live update interval of 2000 ms, that is two
     * seconds. Unlike the consumption columns, it sets no bar settings and no time span flag.
     */
    private static CreateMeasurementValueColumnInput.Builder getCommonMeasurementValueColumnBuilder() {
        return CreateMeasurementValueColumnInput.builder()
                .measuringType(EMeasurementValueMeasuringType.AVG)
                .source(EMeasurementValueDeviceListColumnSource.LIVE)
                .aggregationFunction(EMeasurementValueAggregationFunction.ARITH_MEAN)
                .isOutputAsDisplayedInColumnHeader(true)
                .liveValueUpdateIntervalMs(2000);
    }

    /**
     * Seven columns from the base builder, each a distinct valueId and typeId pair: U_Effective on
     * L1L3, I_Effective on SUM13, PowerActive on L1, L2, L3 and SUM13, and CosPhi on SUM13. The
     * result is unmodifiable because List.of is used.
     */
    @Override
    public List<ICreateMeasurementValueColumnInput> getMeasurementColumnInputs() {
        return List.of(getCommonMeasurementValueColumnBuilder()
                .valueId("U_Effective").typeId("L1L3").build(),
                getCommonMeasurementValueColumnBuilder()
                        .valueId("I_Effective").typeId("SUM13").build(),
                getCommonMeasurementValueColumnBuilder()
                        .valueId("PowerActive").typeId("L1").build(),
                getCommonMeasurementValueColumnBuilder()
                        .valueId("PowerActive").typeId("L2").build(),
                getCommonMeasurementValueColumnBuilder()
                        .valueId("PowerActive").typeId("L3").build(),
                getCommonMeasurementValueColumnBuilder()
                        .valueId("PowerActive").typeId("SUM13").build(),
                getCommonMeasurementValueColumnBuilder()
                        .valueId("CosPhi").typeId("SUM13").build()
        );
    }
}
