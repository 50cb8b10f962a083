/*
 * Turns persisted fees into GraphQL fee models and builds the predicate that tests fees against a
 * fee filter. getReducedList converts every input with the builder, then passes the list and the
 * query arguments to the inherited reduceListByDefaultArgs. The getInputFilterPredicate override
 * builds a filter's test recursively, through its field conditions and then its AND and OR groups.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee;

import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.query.EEnergyContractConditionFeeOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractConditionFee.query.EnergyContractConditionFeeFilter;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractConditionFee.IPersistedEnergyContractConditionFee;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class EnergyContractConditionFeeReducer extends AbstractEntityHelper<EnergyContractConditionFee, EnergyContractConditionFeeFilter, EEnergyContractConditionFeeOrderBy> implements IEntityHelper<EnergyContractConditionFee, EnergyContractConditionFeeFilter, EEnergyContractConditionFeeOrderBy> {
    public List<EnergyContractConditionFee> getReducedList(final IDefaultQueryArgs<EEnergyContractConditionFeeOrderBy, EnergyContractConditionFeeFilter> defaultArgs,
                                                           final Collection<IPersistedEnergyContractConditionFee> input) {
        return reduceListByDefaultArgs(input.stream().map(EnergyContractConditionFeeBuilder::buildFromPersisted).collect(Collectors.toList()), defaultArgs);
    }
    
    /**
     * Each field that is set adds one test: idIs checks equality and idIsIn checks membership. An
     * empty filter yields an empty list.
     */
    private List<Function<EnergyContractConditionFee, Boolean>> getFilterFunctions(final EnergyContractConditionFeeFilter filter) {
        final List<Function<EnergyContractConditionFee, Boolean>> ret = new ArrayList<>();

        filter.idIs().ifPresent(s -> ret.add(e -> e.id().equals(s)));
        filter.idIsIn().ifPresent(strings -> ret.add(e -> strings.contains(e.id())));

        return ret;
    }

    @Override
    public Predicate<EnergyContractConditionFee> getInputFilterPredicate(final EnergyContractConditionFeeFilter filter,
                                                                                final Predicate<EnergyContractConditionFee> predicate) {
        List<Function<EnergyContractConditionFee, Boolean>> funcs = getFilterFunctions(filter);
        boolean isFilterApplied = !funcs.isEmpty();

        // Field tests are ANDed with the incoming predicate. The seed t -> true leaves that
        // predicate unchanged when no field is set.
        Predicate<EnergyContractConditionFee> ret = predicate.and(
                funcs.stream().map(f -> (Predicate<EnergyContractConditionFee>) (e) -> f.apply(e)).reduce(t -> true, Predicate::and)
        );

        if(filter.AND().isPresent()) {
            var andPredicate = filter.AND().get().stream().map(and -> getInputFilterPredicate(and, e -> true)).reduce(e -> true, Predicate::and);
            // Each nested AND filter is built from an always-true base, and all of them must hold;
            // an empty AND list gives an always-true test. With no field tests, this group
            // replaces ret instead of joining it.
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        if(filter.OR().isPresent()) {
            var orPredicate = filter.OR().get().stream().map(or -> getInputFilterPredicate(or, e -> true)).reduce(e -> false, Predicate::or);
            // The OR group is joined by OR, not AND, to everything before it, and the seed e ->
            // false makes an empty OR list match nothing when it stands alone. Example: idIs "a"
            // with OR [idIs "b"] gives id equals "a" or id equals "b".
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
        }

        return ret;
    }
}
