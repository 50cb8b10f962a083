/*
 * Converts service-layer read-storage jobs into GraphQL ReadDeviceStorageJob records and builds
 * filter predicates for them. getReadJobEntityFromReadJob derives a stable id for each job.
 * getInputFilterPredicate turns a ReadDeviceStorageJobFilter, including its nested AND and OR
 * lists, into one Predicate by recursion, with getFilterFunctions supplying the per-field tests.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.query.EReadDeviceStorageJobOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceStorageJob.query.ReadDeviceStorageJobFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;
import java.util.function.Predicate;

public class ReadDeviceStorageJobHelper
		extends
		AbstractEntityHelper<ReadDeviceStorageJob, ReadDeviceStorageJobFilter, EReadDeviceStorageJobOrderBy>
		implements
		IEntityHelper<ReadDeviceStorageJob, ReadDeviceStorageJobFilter, EReadDeviceStorageJobOrderBy> {

	public ReadDeviceStorageJob getReadJobEntityFromReadJob(final de.telranix.gridvis.metadata.presentation.master.service.readDeviceStorage.ReadDeviceStorageJob storageJob) {
		// nameUUIDFromBytes yields a name-based UUID, so the id depends only on deviceId and
		// isProgressSupported: a job for device d1 with progress support hashes the text d1-true,
		// and the same pair gives the same id on every call.
		String id = UUID.nameUUIDFromBytes(String.format("%s-%s", storageJob.deviceId, storageJob.isProgressSupported).getBytes()).toString();
		return new ReadDeviceStorageJob(storageJob.deviceId, id, storageJob.isFinished, storageJob.isProgressSupported, storageJob.progress);
	}

	/**
	 * Adds one test for each filter field that is present; the Is fields compare with equals on
	 * the entity value, and the IsIn fields call contains on the given collection.
	 */
	private List<Function<ReadDeviceStorageJob, Boolean>> getFilterFunctions(final ReadDeviceStorageJobFilter filter) {
		List<Function<ReadDeviceStorageJob, Boolean>> ret = new ArrayList<>();

		filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
		filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));
		filter.deviceIdIs().ifPresent(f -> ret.add(e -> e.deviceId().equals(f)));
		filter.deviceIdIsIn().ifPresent(f -> ret.add(e -> f.contains(e.deviceId())));

		return ret;
	}

	@Override
	public Predicate<ReadDeviceStorageJob> getInputFilterPredicate(final ReadDeviceStorageJobFilter filter, final Predicate<ReadDeviceStorageJob> predicate) {
		List<Function<ReadDeviceStorageJob, Boolean>> funcs = getFilterFunctions(filter);
		boolean isFilterApplied = !funcs.isEmpty();

		// Field tests are ANDed onto the caller's predicate; with no field tests the reduce
		// returns its identity t -> true, so predicate is left unchanged.
		Predicate<ReadDeviceStorageJob> ret = predicate.and(funcs.stream()
				.map(f -> (Predicate<ReadDeviceStorageJob>) f::apply)
				.reduce(t -> true, Predicate::and));

		// Each nested AND filter is built recursively from an always-true base and all of them are
		// ANDed; if no field test was set, this combination replaces ret instead of extending it.
		if (filter.AND().isPresent()) {
			Predicate<ReadDeviceStorageJob> andPredicate = filter.AND().get().stream()
					.map(and -> getInputFilterPredicate(and, e -> true))
					.reduce(e -> true, Predicate::and);
			ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
			isFilterApplied = true;
		}
		// Nested OR filters start from e -> false, so an empty OR list matches nothing. Example:
		// deviceIdIs a with OR [idIs x] gives (predicate and deviceId equals a) or id equals x.
		if (filter.OR().isPresent()) {
			Predicate<ReadDeviceStorageJob> orPredicate = filter.OR().get().stream()
					.map(or -> getInputFilterPredicate(or, e -> true))
					.reduce(e -> false, Predicate::or);
			ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
			isFilterApplied = true;
		}
		return ret;
	}
}
