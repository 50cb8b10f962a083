/*
 * Loads an energy contract's conditions and orders them by effective start. It then turns them
 * into back-to-back validity intervals clipped to aggregation intervals. The sorted
 * start/condition pairs from sortedContractConditions feed genAggregatedContractConditionFrames,
 * which calls genContractConditionIntervals once per non-empty aggregation interval. Services are
 * resolved once in the constructor and shared by all calls.
 */
package de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation;

import de.telranix.gridvis.metadata.presentation.master.error.CustomIllegalStateException;
import de.telranix.gridvis.metadata.presentation.master.helpers.LocaleZoneDateTimeHelper;
import de.telranix.gridvis.metadata.presentation.master.repository.unit.data.PersistedEnergyContractReferenceUnit;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.EnergyContractService;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractCondition.EnergyContractConditionService;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractConditionTariff.EnergyContractConditionTariffService;
import de.telranix.gridvis.metadata.presentation.master.service.energyContract.energyContractReferenceUnit.EnergyContractReferenceUnitService;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueCalculation.energyCalculation.EnergyContractConditionWrapper;
import de.telranix.gridvis.metadata.presentation.master.service.measurementValueType.MediumService;
import de.telranix.pasw.db.core.measurement.value.calc.impl.datetime.DateTimeHelper;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTariff.IPersistedEnergyContractConditionTariff;
import de.telranix.pasw.server.spi.IServerLookup;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.openide.util.Lookup;
import org.openide.util.Pair;

public class ContractConditionUtil {

    /**
     * Set once at class initialization to now plus 100 years in the system zone. It ends the
     * latest condition's interval, so that condition counts as open-ended.
     */
    private static final ZonedDateTime ZONEDATETIME_MAX = ZonedDateTime.now().plusYears(100);
    private final EnergyContractConditionService energyContractConditionService;
    private final EnergyContractReferenceUnitService unitService;

    private final MediumService mediumService;

    private final EnergyContractService energyContractService;

    private final EnergyContractConditionTariffService energyContractConditionTariffService;

    @SuppressWarnings("DataFlowIssue")
    public ContractConditionUtil() {
        // Each service is found through the server lookup in the default Lookup and then reused by
        // every call on this instance.
        var serverLookup = Lookup.getDefault().lookup(IServerLookup.class);
        energyContractConditionService = serverLookup.getDefault()
                .lookup(EnergyContractConditionService.class);
        energyContractService = serverLookup.getDefault()
                .lookup(EnergyContractService.class);
        mediumService = serverLookup.getDefault()
                .lookup(MediumService.class);
        unitService = serverLookup.getDefault()
                .lookup(EnergyContractReferenceUnitService.class);
        energyContractConditionTariffService = serverLookup.getDefault()
                .lookup(EnergyContractConditionTariffService.class);
    }

    private ZonedDateTime getZonedDateTimeWithZoneOverride(String input) {
        // The parsed local date-time is placed in the JVM's default zone, so the same stored
        // string maps to different instants on hosts set to different zones.
        return LocaleZoneDateTimeHelper.getLocalDateTimeFromIsoString(input).atZone(ZoneId.systemDefault());
    }

    public List<Pair<ZonedDateTime, EnergyContractConditionWrapper>> sortedContractConditions(
            String contractId,
            String mediumId
    ) {
        String mediumSubGroupId = mediumService.getMediumSubGroupId(mediumId);
        // Each condition costs two more service calls, one for its price reference unit and one
        // for its tariffs, before it is wrapped.
        return energyContractConditionService.getAllByEnergyContractId(contractId)
                .stream()
                .map(it -> {
                    PersistedEnergyContractReferenceUnit priceUnit = energyContractService.getEnergyContractConditionPriceReferenceUnit(it.id());
                    List<IPersistedEnergyContractConditionTariff> tariffs = energyContractConditionTariffService.getAllByConditionId(it.id()).stream().toList();
                    EnergyContractConditionWrapper ccw = new EnergyContractConditionWrapper(it, tariffs, mediumSubGroupId, priceUnit);
                    return Pair.of(getZonedDateTimeWithZoneOverride(it.effectiveFrom()), ccw);
                })
                .sorted(Comparator.comparing(Pair::first))
                .toList();
    }

    public List<Pair<ZonedDateTimeInterval, EnergyContractConditionWrapper>> genContractConditionIntervals(
            Pair<Long, Long> intervalPair,
            List<Pair<ZonedDateTime, EnergyContractConditionWrapper>> sortedContractConditionPairs
    ) {
        List<Pair<ZonedDateTimeInterval, EnergyContractConditionWrapper>> conditionsForInterval = new ArrayList<>();
        // Bounds come from the long pair and are read as UTC, while condition starts carry the
        // system zone. isAfter and intersection compare instants, so the mixed zones still compare
        // correctly.
        var interval = new ZonedDateTimeInterval(
                DateTimeHelper.nsToLocalDateTime(intervalPair.first()).atZone(ZoneOffset.UTC),
                DateTimeHelper.nsToLocalDateTime(intervalPair.second()).atZone(ZoneOffset.UTC)
        );

        Pair<ZonedDateTime, EnergyContractConditionWrapper> last = null;
        var intervalContractConditionPairs = new ArrayList<Pair<ZonedDateTimeInterval, EnergyContractConditionWrapper>>();
        for (var ccp : sortedContractConditionPairs) {
            // first iteration
            if (last == null) {
                last = ccp;
                continue;
            }
            // add full interval
            if (ccp.first().isAfter(last.first())) {
                intervalContractConditionPairs.add(Pair.of(
                        new ZonedDateTimeInterval(last.first(), ccp.first()),
                        last.second()
                ));
            }
            last = ccp;
        }
        // Null only for an empty input list, which makes the result empty.
        if (last != null) {
            intervalContractConditionPairs.add(Pair.of(new ZonedDateTimeInterval(last.first(), ZONEDATETIME_MAX), last.second()));
        }

        for (var ccp : intervalContractConditionPairs) {
            // Pieces that miss the interval or only touch its edge are dropped. For Feb 1 to Apr
            // 1, the example above gives [Feb 1, Mar 1) A and [Mar 1, Apr 1) C.
            ccp.first().intersection(interval).ifPresent(it -> conditionsForInterval.add(Pair.of(it, ccp.second())));
        }

        return conditionsForInterval;
    }

    public List<AggregatedContractConditionFrames> genAggregatedContractConditionFrames(
            List<Pair<ZonedDateTime, EnergyContractConditionWrapper>> sortedContractConditionPairs,
            List<Pair<Long, Long>> aggregationIntervals
    ) {
        List<AggregatedContractConditionFrames> aggregatedContractConditionFrames = new ArrayList<>();
        for (Pair<Long, Long> aggregationInterval : aggregationIntervals) {
            // A reversed interval aborts the whole call, but a zero-length one is skipped, so the
            // result can be shorter than the input and its indexes need not match.
            if (aggregationInterval.first() > aggregationInterval.second()) {
                throw new CustomIllegalStateException(
                        String.format("Aggregation interval start '%s' is after end '%s'.", aggregationInterval.first(), aggregationInterval.second())
                );
            } else if (aggregationInterval.first().equals(aggregationInterval.second())) {
                continue;
            }

            List<Pair<ZonedDateTimeInterval, EnergyContractConditionWrapper>> contractConditionIntervals = genContractConditionIntervals(
                    aggregationInterval,
                    sortedContractConditionPairs
            );

            aggregatedContractConditionFrames.add(new AggregatedContractConditionFrames(
                    aggregationInterval,
                    contractConditionIntervals
            ));
        }

        return aggregatedContractConditionFrames;
    }
}
