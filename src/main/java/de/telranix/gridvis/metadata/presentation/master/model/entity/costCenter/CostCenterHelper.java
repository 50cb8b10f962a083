/*
 * Converts persisted cost centers into CostCenter records and turns a CostCenterFilter into a
 * predicate for the inherited filter, sort and page pipeline. Each set filter field adds one test
 * and all of them must pass. Nested AND filters are then conjoined and nested OR filters
 * disjoined, each built by recursion on this same method.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.query.CostCenterFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.costCenter.query.ECostCenterOrderBy;
import de.telranix.pasw.metadata.api.entity.costCenter.IPersistedCostCenter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class CostCenterHelper
    extends AbstractEntityHelper<CostCenter, CostCenterFilter, ECostCenterOrderBy>
    implements IEntityHelper<CostCenter, CostCenterFilter, ECostCenterOrderBy>
{
	/**
	 * build new CostCenter from persisted entity.
	 * 
	 * @param persisted persisted CostCenter Object
	 * @return CostCenter object
	 */
	public CostCenter buildFromPersisted(final IPersistedCostCenter persisted) {
		return new CostCenter(persisted.id(), persisted.label(), persisted.color());
	}

	/**
	 * get filter functions for every defined filter
	 * 
	 * @param filter CostCenterFilter GraphQL filter
	 * @return list of filter functions
	 */
	private List<Function<CostCenter,Boolean>> getFilterFunctions(
			final CostCenterFilter filter
	) {
	    // One test per present field; absent fields add nothing, so an empty filter yields an
	    // empty list.
	    List<Function<CostCenter,Boolean>> ret = new ArrayList<>(); 
		
	    filter.idIs()          .ifPresent(f -> ret.add(e -> e.id().equals(f)));
	    filter.idIsIn()        .ifPresent(f -> ret.add(e -> f.contains(e.id())));
	    filter.labelIs()       .ifPresent(f -> ret.add(e -> e.label().equals(f)));
	    filter.labelContains() .ifPresent(f -> ret.add(e -> e.label().contains(f)));
	    filter.labelStartsWith().ifPresent(f -> ret.add(e -> e.label().startsWith(f)));
	    filter.labelEndsWith() .ifPresent(f -> ret.add(e -> e.label().endsWith(f)));
	    // A cost center without a color never matches colorIs.
	    filter.colorIs()       .ifPresent(f -> ret.add(e -> e.color().isPresent() && e.color().get().equals(f)));

	    return ret;
	}
	
	@Override
	public Predicate<CostCenter> getInputFilterPredicate(
			final CostCenterFilter filter,
			final Predicate<CostCenter> predicate
	){
		var funcs = getFilterFunctions(filter);
		Boolean isFilterApplied = !funcs.isEmpty(); 
		// Field tests are joined with and, starting from an always-true identity, so with no field
		// tests only the given predicate remains.
		Predicate<CostCenter> ret = predicate
				.and(funcs.stream()
						.map(f -> (Predicate<CostCenter>) e -> f.apply(e))
						.reduce(t -> true, Predicate::and));

		// Each AND sub-filter is built recursively from an always-true base and conjoined; an
		// empty AND list yields true.
		if (filter.AND().isPresent()) {
			var andPredicate = filter.AND().get()
					.stream()
					.map(and -> getInputFilterPredicate(and, e -> true))
					.reduce(e -> true, Predicate::and);
			
			// Without own field tests, the AND result replaces ret instead of being joined to it.
			ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
			isFilterApplied = true;
		}
		
		// OR sub-filters reduce from always-false, so an empty OR list matches nothing; with own
		// tests, labelIs A plus OR [idIs x] gives label A or id x.
		if (filter.OR().isPresent()) {
			var orPredicate = filter.OR().get()
					.stream()
					.map(or -> getInputFilterPredicate(or, e -> true))
					.reduce(e -> false, Predicate::or);
			
			ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
			isFilterApplied = true;
		}
		
		return ret;
	}
}
