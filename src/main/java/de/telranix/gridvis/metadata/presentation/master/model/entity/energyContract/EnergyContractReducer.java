/*
 * Converts persisted energy contracts into EnergyContract records and reduces the resulting list
 * by the default query arguments through AbstractEntityHelper. To the base class it supplies
 * getInputFilterPredicate, which turns an EnergyContractFilter into one predicate. That predicate
 * is built from the direct id and name conditions and from nested AND and OR filters, which are
 * handled recursively.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract;

import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.query.EEnergyContractOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.query.EnergyContractFilter;
import de.telranix.pasw.metadata.api.entity.energyContract.IPersistedEnergyContract;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class EnergyContractReducer extends AbstractEntityHelper<EnergyContract, EnergyContractFilter, EEnergyContractOrderBy> {

    public List<EnergyContract> getReducedList(
            final IDefaultQueryArgs<EEnergyContractOrderBy, EnergyContractFilter> defaultArgs,
            final Collection<IPersistedEnergyContract> input) {
        return reduceListByDefaultArgs(
                input.stream()
                        .map(EnergyContractBuilder::buildFromPersisted)
                        .collect(Collectors.toList()),
                defaultArgs
        );
    }

    /**
     * Collects one check for each condition that is present; an absent field adds nothing, so an
     * empty filter yields an empty list.
     */
    private List<Function<EnergyContract, Boolean>> getFilterFunctions(final EnergyContractFilter filter) {
        List<Function<EnergyContract, Boolean>> ret = new ArrayList<>();
        filter.idIs().ifPresent(s -> ret.add(e -> e.id().equals(s)));
        filter.idIsIn().ifPresent(s -> ret.add(e -> s.contains(e.id())));
        filter.nameIs().ifPresent(s -> ret.add(e -> e.name().equals(s)));
        filter.nameIsIn().ifPresent(s -> ret.add(e -> s.contains(e.name())));
        return ret;
    }

    @Override
    public Predicate<EnergyContract> getInputFilterPredicate(final EnergyContractFilter filter, final Predicate<EnergyContract> predicate) {
        List<Function<EnergyContract, Boolean>> funcs = getFilterFunctions(filter);
        boolean isFilterApplied = !funcs.isEmpty();

        // Direct conditions are joined with and, starting from an always-true predicate, so with
        // no conditions ret behaves like the passed-in predicate alone.
        Predicate<EnergyContract> ret = predicate
                .and(funcs.stream().map(f -> (Predicate<EnergyContract>) f::apply)
                        .reduce(t -> true, Predicate::and));

        if (filter.AND().isPresent()) {
            // Each nested filter is built recursively from an always-true start; an empty AND list
            // reduces to true and matches everything.
            Predicate<EnergyContract> andPredicate = filter.AND().get().stream()
                    .map(and -> getInputFilterPredicate(and, e -> true))
                    .reduce(e -> true, Predicate::and);
            // With direct conditions present the AND group is added with and; otherwise the AND
            // group becomes the whole predicate.
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }
        if (filter.OR().isPresent()) {
            Predicate<EnergyContract> orPredicate = filter.OR().get().stream()
                    .map(or -> getInputFilterPredicate(or, e -> true))
                    .reduce(e -> false, Predicate::or);
            // OR is joined with or to what came before, so {idIs: "a", OR: [{nameIs: "x"}]}
            // matches a contract with id "a" or with name "x". An empty OR list reduces to false.
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }
        return ret;
    }
}
