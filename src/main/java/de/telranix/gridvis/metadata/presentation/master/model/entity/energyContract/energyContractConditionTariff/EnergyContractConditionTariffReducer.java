/*
 * Turns persisted tariffs into tariff records and narrows them by a query's arguments.
 * getReducedList converts each entity through the builder and hands the resulting list, with the
 * arguments, to the inherited reduceListByDefaultArgs. getInputFilterPredicate builds a predicate
 * from a filter tree, recursing into its AND and OR lists.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff;

import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.query.EEnergyContractConditionTariffOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTariff.query.EnergyContractConditionTariffFilter;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTariff.IPersistedEnergyContractConditionTariff;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class EnergyContractConditionTariffReducer extends AbstractEntityHelper<EnergyContractConditionTariff, EnergyContractConditionTariffFilter, EEnergyContractConditionTariffOrderBy>
    implements IEntityHelper<EnergyContractConditionTariff, EnergyContractConditionTariffFilter, EEnergyContractConditionTariffOrderBy> {

    /**
     * The builder runs for every input entity before any filtering, so the reducing step works
     * only on records.
     */
    public List<EnergyContractConditionTariff> getReducedList(final IDefaultQueryArgs<EEnergyContractConditionTariffOrderBy, EnergyContractConditionTariffFilter> defaultArgs, final Collection<IPersistedEnergyContractConditionTariff> input) {
        return reduceListByDefaultArgs(input.stream()
            .map(EnergyContractConditionTariffBuilder::buildFromPersisted)
            .collect(Collectors.toList()), defaultArgs);
    }

    /**
     * Collects one check per present leaf condition; when both idIs and idIsIn are absent, the
     * list is empty.
     */
    private List<Function<EnergyContractConditionTariff, Boolean>> getFilterFunctions(final EnergyContractConditionTariffFilter filter) {
        final List<Function<EnergyContractConditionTariff, Boolean>> ret = new ArrayList<>();

        filter.idIs()
            .ifPresent(s -> ret.add(e -> e.id().equals(s)));

        filter.idIsIn()
            .ifPresent(strings -> ret.add(e -> strings.contains(e.id())));
        return ret;
    }

    /**
     * Combines the incoming predicate, this filter's leaf checks, its AND children and its OR
     * children, in that order.
     */
    @Override
    public Predicate<EnergyContractConditionTariff> getInputFilterPredicate(final EnergyContractConditionTariffFilter filter, final Predicate<EnergyContractConditionTariff> predicate) {
        final List<Function<EnergyContractConditionTariff, Boolean>> funcs = this.getFilterFunctions(filter);
        // Tracks whether anything has narrowed the result yet; it decides below whether the AND
        // and OR parts extend the result or replace it.
        boolean isFilterApplied = !funcs.isEmpty();

        // Leaf checks are ANDed onto the incoming predicate. With no leaves, the reduce yields an
        // always-true predicate, so ret behaves exactly like predicate.
        Predicate<EnergyContractConditionTariff> ret = predicate.and(funcs.stream()
            .map(f -> (Predicate<EnergyContractConditionTariff>)e -> f.apply(e))
            .reduce(t -> true, Predicate::and));

        if (filter.AND().isPresent()) {
            // Each AND child is built from an always-true base and the children are joined with
            // AND, so an empty AND list matches everything.
            final Predicate<EnergyContractConditionTariff> andPredicate = filter.AND().get().stream()
                .map(and -> this.getInputFilterPredicate(and, e -> true))
                .reduce(e -> true, Predicate::and);

            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        if (filter.OR().isPresent()) {
            // OR children are joined with OR from an always-false start, so an empty OR list on
            // its own matches nothing.
            final Predicate<EnergyContractConditionTariff> orPredicate = filter.OR().get().stream()
                    .map(or -> this.getInputFilterPredicate(or, e -> true))
                    .reduce(e -> false, Predicate::or);

            // The OR result is ORed with everything built so far. Example: a filter with idIs "a"
            // and OR [{idIs "b"}] matches ids "a" and "b", not only "a".
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
        }

        return ret;
    }
}
