/*
 * Turns persisted energy contract conditions into presentation records and narrows them with
 * predicates built from an EnergyContractConditionFilter. getReducedList converts every input with
 * EnergyContractConditionBuilder, then passes the list and the query arguments to the inherited
 * reduceListByDefaultArgs. getInputFilterPredicate builds a Predicate from the filter's id fields
 * through getFilterFunctions, then recurses into the AND and OR sub-filters.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition;

import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.query.EEnergyContractConditionOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractCondition.query.EnergyContractConditionFilter;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractCondition.IPersistedEnergyContractCondition;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class EnergyContractConditionReducer
    extends AbstractEntityHelper<
    EnergyContractCondition,
    EnergyContractConditionFilter,
    EEnergyContractConditionOrderBy
    > implements IEntityHelper<
        EnergyContractCondition,
        EnergyContractConditionFilter,
        EEnergyContractConditionOrderBy> {
    public List<EnergyContractCondition> getReducedList(
        final IDefaultQueryArgs<
            EEnergyContractConditionOrderBy,
            EnergyContractConditionFilter> defaultArgs,
        final Collection<IPersistedEnergyContractCondition> input
    ) {
        // Conversion happens before reduction, so the inherited logic only ever sees
        // EnergyContractCondition values.
        return this.reduceListByDefaultArgs(
            input
                .stream()
                .map(EnergyContractConditionBuilder::buildFromPersisted)
                .collect(Collectors.toList()),
            defaultArgs
        );
    }

    /**
     * Returns one check for each id field that is set, so the list is empty when neither idIs nor
     * idIsIn is present.
     */
    private List<Function<EnergyContractCondition, Boolean>> getFilterFunctions(
        final EnergyContractConditionFilter filter
    ) {
        final List<Function<EnergyContractCondition, Boolean>> ret = new ArrayList<>();

        filter.idIs().ifPresent(
            s -> {
                ret.add(e -> e.id().equals(s));
            }
        );

        filter.idIsIn().ifPresent(
            strings -> {
            ret.add(e -> strings.contains(e.id()));
            }
        );

        return ret;
    }

    @Override
    public Predicate<EnergyContractCondition> getInputFilterPredicate(
        final EnergyContractConditionFilter filter,
        final Predicate<EnergyContractCondition> predicate
    ) {
        final List<Function<EnergyContractCondition, Boolean>> funcs = getFilterFunctions(filter);
        boolean isFilterApplied = !funcs.isEmpty();
        // Field checks are ANDed onto the caller's predicate; the t -> true identity leaves the
        // predicate unchanged when the list is empty.
        Predicate<EnergyContractCondition> ret = predicate.and(funcs
            .stream()
            .map(f -> (Predicate<EnergyContractCondition>) e -> f.apply(e))
            .reduce(t -> true, Predicate::and));

        if (filter.AND().isPresent()) {
            // Each sub-filter is evaluated recursively from an always-true base, and the results
            // are ANDed, so an empty AND list matches everything.
            Predicate<EnergyContractCondition> andPredicate = filter.AND().get().stream()
                .map(and -> this.getInputFilterPredicate(and, e -> true)).reduce(e -> true, Predicate::and);

            // With field checks present, the AND part joins ret; otherwise the AND result alone
            // becomes ret.
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        if (filter.OR().isPresent()) {
            // OR sub-filters are combined from an always-false identity, so an empty OR list on
            // its own matches nothing.
            Predicate<EnergyContractCondition> orPredicate = filter.OR().get().stream()
                .map(or -> this.getInputFilterPredicate(or, e -> true)).reduce(e -> false, Predicate::or);

            // When anything came before, OR widens rather than narrows. With a true caller
            // predicate, idIs "a" plus OR [idIs "b"] yields id equals "a" or id equals "b".
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
        }

        return ret;
    }
}
