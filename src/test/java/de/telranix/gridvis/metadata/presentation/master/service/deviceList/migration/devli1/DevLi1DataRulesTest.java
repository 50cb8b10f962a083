/*
 * Checks the conversion rules of the devli1 migration. DataParser reads old stored JSON for filter
 * values, measurement settings and date ranges into typed objects. DataConverter maps old IDs,
 * enum values and timestamps to their new forms. DataReader and MigrateableListFactory turn the
 * seeded old favorite of the main project into a migrateable device list. The first two tests call
 * static helpers on literal input only; the third relies on the seeded old data of the main
 * project, and every value it expects comes from that data.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatIllegalArgumentException;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.fasterxml.jackson.core.JsonProcessingException;

import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableDeviceList;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.migrateableObjects.IMigrateableDeviceList.IMigrateableColumn;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.DateRange;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.EFilterInfo;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.EMeasurementType;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.ETimeSelection;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IDateRange;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter.IFilterValueForDeviceType;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IFilter.IFilterValueForIpAddress;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1.oldPersistedObjects.IMeasurementSettings;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.db.core.measurement.value.calc.api.EMeasurementValueMeasuringType;
import de.telranix.pasw.db.core.measurement.value.calc.api.aggregation.EMeasurementValueAggregationFunction;
import de.telranix.pasw.metadata.api.EDeviceListColumnFilterType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.EDeviceListColumnType;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.measurementValueDeviceListColumnMeta.EMeasurementValueDeviceListColumnSource;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.EDeviceListSortingOrder;

import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.openide.util.Pair;

class DevLi1DataRulesTest {

    @Test
    void parsesOldFilterValuesAndMeasurementSettingsWithTheirDefaults() throws JsonProcessingException {
        // The unknown key is ignored rather than failing the parse, and the filter kind decides
        // which value type the JSON is read into.
        final IFilterValueForIpAddress ip = DataParser.parseFilterValue(EFilterInfo.FIL_IP_ADDRESS,
                "{\"lowerBound\":\"127.0.0.1\",\"upperBound\":\"127.0.0.9\",\"unknown\":1}");
        assertThat(List.of(ip.lowerBound(), ip.upperBound())).containsExactly("127.0.0.1", "127.0.0.9");
        final IFilterValueForDeviceType types = DataParser.parseFilterValue(EFilterInfo.FIL_TYPE,
                "{\"value\":[{\"isActive\":false,\"selectValue\":\"UMG96RM\"},{\"isActive\":true,\"selectValue\":\"UMG604PRO\"}]}");
        // Entries keep their JSON order and each keeps its own active flag, so an inactive
        // selection survives the parse.
        assertThat(types.value()).extracting(it -> it.selectValue() + "=" + it.isActive()).containsExactly("UMG96RM=false", "UMG604PRO=true");
        // Cost-center filters have no value type to parse into, so even valid JSON is refused with
        // IllegalArgumentException.
        assertThatIllegalArgumentException().isThrownBy(() -> DataParser.parseFilterValue(EFilterInfo.FIL_COST_CENTER, "{}"));
        // Cut-off JSON surfaces as the checked JsonProcessingException, not as
        // IllegalArgumentException, which is why the test method declares it.
        assertThatThrownBy(() -> DataParser.parseFilterValue(EFilterInfo.FIL_SERIAL_NUMBER, "{\"value\":")).isInstanceOf(JsonProcessingException.class);

        // The JSON has neither a value type nor a selected time span, so the next two assertions
        // pin the defaults the parser fills in; the nested energy settings are still read with
        // their tariff.
        final IMeasurementSettings settings = DataParser.parseMeasurementSettings(
                "{\"valueId\":\"ActiveEnergyConsumed\",\"typeId\":\"SUM13\",\"valueKind\":\"HISTORICAL_VALUE\",\"energySettings\":{\"tariff\":\"t1\"}}");
        assertThat(settings.valueType()).isEqualTo(EMeasurementType.AVG);
        assertThat(settings.selectedTimespan()).isEqualTo(ETimeSelection.ENTIRE_TIME_SPAN);
        // The tariff is optional inside optional energy settings, hence the flatMap.
        assertThat(settings.energySettings().flatMap(it -> it.tariff())).contains("t1");
        // The relative period name is read into IDateRange.ETimePeriod next to the two Unix
        // bounds.
        assertThat(DataParser.parseDateRange("{\"startDateInUnix\":1,\"endDateInUnix\":2,\"relativeDateRange\":\"LAST_WEEK\"}").relativeDateRange())
                .isEqualTo(IDateRange.ETimePeriod.LAST_WEEK);
    }

    @Test
    void convertsOldIdsKindsAndDates() {
        // The split happens at the last underscore, so a project name with its own underscores
        // stays whole: "my_project_12" gives ("my_project", 12).
        assertThat(DataConverter.spliterateOldDeviceId("my_project_12")).isEqualTo(Pair.of("my_project", 12));
        // The new device ID joins project name and number with a slash: "Main_3" becomes "Main/3".
        assertThat(DataConverter.getNewDeviceIdFromOldDeviceId("Main_3")).isEqualTo("Main/3");
        // An ID with no underscore is refused, and so is one whose suffix is not an integer, as in
        // the next line.
        assertThatIllegalArgumentException().isThrownBy(() -> DataConverter.spliterateOldDeviceId("Main"));
        assertThatIllegalArgumentException().isThrownBy(() -> DataConverter.spliterateOldDeviceId("Main_x"));
        // A single colon becomes a slash; with two colons the ID is malformed and the message
        // quotes it.
        assertThat(DataConverter.getNewUserIdByOldUserId("realm:2")).isEqualTo("realm/2");
        assertThatIllegalArgumentException().isThrownBy(() -> DataConverter.getNewUserIdByOldUserId("realm:2:3"))
                .withMessageContaining("Malformed user ID 'realm:2:3'");

        // Only some old filter kinds have a new column filter type; cost center has none and
        // throws.
        assertThat(DataConverter.getFilterTypeByFilterInfo(EFilterInfo.FIL_IGNORE_HOSTNAME)).isEqualTo(EDeviceListColumnFilterType.IS_DEVICE_WITHOUT_HOSTNAME);
        assertThatIllegalArgumentException().isThrownBy(() -> DataConverter.getFilterTypeByFilterInfo(EFilterInfo.FIL_COST_CENTER));
        // An old measurement type becomes a pair of measuring type and optional aggregation
        // function; MAX_MAX maps to MAX for both.
        assertThat(DataConverter.transformMeasurementType(EMeasurementType.MAX_MAX))
                .isEqualTo(Pair.of(EMeasurementValueMeasuringType.MAX, Optional.of(EMeasurementValueAggregationFunction.MAX)));
        // The whole time span maps to no time selection at all, so the result is empty.
        assertThat(DataConverter.transformTimeSelection(ETimeSelection.ENTIRE_TIME_SPAN)).isEmpty();
        // Old favorite column IDs map to primitive column properties: the IP column now covers
        // host names too, while cost_center is unsupported.
        assertThat(DataConverter.getPrimitivePropertyByFavoriteColumnId("ip_address")).isEqualTo(EPrimitiveDeviceListColumnProperty.IP_ADDRESS_OR_HOSTNAME);
        assertThatIllegalArgumentException().isThrownBy(() -> DataConverter.getPrimitivePropertyByFavoriteColumnId("cost_center"))
                .withMessageStartingWith("Unsupported");
        // An unknown scaling factor name is refused rather than defaulted.
        assertThatIllegalArgumentException().isThrownBy(() -> DataConverter.getScalingFactorFromString("GIGA"));

        // Parsing drops the milliseconds: .230 yields 1612784257000, a whole second.
        assertThat(DataConverter.formatIso8601UtcToEpoch("2021-02-08T11:37:37.230Z")).isEqualTo(1612784257000L);
        // Formatting keeps the milliseconds, so 1612784257230 prints with .230 and a trailing Z
        // for UTC.
        assertThat(DataConverter.formatEpochToIso8601Utc(1612784257230L)).isEqualTo("2021-02-08T11:37:37.230Z");
    }

    @Test
    void readsTheSeededOldListOfTheMainProjectAndMakesAMigrateableListOfIt() throws Exception {
        // The reader works on the main project; orElseThrow fails the test at once if there is
        // none.
        final DataReader reader = new DataReader(ProjectService.getMainProject().orElseThrow());
        // Both seeded folders are read, in no fixed order.
        assertThat(reader.getFolders()).extracting(it -> it.id()).containsExactlyInAnyOrder("root2", "halls");
        // The seeded favorite is flagged to contain all devices, and accordingly it has no
        // explicit assignments.
        assertThat(reader.getShouldContainAllDevices("fav1")).isTrue();
        assertThat(reader.getAssignedDeviceIds("fav1")).isEmpty();
        // An ID with no stored data still answers true, the default for this flag.
        assertThat(reader.getShouldContainAllDevices("unknown")).isTrue();

        // The list is built from the first favorite with all read column refs, sortings and
        // filters, an empty list, true, and a fixed custom range from 0 to 1000.
        final IMigrateableDeviceList list = MigrateableListFactory.createFromFavorite(reader.getColumnRefs(), reader.getSortings(),
                reader.getFilters(), List.of(), true, DateRange.builder().startDateInUnix(0).endDateInUnix(1000)
                        .relativeDateRange(IDateRange.ETimePeriod.CUSTOM).build(), reader.getFavorites().iterator().next());
        // The creator ID comes out in the slash form that the user ID conversion above yields.
        assertThat(list.createdByUserId()).isEqualTo("6f1c2d3e-0000-4000-8000-000000000001/2");
        // The old parent folder is kept as the ID of the 'halls' folder read above.
        assertThat(list.oldParentFolderId()).isEqualTo("halls");
        // The end bound 1000 is taken as milliseconds: 1000 ms after the epoch is 00:00:01.
        assertThat(list.intervalEnd()).contains("1970-01-01T00:00:01Z");
        // the hidden serial number column is left out; the name column keeps its old sorting
        assertThat(list.columns()).extracting(IMigrateableColumn::id).containsExactly("name", "voltage");
        // DESC comes from the old sorting of the name column.
        assertThat(list.columns().get(0).sortingOrder()).contains(EDeviceListSortingOrder.DESC);
        final IMigrateableColumn voltage = list.columns().get(1);
        // The voltage column becomes a measurement value column that reads live values with two
        // decimal places.
        assertThat(voltage.type()).isEqualTo(EDeviceListColumnType.MEASUREMENT_VALUE);
        assertThat(voltage.meausrementArgs().orElseThrow().source()).isEqualTo(EMeasurementValueDeviceListColumnSource.LIVE);
        assertThat(voltage.meausrementArgs().orElseThrow().decimalPlaces()).contains(2);
        // Each filter keeps its activity flag: the IP filter is active, the device type filter is
        // not.
        assertThat(list.filters()).extracting(it -> it.filterType() + "=" + it.isActive())
                .containsExactlyInAnyOrder("IP_ADDRESS_AND_HOSTNAME=true", "DEVICE_TYPE=false");
    }
}
