/*
 * Converts persisted condition-tax entities into presentation records and narrows them using the
 * query arguments. getReducedList builds one record per persisted entry with the builder and
 * passes the list to the inherited reduceListByDefaultArgs. getInputFilterPredicate turns a filter
 * into a Predicate, recursing into nested AND and OR filters, and combines it with a predicate
 * passed in by the caller.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax;

import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.query.EEnergyContractConditionTaxOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionTax.query.EnergyContractConditionTaxFilter;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionTax.IPersistedEnergyContractConditionTax;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class EnergyContractConditionTaxReducer extends
        AbstractEntityHelper<EnergyContractConditionTax, EnergyContractConditionTaxFilter, EEnergyContractConditionTaxOrderBy>
        implements IEntityHelper<EnergyContractConditionTax, EnergyContractConditionTaxFilter, EEnergyContractConditionTaxOrderBy> {

    /**
     * Every persisted entry is mapped to a presentation record before anything else happens.
     * Filtering and ordering therefore run on EnergyContractConditionTax records, not on persisted
     * entities.
     */
    public List<EnergyContractConditionTax> getReducedList(
            final IDefaultQueryArgs<EEnergyContractConditionTaxOrderBy, EnergyContractConditionTaxFilter> defaultArgs,
            final Collection<IPersistedEnergyContractConditionTax> input
    ) {
        return reduceListByDefaultArgs(
                input.stream().map(EnergyContractConditionTaxBuilder::buildFromPersisted).collect(Collectors.toList()),
                defaultArgs
        );
    }

    /**
     * Adds one check for each field criterion that is present. Absent Optionals add nothing, so a
     * filter with neither idIs nor idIsIn yields an empty list.
     */
    private List<Function<EnergyContractConditionTax, Boolean>> getFilterFunctions(
            final EnergyContractConditionTaxFilter filter
    ) {
        final List<Function<EnergyContractConditionTax, Boolean>> ret = new ArrayList<>();

        // The check uses equals, so id matching here is case-sensitive, unlike the
        // case-insensitive id ordering.
        filter.idIs().ifPresent(s -> ret.add(e -> e.id().equals(s)));

        // Matches by list membership, and an empty list matches nothing. Example: idIsIn ["a","b"]
        // keeps only ids "a" and "b".
        filter.idIsIn().ifPresent(strings -> ret.add(e -> strings.contains(e.id())));

        return ret;
    }

    @Override
    public Predicate<EnergyContractConditionTax> getInputFilterPredicate(
            final EnergyContractConditionTaxFilter filter,
            final Predicate<EnergyContractConditionTax> predicate
    ) {
        // Field filters and nested AND filters are combined with AND; nested OR filters are OR-ed onto the result.
        List<Function<EnergyContractConditionTax, Boolean>> funcs = getFilterFunctions(filter);
        // Records whether ret already holds a field condition. If none is set, a present AND or OR
        // part replaces ret outright instead of combining with it. The incoming predicate then has
        // no effect.
        boolean isFilterApplied = !funcs.isEmpty();
        // The reduce identity t -> true means an empty check list leaves the incoming predicate
        // unchanged.
        Predicate<EnergyContractConditionTax> ret = predicate.and(funcs.stream()
                .map(f -> (Predicate<EnergyContractConditionTax>) e -> f.apply(e))
                .reduce(t -> true, Predicate::and)
        );

        if (filter.AND().isPresent()) {
            // Each nested filter is evaluated recursively with an always-true seed. Because the
            // reduce identity is true, an empty AND list matches everything.
            Predicate<EnergyContractConditionTax> andPredicate = filter.AND().get().stream()
                    .map(and -> getInputFilterPredicate(and, e -> true))
                    .reduce(e -> true, Predicate::and);
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        if (filter.OR().isPresent()) {
            // The reduce identity is false, so an empty OR list matches nothing. Example: {OR: []}
            // alone rejects every entry. {idIs:"x", OR:[{idIs:"y"}]} keeps "x" and "y".
            Predicate<EnergyContractConditionTax> orPredicate = filter.OR().get().stream()
                    .map(or -> getInputFilterPredicate(or, e -> true))
                    .reduce(e -> false, Predicate::or);
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
        }

        return ret;
    }

}
