/*
 * Lists the seeded time periods over GraphQL, filtered by tag and active flag.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement;

import de.telranix.gridvis.metadata.presentation.master.GraphQlTestSupport;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class TimePeriodJobsTest extends GraphQlTestSupport {

    @Test
    void listsFiltersAndOrdersTimePeriods() {
        // The active tariff periods sort under NAME_DESC to Night tariff, then Day tariff.
        admin().document("{ timePeriods(orderBy: [NAME_DESC], filter: {tagsContains: TARIFF, isActiveIs: true}) { name tags } }").execute()
                .path("timePeriods[*].name").entityList(String.class).containsExactly("Night tariff", "Day tariff");
        // Exactly one period carries the alarm management tag, and it is inactive.
        admin().document("{ timePeriods(filter: {tagsContains: ALARM_MANAGEMENT}) { isActive } }").execute()
                .path("timePeriods[*].isActive").entityList(Boolean.class).containsExactly(false);
    }
}
