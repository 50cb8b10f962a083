/*
 * Tests the filtering of time periods without a server, and the expansion of a period into
 * sub-periods. The reducer receives three fixed periods sorted NAME_ASC, so every result follows
 * the name order Alarm, Day, Night. The second test calls the service statically with the main
 * project.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement;

import static org.assertj.core.api.Assertions.assertThat;

import de.telranix.gridvis.metadata.presentation.master.helpers.ArgumentHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePeriod.TimePeriod;
import de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePeriod.TimePeriodReducer;
import de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePeriod.query.ETimePeriodOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePeriod.query.ETimePeriodTag;
import de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePeriod.query.TimePeriodFilter;
import de.telranix.gridvis.metadata.presentation.master.service.timeManagement.TimePeriodService;
import de.telranix.gridvis.metadata.presentation.master.service.project.ProjectService;
import de.telranix.pasw.tm.core.api.tp.ITimePeriod;

import java.time.Duration;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class TimePeriodRulesTest {

    /**
     * The three periods split the filters differently: Night and Day are active tariff periods,
     * while Alarm is an inactive alarm period.
     */
    private static final TimePeriod NIGHT = new TimePeriod("1", true, "Night", List.of(ETimePeriodTag.TARIFF));
    private static final TimePeriod ALARM = new TimePeriod("2", false, "Alarm", List.of(ETimePeriodTag.ALARM_MANAGEMENT));
    private static final TimePeriod DAY = new TimePeriod("3", true, "Day", List.of(ETimePeriodTag.TARIFF));

    /**
     * Only the AND, OR, active and tag slots are filled; the other three constructor arguments are
     * passed empty.
     */
    private static TimePeriodFilter filter(final Optional<List<TimePeriodFilter>> and, final Optional<List<TimePeriodFilter>> or,
            final Optional<Boolean> active, final Optional<ETimePeriodTag> tag) {
        return new TimePeriodFilter(and, or, Optional.empty(), Optional.empty(), active, Optional.empty(), tag);
    }

    /**
     * Every call reduces the same three periods with NAME_ASC ordering, the given filter and the
     * given limit.
     */
    private static List<TimePeriod> reduce(final TimePeriodFilter filter, final Optional<Integer> limit) {
        return new TimePeriodReducer().reduceListByDefaultArgs(List.of(NIGHT, ALARM, DAY),
                ArgumentHelper.getDefaultQueryArguments(Optional.of(List.of(ETimePeriodOrderBy.NAME_ASC)), Optional.of(filter), limit, Optional.empty()));
    }

    @Test
    void combinesFiltersWithAndAndOrThenOrdersAndLimits() {
        final TimePeriodFilter tariff = filter(Optional.empty(), Optional.empty(), Optional.empty(), Optional.of(ETimePeriodTag.TARIFF));
        final TimePeriodFilter inactive = filter(Optional.empty(), Optional.empty(), Optional.of(false), Optional.empty());
        assertThat(reduce(tariff, Optional.empty())).containsExactly(DAY, NIGHT);
        // OR of tariff and inactive matches all three periods. Ordered as Alarm, Day, Night, a
        // limit of 2 keeps Alarm and Day, so the limit applies after ordering.
        assertThat(reduce(filter(Optional.empty(), Optional.of(List.of(tariff, inactive)), Optional.empty(), Optional.empty()), Optional.of(2)))
                .containsExactly(ALARM, DAY);
        // AND would need a tariff period that is inactive, and none of the three is one.
        assertThat(reduce(filter(Optional.of(List.of(tariff, inactive)), Optional.empty(), Optional.empty(), Optional.empty()), Optional.empty()))
                .isEmpty();
    }

    @Test
    void subPeriodsOfANightTariffCrossMidnightAndUnknownIdsAreRefused() {
        // Times are nanosecond values, and the queried range runs from day 10 to day 12.
        final long day = Duration.ofDays(1).toNanos();
        final List<ITimePeriod> periods = TimePeriodService.getSubPeriods(ProjectService.getMainProject().get(),
                "8d0c6f3e-1f0a-4c51-9d7e-0a1b2c3d4e01", 10 * day, 12 * day);
        // Three periods start at 22:00 on days 9, 10 and 11. The period that began before the
        // range start is kept whole, ending at 06:00 on day 10, as the next assertion shows.
        assertThat(periods).extracting(ITimePeriod::getStart).containsExactly(9 * day + Duration.ofHours(22).toNanos(),
                10 * day + Duration.ofHours(22).toNanos(), 11 * day + Duration.ofHours(22).toNanos());
        assertThat(periods.get(0).getEnd()).isEqualTo(10 * day + Duration.ofHours(6).toNanos());
        // An unknown period id raises IllegalArgumentException rather than yielding an empty list.
        org.assertj.core.api.Assertions.assertThatIllegalArgumentException()
                .isThrownBy(() -> TimePeriodService.getSubPeriods(ProjectService.getMainProject().get(), "unknown", 0, day));
    }
}
