/*
 * Checks the device list rules: comparators that keep NaN and null last, the CSV export writer,
 * text search over visible columns, sorting rows by a primitive property, removal of assignments
 * when a device disappears, and cleanup of orphaned lists. A row is a map entry from a device list
 * assignment to a DeviceInformationFacade, and seededRows builds two such rows through
 * DeviceService.getFacadesByDeviceListAssignments. The assignment and orphan tests create their
 * own lists through DeviceListService and then check only the ids of those lists.
 */
package de.telranix.gridvis.metadata.presentation.master.service.deviceList;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.CreateDeviceListInput;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn.PrimitiveDeviceListColumn;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.observable.ObservableOrphanedDeviceListCleanupScheduler;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceInformationFacade;
import de.telranix.gridvis.metadata.presentation.master.service.device.DeviceService;
import de.telranix.gridvis.metadata.presentation.master.service.device.observable.DeviceStateObservable;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.deviceAssignment.DeviceListDeviceAssignmentService;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.export.ExportListReportCSVWriter;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.searching.SearchHelper;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting.DoubleNaNLastComparator;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting.PrimitivePropertyComparatorHelper;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.sorting.StringNullLastComparator;
import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.EPrimitiveDeviceListColumnProperty;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListDeviceAssignment.IPersistedDeviceListDeviceAssignment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.junit.jupiter.api.Test;

class DeviceListRulesTest {

    @Test
    void nanSortsLastInBothOrders() {
        // NaN goes after every number, so it never lands first when the order is reversed.
        final List<Double> values = new ArrayList<>(Arrays.asList(2.0, Double.NaN, 1.0, 3.0));
        values.sort(new DoubleNaNLastComparator());
        assertThat(values).containsExactly(1.0, 2.0, 3.0, Double.NaN);
        // The true argument reverses only the number order: 3, 2, 1, then NaN.
        values.sort(new DoubleNaNLastComparator(true));
        assertThat(values).containsExactly(3.0, 2.0, 1.0, Double.NaN);
    }

    @Test
    void nullSortsLastInBothOrders() {
        final List<String> values = new ArrayList<>(Arrays.asList("b", null, "a", "c"));
        // The same rule holds for strings: false sorts ascending, true descending, and null stays
        // at the end either way.
        values.sort(new StringNullLastComparator(false));
        assertThat(values).containsExactly("a", "b", "c", null);
        values.sort(new StringNullLastComparator(true));
        assertThat(values).containsExactly("c", "b", "a", null);
    }

    @Test
    void exportWriterJoinsValuesWithDelimiterAndLinebreak() throws Exception {
        // An anonymous subclass exposes the inherited writer field so the written text can be read
        // back; the constructor takes the delimiter and the line break.
        final var writer = new ExportListReportCSVWriter(";", "\n") {
            String text() {
                return writer.toString();
            }
        };
        writer.writeValue("Name");
        writer.writeDelimiter();
        // A null value writes nothing, so the line is just Name, the delimiter and the line break.
        writer.writeValue(null);
        writer.writeLinebreak();
        assertThat(writer.text()).isEqualTo("Name;\n");
    }

    private static final String REALM = "6f1c2d3e-0000-4000-8000-000000000001";
    /**
     * The admin's user id, owner of the lists that must not count as orphans.
     */
    private static final String ADMIN = REALM + "/1";
    /**
     * One assignment service is shared; the deleted-device test subscribes it to its own
     * observable.
     */
    private static final DeviceListDeviceAssignmentService ASSIGNMENTS = new DeviceListDeviceAssignmentService();

    private static IPersistedDeviceListDeviceAssignment row(final String deviceId) {
        // Builds an assignment of the given device to a list with id "list", with the third
        // argument left empty.
        return DeviceListDeviceAssignmentService.buildIPersistedDeviceListDeviceAssignments("list", deviceId, Optional.empty());
    }

    /** The seeded devices Main/1 ("Hall", 127.0.0.1) and Main/3 ("Gateway", localhost). */
    private static Map<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade> seededRows() {
        return DeviceService.getFacadesByDeviceListAssignments(List.of(row("Main/1"), row("Main/3")));
    }

    private static IPersistedDeviceList list(final String owner, final boolean isPublic) {
        // Creates a list named Rules, owned by the given user id, public or private.
        return new DeviceListService().create(CreateDeviceListInput.builder().name("Rules").createdByUserId(owner).isPublic(isPublic).build());
    }

    @Test
    void searchLooksIntoTheVisibleColumnsIgnoringCase() {
        // One column shows the device name, the other its IP address or host name; search only
        // looks at the columns it is given.
        final PrimitiveDeviceListColumn name = new PrimitiveDeviceListColumn("name", Optional.empty(), EPrimitiveDeviceListColumnProperty.NAME);
        final PrimitiveDeviceListColumn ip = new PrimitiveDeviceListColumn("ip", Optional.empty(), EPrimitiveDeviceListColumnProperty.IP_ADDRESS_OR_HOSTNAME);

        // Matching ignores case, so "hAL" finds Hall.
        assertThat(SearchHelper.filterBySearchString(seededRows(), List.of(name), "hAL").values()).extracting(DeviceInformationFacade::getShortName).containsExactly("Hall");
        // "127" occurs only in device 1's address, and that column is not passed here, so no row
        // matches.
        assertThat(SearchHelper.filterBySearchString(seededRows(), List.of(name), "127")).isEmpty();
        // With the address column passed, "127" finds device 1 but not device 3, whose host name
        // holds no "127".
        assertThat(SearchHelper.filterBySearchString(seededRows(), List.of(name, ip), "127").values()).extracting(DeviceInformationFacade::getShortName).containsExactly("Hall");
    }

    @Test
    void primitiveColumnsSortByTextWithMissingValuesLastAndByIdAsNumber() {
        final List<Map.Entry<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade>> rows = new ArrayList<>(seededRows().entrySet());
        // A row whose facade holds no device has a null name, which shows where missing values
        // sort.
        rows.add(Map.entry(row("Main/999"), new DeviceInformationFacade(Optional.empty())));

        // Ascending by name gives Gateway, Hall, then null; descending, even without a locale,
        // gives Hall, Gateway, then null, so missing values stay last.
        rows.sort(PrimitivePropertyComparatorHelper.getComparatorForProperty(EPrimitiveDeviceListColumnProperty.NAME, Optional.of(Locale.GERMAN), false));
        assertThat(rows).extracting(row -> row.getValue().getShortName()).containsExactly("Gateway", "Hall", null);
        rows.sort(PrimitivePropertyComparatorHelper.getComparatorForProperty(EPrimitiveDeviceListColumnProperty.NAME, Optional.empty(), true));
        assertThat(rows).extracting(row -> row.getValue().getShortName()).containsExactly("Hall", "Gateway", null);

        final List<Map.Entry<IPersistedDeviceListDeviceAssignment, DeviceInformationFacade>> seeded = new ArrayList<>(seededRows().entrySet());
        // Sorting descending by ID puts device 3 before device 1.
        seeded.sort(PrimitivePropertyComparatorHelper.getComparatorForProperty(EPrimitiveDeviceListColumnProperty.ID, Optional.empty(), true));
        assertThat(seeded).extracting(row -> row.getValue().getDeviceId()).containsExactly(3, 1);
    }

    @Test
    void aDeletedDeviceLeavesItsLists() {
        final DeviceStateObservable devices = new DeviceStateObservable(true);
        // The service subscribes before any ids are set, so the later removal reaches it.
        ASSIGNMENTS.keepAssignmentsSynchronizedWithDevices(devices);
        // The two ids exist only in the observable; createWithoutDeviceExistenceCheck assigns them
        // to a new private list without looking them up.
        devices.setDeviceIds(new HashSet<>(Set.of("Gone/1", "Gone/2")));
        final String listId = list(ADMIN, false).id();
        ASSIGNMENTS.createWithoutDeviceExistenceCheck(listId, List.of("Gone/1", "Gone/2"), false);

        // Removing one id from the observable must remove only that device's assignment from the
        // list.
        devices.removeDeviceId("Gone/1");

        assertThat(ASSIGNMENTS.getAllByDeviceListId(listId)).extracting(IPersistedDeviceListDeviceAssignment::deviceId).containsExactly("Gone/2");
    }

    @Test
    void privateListsOfUnknownUsersAreOrphans() {
        // User number 99 is not a known user, so its private list is an orphan, while its public
        // list and the admin's private list must be kept.
        final IPersistedDeviceList orphan = list(REALM + "/99", false);
        final IPersistedDeviceList shared = list(REALM + "/99", true);
        final IPersistedDeviceList owned = list(ADMIN, false);
        final ObservableOrphanedDeviceListCleanupScheduler cleanup = new ObservableOrphanedDeviceListCleanupScheduler();

        // Only the three lists made here are checked, so other stored lists do not affect the
        // result.
        assertThat(cleanup.getAllOrphanedDeviceLists()).extracting(IPersistedDeviceList::id).contains(orphan.id()).doesNotContain(shared.id(), owned.id());
        // The deletion removes the orphan from the store, while the public list of the same
        // unknown owner survives.
        cleanup.deleteAllOrphanedDeviceLists();
        assertThat(new DeviceListService().getById(orphan.id())).isEmpty();
        assertThat(new DeviceListService().getById(shared.id())).isPresent();
    }
}
