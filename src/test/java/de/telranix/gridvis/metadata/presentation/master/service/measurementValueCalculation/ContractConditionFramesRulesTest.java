/*
 * Checks how ContractConditionUtil cuts aggregation intervals, given as nanosecond pairs, at the
 * points where contract conditions take effect. Each condition is paired with its start time. A
 * frame gathers the pieces of one interval, each piece tied to the condition in force. Intervals
 * that lie before every condition yield nothing, and intervals that run backwards raise an error.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import de.telranix.gridvis.metadata.presentation.master.error.CustomIllegalStateException;
import de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.energyCalculation.EnergyContractConditionWrapper;
import de.telranix.pasw.db.core.measurement.value.calc.impl.datetime.DateTimeHelper;
import de.telranix.pasw.metadata.impl.entity.energyContract.energyContractCondition.PersistedEnergyContractCondition;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import org.openide.util.Pair;

class ContractConditionFramesRulesTest {

    private static final ZonedDateTime JAN = ZonedDateTime.parse("2024-01-01T00:00Z");
    private static final ZonedDateTime MAR = ZonedDateTime.parse("2024-03-01T00:00Z");

    /**
     * Wraps a condition for 'contract' that is in force from the given instant, passed as local
     * date-time text; a null rate becomes an empty fixed tariff price.
     */
    private static EnergyContractConditionWrapper condition(final ZonedDateTime from, final Double fixedRate) {
        return new EnergyContractConditionWrapper(PersistedEnergyContractCondition.builder().energyContractId("contract")
                .effectiveFrom(from.toLocalDateTime().toString()).fixedRateTariffPrice(Optional.ofNullable(fixedRate)).build(), List.of(),
                "Electricity", PersistedEnergyContractReferenceUnit.getUnitMap().get("Energy:kWh"));
    }

    /**
     * Turns a start and an end into the nanosecond pair the util expects.
     */
    private static Pair<Long, Long> ns(final ZonedDateTime start, final ZonedDateTime end) {
        return Pair.of(DateTimeHelper.zonedDateTimeToNs(start), DateTimeHelper.zonedDateTimeToNs(end));
    }

    @Test
    void aggregationIntervalsAreSplitWhereTheNextConditionTakesEffect() {
        final EnergyContractConditionWrapper first = condition(JAN, null);
        final EnergyContractConditionWrapper second = condition(MAR, 0.25);
        final List<Pair<ZonedDateTime, EnergyContractConditionWrapper>> conditions = List.of(Pair.of(JAN, first), Pair.of(MAR, second));

        // Three intervals: one straddling January, one straddling March and a zero-length one at
        // March.
        final List<AggregatedContractConditionFrames> frames = new ContractConditionUtil().genAggregatedContractConditionFrames(conditions,
                List.of(ns(JAN.minusDays(10), JAN.plusDays(1)), ns(MAR.minusDays(1), MAR.plusDays(1)), ns(MAR, MAR)));

        // Only two frames come out; the zero-length interval adds none of its own.
        assertThat(frames).hasSize(2);
        final var before = frames.get(0).getSortedContractConditionIntervals();
        // The part before JAN has no condition, so the only piece starts at JAN rather than 10
        // days earlier.
        assertThat(before).singleElement().satisfies(it -> assertThat(it.first().getStart()).isEqualTo(JAN));
        final List<ContractConditionFrame> split = frames.get(1).getSortedContractConditionIntervals().stream()
                .map(it -> new ContractConditionFrame(it.first(), it.second())).toList();
        // The March interval is split at MAR: first one day under the first condition with no
        // fixed rate, then the second condition at 0.25.
        assertThat(split).extracting(ContractConditionFrame::getStart).containsExactly(MAR.minusDays(1), MAR);
        assertThat(split).extracting(ContractConditionFrame::getFixedRateTariffPrice).containsExactly(Optional.empty(), Optional.of(0.25));
        // The frame end is the original end of the interval, MAR plus one day, in nanoseconds.
        assertThat(frames.get(1).getIntervalEnd()).isEqualTo(DateTimeHelper.zonedDateTimeToNs(MAR.plusDays(1)));
    }

    @Test
    void anIntervalBeforeEveryConditionHasNoFrameAndAReversedOneIsRefused() {
        final ContractConditionUtil util = new ContractConditionUtil();
        final List<Pair<ZonedDateTime, EnergyContractConditionWrapper>> conditions = List.of(Pair.of(MAR, condition(MAR, null)));
        // January lies wholly before the only condition, so no piece exists.
        assertThat(util.genContractConditionIntervals(ns(JAN, JAN.plusDays(1)), conditions)).isEmpty();
        // An interval that ends before it starts is refused.
        assertThatThrownBy(() -> util.genAggregatedContractConditionFrames(conditions, List.of(ns(MAR.plusDays(1), MAR))))
                .isInstanceOf(CustomIllegalStateException.class);
    }
}
