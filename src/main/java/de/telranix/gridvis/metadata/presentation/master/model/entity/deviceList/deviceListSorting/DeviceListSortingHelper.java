/*
 * Converts persisted device list sortings into DeviceListSorting records and turns a
 * DeviceListSortingFilter into one Predicate, which the inherited list reduction applies when the
 * query controllers filter sortings. Field conditions, nested AND filters and nested OR filters
 * are combined recursively, each nested filter being evaluated by the same method with an
 * always-true base.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting.query.DeviceListSortingFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListSorting.query.EDeviceListSortingOrderBy;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.EDeviceListSortingOrder;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListSorting.IPersistedDeviceListSorting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Helper for the {@link DeviceListSorting}.
 *
 */
public class DeviceListSortingHelper extends AbstractEntityHelper<DeviceListSorting, DeviceListSortingFilter, EDeviceListSortingOrderBy>
		implements IEntityHelper<DeviceListSorting, DeviceListSortingFilter, EDeviceListSortingOrderBy> {

	/**
	 * Builds a {@link DeviceListSorting} out of a {@link IPersistedDeviceListSorting}.
	 *
	 * @param persisted The {@link IPersistedDeviceListSorting} to build from.
	 * @return the build {@link DeviceListSorting}.
	 */
    public DeviceListSorting buildFromPersisted(final IPersistedDeviceListSorting persisted) {
        final String id = persisted.id();
        final String deviceListColumnAssignmentId = persisted.deviceListColumnAssignmentId();
        final int position = persisted.position();
        final EDeviceListSortingOrder order = persisted.order();

        // Arguments follow the record's component order, which differs from the order the values
        // were read in; the int position is boxed into the Integer component.
        return new DeviceListSorting(deviceListColumnAssignmentId, id, order, position);
    }

	/**
	 * Collects one check per present field condition, so an empty list means the filter sets
	 * neither idIs nor idIsIn.
	 */
	private List<Function<DeviceListSorting, Boolean>> getFilterFunctions(final DeviceListSortingFilter filter) {
		final List<Function<DeviceListSorting, Boolean>> ret = new ArrayList<>();

		filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
		filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));

		return ret;
	}

	@Override
	public Predicate<DeviceListSorting> getInputFilterPredicate(final DeviceListSortingFilter filter, final Predicate<DeviceListSorting> predicate) {

		final List<Function<DeviceListSorting, Boolean>> funcs = getFilterFunctions(filter);
		boolean isFilterApplied = !funcs.isEmpty();

		// All field checks are ANDed onto the given predicate; with no checks the reduce yields
		// its always-true identity, so only the given predicate decides.
		Predicate<DeviceListSorting> ret = predicate //
				.and(funcs.stream().map(f -> (Predicate<DeviceListSorting>) f::apply) //
						.reduce(t -> true, Predicate::and));

		if (filter.AND().isPresent()) {
			final Predicate<DeviceListSorting> andPredicate = filter.AND().get().stream() //
					.map(and -> getInputFilterPredicate(and, e -> true)) //
					.reduce(e -> true, Predicate::and);

			// When no field check was present, the AND result replaces the running predicate
			// instead of being combined with it; an empty AND list reduces to always true.
			ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
			isFilterApplied = true;
		}

		if (filter.OR().isPresent()) {
			final Predicate<DeviceListSorting> orPredicate = filter.OR().get().stream() //
					.map(or -> getInputFilterPredicate(or, e -> true)) //
					.reduce(e -> false, Predicate::or);

			// Nested OR filters are ORed with everything built so far, so idIs "a" with OR [idIs
			// "b"] matches both ids a and b; an empty OR list reduces to always false.
			ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
			isFilterApplied = true;
		}

		return ret;
	}
}
