package de.telranix.gridvis.metadata.presentation.master.service.deviceList.migration.devli1;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.GraphQlTestSupport;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * The old lists of plugin-configurations.properties (one list of the plain user with an IP range filter 127.0.0.1 to
 * 127.0.0.3 and a name sorting, descending) are migrated by the first request after start, in the background, once.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DevLi1MigrationJobTest extends GraphQlTestSupport {

    /**
     * Reads the device ids of the migrated list; it stays empty until the background migration has
     * finished.
     */
    private List<String> migratedListRows() {
        return graphQl("user", "user").document("{ deviceLists(filter: {nameIs: \"Old local devices\"}) { reducedDeviceAssignments { deviceId } } }")
                .execute().path("deviceLists[*].reducedDeviceAssignments[*].deviceId").entityList(String.class).get();
    }

    @Test
    void theFirstRequestMigratesTheOldListsAndLaterOnesMigrateNothing() throws InterruptedException {
        List<String> rows = migratedListRows();
        // The migration runs in the background after the first request, so this polls up to 50 ×
        // 200 ms = 10 s for rows to appear.
        for (int i = 0; i < 50 && rows.isEmpty(); i++) {
            Thread.sleep(200);
            rows = migratedListRows();
        }
        // Main/4 (127.0.0.4) is outside the range; Main/3 has a host name; rows sorted by name, descending
        assertThat(rows).doesNotContain("Main/4").containsSubsequence("Main/1", "Main/3");
        // The migrated filter keeps the old range's upper bound.
        graphQl("user", "user").document("{ deviceLists { name deviceListDeviceFilter { ipAddressOrHostnameFilter { lowerIp upperIp } } } }").execute()
                .path("deviceLists[?(@.name == 'Old local devices')].deviceListDeviceFilter.ipAddressOrHostnameFilter.upperIp")
                .entityList(String.class).containsExactly("127.0.0.3");
        // A second run finds the flags already set and migrates nothing, so the migration happens
        // once.
        assertThat(MigrationDriver.migrateAndSetFlags(ProjectService.getMainProject().orElseThrow())).isEmpty();
        // The list still exists exactly once, so no run created a duplicate.
        graphQl("user", "user").document("{ deviceLists { name } }").execute()
                .path("deviceLists[?(@.name == 'Old local devices')]").entityList(Object.class).hasSize(1);
    }
}
