/*
 * Turns a DashboardFilter into a predicate over dashboards. Each set field becomes one test, and
 * all such tests must hold together with the caller's predicate. Nested AND filters are then
 * joined with and, and nested OR filters with or. Each nested filter is built recursively,
 * starting from a predicate that accepts everything.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.dashboard;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.dashboard.query.DashboardFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.dashboard.query.EDashboardOrderBy;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class DashboardHelper extends AbstractEntityHelper<Dashboard, DashboardFilter, EDashboardOrderBy>
    implements IEntityHelper<Dashboard, DashboardFilter, EDashboardOrderBy> {

  /**
   * Collects one check per present field, in field order; an empty filter yields an empty list.
   */
  private List<Function<Dashboard, Boolean>> getFilterFunctions(final DashboardFilter filter) {
    var ret = new ArrayList<Function<Dashboard, Boolean>>();

    filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
    filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));
    filter.nameIs().ifPresent(f -> ret.add(e -> e.name().equals(f)));
    filter.nameContains().ifPresent(f -> ret.add(e -> e.name().contains(f)));
    filter.isPublicIs().ifPresent(f -> ret.add(e -> e.isPublic().equals(f)));
    filter.isDeletedIs().ifPresent(f -> ret.add(e -> e.isDeleted().equals(f)));

    return ret;
  }

  @Override
  public Predicate<Dashboard> getInputFilterPredicate(final DashboardFilter filter, final Predicate<Dashboard> predicate) {

    var funcs = this.getFilterFunctions(filter);

    // When no field test was present, the nested AND or OR predicate below replaces ret instead of
    // being combined with it.
    var isFilterApplied = !funcs.isEmpty();

    var ret = predicate.and(
        funcs.stream()
            .map(f -> ((Predicate<Dashboard>) e -> f.apply(e)))
            .reduce(t -> true, Predicate::and)
    );

    if (filter.AND().isPresent()) {

      var andPredicate = filter.AND().get()
          .stream()
          .map(and -> this.getInputFilterPredicate(and, e -> true))
          .reduce((Predicate<Dashboard>) e -> true, Predicate::and);

      ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
      isFilterApplied = true;

    }
    if (filter.OR().isPresent()) {
      var orPredicate = filter.OR().get()
          .stream()
          .map(or -> this.getInputFilterPredicate(or, e -> true))
          .reduce((Predicate<Dashboard>) e -> false, Predicate::or);
      // Example: {nameIs:"A", OR:[{isPublicIs:true}]} yields name equals A or isPublic true, so OR
      // widens the field tests.
      ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
      isFilterApplied = true;
    }
    return ret;
  }
}
