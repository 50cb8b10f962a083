/*
 * Describes one complete device list: a public list of all devices over the last seven days, with
 * an icon and a name column sorted by name, plus three energy-consumption columns that differ only
 * in time period and bar color. The core list settings, the plain columns and the measurement
 * columns come from three separate methods. All measurement columns start from one shared builder,
 * so they agree on value, type, source and header options.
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
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnBarRepresentationType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnSource;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;

import java.util.List;

import org.openide.util.Pair;

public class DefaultList2CreateInput implements ICreateCompleteDeviceListInput {

    /**
     * Hex RGB bar colors, one for each measurement column, so the three columns can be told apart.
     */
    private static final String COLOR_TELRANIX_BLUE_100 = "#4574A7";
    private static final String COLOR_BLACK = "#000000";
    private static final String COLOR_RED = "#FF0000";

    /**
     * The list is public and records the given user id as its creator. Default column and filter
     * enrichment are both switched off, while the two column methods below supply the columns
     * explicitly.
     */
    @Override
    public ICreateDeviceListInput getCoreDeviceListInput(final String userId) {
        final String name = Bundle.deviceList_defaultLists_listName_consumptionOverview();
        return CreateDeviceListInput.builder()
                .name(name)
                .relativeTimePeriod(ERelativeTimePeriod.LAST_7_DAYS)
                .shouldContainAllDevices(true)
                .isEnrichedWithDefaultColumns(false)
                .isEnrichedWithDefaultFilters(false)
                .isPublic(true)
                .createdByUserId(userId)
                .build();
    }

    /**
     * Returns two plain columns, ICON and then NAME, paired with NAME as the sorting property, so
     * the list sorts by a column it also shows.
     */
    @Override
    public Pair<List<ICreatePrimitiveColumnInput>, EPrimitiveDeviceListColumnProperty> getPrimitiveColumnInputsAndSorting() {
        return Pair.of(List.of(CreatePrimitiveColumnInput.builder()
                .property(EPrimitiveDeviceListColumnProperty.ICON)
                .build(),
                CreatePrimitiveColumnInput.builder()
                        .property(EPrimitiveDeviceListColumnProperty.NAME)
                        .build()),
                EPrimitiveDeviceListColumnProperty.NAME
        );
    }

    /**
     * Shared base for every consumption column: ActiveEnergyConsumed of type SUM13 from historical
     * data, shown as proportion bars, with the output and the time span in the column header.
     * Callers only add a period and a color.
     */
    private static CreateMeasurementValueColumnInput.Builder getCommonMeasurementValueColumnBuilder() {
        return CreateMeasurementValueColumnInput.builder()
                .valueId("ActiveEnergyConsumed")
                .typeId("SUM13")
                .measuringType(EMeasurementValueMeasuringType.ENERGY_CONSUMPTION)
                .source(EMeasurementValueDeviceListColumnSource.HISTORICAL)
                .isOutputAsDisplayedInColumnHeader(true)
                .isTimeSpanDisplayedInColumnHeader(true)
                .barRepresentationType(EMeasurementValueDeviceListColumnBarRepresentationType.PROPORTION);
    }

    /**
     * Builds three columns from the shared base: the first sets no time period of its own, the
     * second uses LAST_MONTH and the third THIS_MONTH, colored blue, black and red in that order.
     * List.of makes the result unmodifiable.
     */
    @Override
    public List<ICreateMeasurementValueColumnInput> getMeasurementColumnInputs() {
        return List.of(getCommonMeasurementValueColumnBuilder()
                .barColor(COLOR_TELRANIX_BLUE_100).build(),
                getCommonMeasurementValueColumnBuilder()
                        .relativeTimePeriod(ERelativeTimePeriod.LAST_MONTH)
                        .barColor(COLOR_BLACK).build(),
                getCommonMeasurementValueColumnBuilder()
                        .relativeTimePeriod(ERelativeTimePeriod.THIS_MONTH)
                        .barColor(COLOR_RED).build()
        );
    }
}
