/*
 * Builds PrimitiveDeviceListColumn records from persisted columns and turns a
 * PrimitiveDeviceListColumnFilter into a predicate over them. buildFromPersisted asks the service
 * for the column's primitive meta and copies the id, the name and the meta's property.
 * getInputFilterPredicate first joins the id conditions, then the AND list, then the OR list, and
 * calls itself for each nested filter.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn.query.EPrimitiveDeviceListColumnOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumn.primitiveDeviceListColumn.query.PrimitiveDeviceListColumnFilter;
import de.telranix.gridvis.metadata.presentation.master.service.deviceList.column.DeviceListColumnService;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.IPersistedDeviceListColumn;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumn.primitiveDeviceListColumnMeta.IPersistedPrimitiveDeviceListColumnMeta;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class PrimitiveDeviceListColumnHelper extends AbstractEntityHelper<PrimitiveDeviceListColumn, PrimitiveDeviceListColumnFilter, EPrimitiveDeviceListColumnOrderBy> implements IEntityHelper<PrimitiveDeviceListColumn, PrimitiveDeviceListColumnFilter, EPrimitiveDeviceListColumnOrderBy> {

	private final DeviceListColumnService service;
	
	public PrimitiveDeviceListColumnHelper() {
		service = new DeviceListColumnService();
	}
	
	/**
	 * The id and name come from the persisted column itself, and only the property is read from
	 * the separate meta lookup.
	 */
	public PrimitiveDeviceListColumn buildFromPersisted(final IPersistedDeviceListColumn persisted) {
		IPersistedPrimitiveDeviceListColumnMeta meta = service.getMetaForPrimitiveColumn(persisted);

		return new PrimitiveDeviceListColumn(
				persisted.id(),
				persisted.name(),
				meta.property()
		);
	}
	
	/**
	 * Holds one condition per id field that is present. An empty list means the filter sets no id
	 * condition.
	 */
	private List<Function<PrimitiveDeviceListColumn, Boolean>> getFilterFunctions(final PrimitiveDeviceListColumnFilter filter) {
		List<Function<PrimitiveDeviceListColumn, Boolean>> ret = new ArrayList<>();

		filter.idIs()
			.ifPresent(f -> ret.add((e -> e.id().equals(f))));

		// List.contains uses equals, so the match is exact and case-sensitive. An empty idIsIn
		// list matches no column.
		filter.idIsIn()
			.ifPresent(f -> ret.add((e -> f.contains(e.id()))));

		return ret;
	}
	
	@Override
	public Predicate<PrimitiveDeviceListColumn> getInputFilterPredicate(final PrimitiveDeviceListColumnFilter filter, final Predicate<PrimitiveDeviceListColumn> predicate) {
		
		var funcs = getFilterFunctions(filter);
		// This flag decides whether the AND and OR parts below are joined onto ret or replace it.
		boolean isFilterApplied = !funcs.isEmpty();

		// The id conditions are AND-joined starting from an always-true predicate and then ANDed
		// onto the incoming predicate. With no id fields, ret behaves like predicate alone.
		Predicate<PrimitiveDeviceListColumn> ret = predicate.and(
		/* funcs */ funcs.stream()
						 .map(f -> (Predicate<PrimitiveDeviceListColumn>) f::apply)
						 .reduce((e) -> true, Predicate::and)
		);

		if(filter.AND().isPresent()) {
			// Each nested filter is evaluated against an always-true base and the results are
			// AND-joined. An empty AND list yields a predicate that accepts everything.
			var andPredicate = filter.AND().get().stream()
				.map(a -> getInputFilterPredicate(a, e -> true))
				.reduce((e) -> true, Predicate::and);
			
			// With no id condition, ret is replaced by andPredicate, so the incoming predicate is
			// no longer part of the result.
			ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
			
			isFilterApplied = true;
		}

		if(filter.OR().isPresent()) {
			// Nested results are OR-joined starting from always-false, so an empty OR list matches
			// nothing.
			var orPredicate = filter.OR().get().stream()
				.map(a -> getInputFilterPredicate(a, e -> true))
				.reduce((e) -> false, Predicate::or);
			
			// Example: {idIs:"a", OR:[{idIs:"b"}]} gives id=="a" OR id=="b". Adding an AND list
			// gives (id=="a" AND and) OR or, so the OR branch is applied last and at the outermost
			// level.
			ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
		
			isFilterApplied = true;
		}

		return ret;
	}
}
