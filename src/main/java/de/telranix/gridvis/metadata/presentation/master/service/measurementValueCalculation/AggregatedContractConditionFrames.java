/*
 * Holds one aggregation interval's start and end, taken from the pair, together with the
 * contract-condition intervals already clipped to it in start order.
 * ContractConditionUtil.genAggregatedContractConditionFrames builds one instance per non-empty
 * aggregation interval. The list is kept by reference, not copied.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation;

import de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.energyCalculation.EnergyContractConditionWrapper;

import java.util.List;

import org.openide.util.Pair;

public class AggregatedContractConditionFrames {

    private final long intervalStart;
    private final long intervalEnd;
    private final List<Pair<ZonedDateTimeInterval, EnergyContractConditionWrapper>> sortedContractConditionIntervals;

    public AggregatedContractConditionFrames(
            Pair<Long, Long> aggregationInterval,
            List<Pair<ZonedDateTimeInterval, EnergyContractConditionWrapper>> sortedContractConditionIntervals
    ) {
        // Unboxing the pair's Long values throws NullPointerException if either bound is null.
        this.intervalStart = aggregationInterval.first();
        this.intervalEnd = aggregationInterval.second();
        this.sortedContractConditionIntervals = sortedContractConditionIntervals;
    }

    public List<Pair<ZonedDateTimeInterval, EnergyContractConditionWrapper>> getSortedContractConditionIntervals() {
        return sortedContractConditionIntervals;
    }

    public long getIntervalStart() {
        return intervalStart;
    }

    public long getIntervalEnd() {
        return intervalEnd;
    }
}
