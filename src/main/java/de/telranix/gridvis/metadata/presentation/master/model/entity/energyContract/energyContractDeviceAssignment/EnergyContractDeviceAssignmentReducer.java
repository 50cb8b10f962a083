/*
 * Converts persisted energy contract device assignments into presentation objects and narrows them
 * by query arguments. getReducedList converts every input element and hands the whole list to the
 * inherited reduceListByDefaultArgs. getInputFilterPredicate overrides the base-class hook that
 * turns a filter input into a predicate. It combines the filter's own field conditions with nested
 * AND and OR sub-filters, building each sub-filter by recursion.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment;

import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.query.EEnergyContractDeviceAssignmentOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.energyContract.energyContractDeviceAssignment.query.EnergyContractDeviceAssignmentFilter;
import de.telranix.pasw.metadata.api.entity.energyContract.energyContractDeviceAssignment.IPersistedEnergyContractDeviceAssignment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class EnergyContractDeviceAssignmentReducer extends AbstractEntityHelper<EnergyContractDeviceAssignment, EnergyContractDeviceAssignmentFilter, EEnergyContractDeviceAssignmentOrderBy>
        implements IEntityHelper<EnergyContractDeviceAssignment, EnergyContractDeviceAssignmentFilter, EEnergyContractDeviceAssignmentOrderBy> {

    public List<EnergyContractDeviceAssignment> getReducedList(final IDefaultQueryArgs<EEnergyContractDeviceAssignmentOrderBy, EnergyContractDeviceAssignmentFilter> defaultArgs,
            final Collection<IPersistedEnergyContractDeviceAssignment> input) {

        // Every element is converted before any filtering, so the work grows with the full input
        // size and not with the size of the result.
        return reduceListByDefaultArgs(input.stream().map(EnergyContractDeviceAssignmentBuilder::buildFromPersisted).collect(Collectors.toList()), defaultArgs);
    }

    /**
     * Each field set on the filter adds one condition and absent fields add none; for example,
     * idIs "a" together with deviceIdIsIn ["d1"] yields two conditions. An empty idIsIn or
     * deviceIdIsIn list adds a condition that no element meets.
     */
    private List<Function<EnergyContractDeviceAssignment, Boolean>> getFilterFunctions(final EnergyContractDeviceAssignmentFilter filter) {
        final List<Function<EnergyContractDeviceAssignment, Boolean>> ret = new ArrayList<>();
        filter.idIs().ifPresent((String s) -> {
            ret.add((EnergyContractDeviceAssignment e) -> e.id().equals(s));
        });
        filter.idIsIn().ifPresent((List<String> strings) -> {
            ret.add((EnergyContractDeviceAssignment e) -> strings.contains(e.id()));
        });
        filter.deviceIdIsIn().ifPresent((List<String> strings) -> {
            ret.add((EnergyContractDeviceAssignment e) -> strings.contains(e.deviceId()));
        });
        return ret;
    }

    @Override
    public Predicate<EnergyContractDeviceAssignment> getInputFilterPredicate(final EnergyContractDeviceAssignmentFilter filter,
            final Predicate<EnergyContractDeviceAssignment> predicate) {
        final List<Function<EnergyContractDeviceAssignment, Boolean>> funcs = getFilterFunctions(filter);
        boolean isFilterApplied = !funcs.isEmpty();
        // The field conditions are ANDed starting from an always-true predicate, so a filter with
        // no fields leaves the incoming predicate as it is.
        Predicate<EnergyContractDeviceAssignment> ret = predicate.and(funcs.stream().<Predicate<EnergyContractDeviceAssignment>>map(f -> f::apply).reduce(t -> true, Predicate::and));

        if (filter.AND().isPresent()) {
            // Every AND sub-filter is built recursively from an always-true base and all of them
            // are ANDed; an empty AND list yields always-true. When the filter has no fields of
            // its own, this group alone becomes the result.
            final Predicate<EnergyContractDeviceAssignment> andPredicate = filter.AND().get().stream().map((final EnergyContractDeviceAssignmentFilter and) -> getInputFilterPredicate(and, (final EnergyContractDeviceAssignment e) -> true)).reduce((final EnergyContractDeviceAssignment e) -> true, Predicate::and);
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }
        if (filter.OR().isPresent()) {
            // OR sub-filters are ORed starting from always-false, so an empty OR list matches
            // nothing when it stands alone. It adds nothing when it is combined with earlier
            // conditions. OR widens the result: idIs "a" with OR [{idIs "b"}] matches assignment a
            // or assignment b.
            final Predicate<EnergyContractDeviceAssignment> orPredicate = filter.OR().get().stream().map((final EnergyContractDeviceAssignmentFilter or) -> getInputFilterPredicate(or, (final EnergyContractDeviceAssignment e) -> true)).reduce((final EnergyContractDeviceAssignment e) -> false, Predicate::or);
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
        }

        return ret;
    }

}
