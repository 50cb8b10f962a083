/*
 * Turns a TimePeriodFilter into one predicate over TimePeriod records. getFilterFunctions yields
 * one check per present field, and getInputFilterPredicate ANDs those onto the incoming predicate.
 * It then folds in nested AND and OR lists by calling itself on each nested filter, starting each
 * time from an always-true predicate.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePeriod;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePeriod.query.ETimePeriodOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.timeManagement.timePeriod.query.TimePeriodFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * Helper that is responsible with the filtering of the {@link TimePeriod}
 */
public class TimePeriodReducer extends AbstractEntityHelper<TimePeriod, TimePeriodFilter, ETimePeriodOrderBy>
    implements IEntityHelper<TimePeriod, TimePeriodFilter, ETimePeriodOrderBy> {

  /**
   * Absent fields add nothing, so a filter with no fields set yields an empty list; nameContains
   * is a case-sensitive substring test and tagsContains checks whether the list holds that one
   * tag.
   */
  private List<Function<TimePeriod, Boolean>> getFilterFunctions(final TimePeriodFilter filter) {
    final List<Function<TimePeriod, Boolean>> ret = new ArrayList<>();

    filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
    filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));
    filter.nameContains().ifPresent(f -> ret.add(e -> e.name().contains(f)));
    filter.tagsContains().ifPresent(f -> ret.add( e -> e.tags().contains(f)));
    filter.isActiveIs().ifPresent(f -> ret.add(e -> e.isActive().equals(f)));

    return ret;
  }

  @Override
  public Predicate<TimePeriod> getInputFilterPredicate(final TimePeriodFilter filter, final Predicate<TimePeriod> predicate) {
    final List<Function<TimePeriod, Boolean>> funcs = getFilterFunctions(filter);
    // Records whether any field condition exists, so that when none was set the AND and OR steps
    // below replace the base predicate instead of combining with it.
    Boolean isFilterApplied = !funcs.isEmpty();

    // Basis filter
    Predicate<TimePeriod> ret = predicate.and(funcs.stream()
      .map(f -> (Predicate<TimePeriod>) e -> f.apply(e))
      .reduce(t -> true, Predicate::and));

    // AND filter
    if (filter.AND().isPresent()) {
      // An empty AND list reduces to its identity, which is always true.
      final Predicate<TimePeriod> andPredicate = filter.AND().get().stream()
        .map(and -> getInputFilterPredicate(and, e -> true))
        .reduce(e -> true, Predicate::and);

      ret = (isFilterApplied) ? ret.and(andPredicate) : andPredicate;
      isFilterApplied = true;
    }

    // OR filter
    if (filter.OR().isPresent()) {
      // An empty OR list reduces to always false. With earlier conditions present the OR widens
      // them: nameContains "Day" plus OR [idIs "a"] accepts a period whose name contains "Day" or
      // whose id is "a".
      final Predicate<TimePeriod> orPredicate = filter.OR().get().stream()
        .map(or -> getInputFilterPredicate(or, e -> true))
        .reduce(e -> false, Predicate::or);

      ret = (isFilterApplied) ? ret.or(orPredicate) : orPredicate;
      isFilterApplied = true;
    }

    return ret;
  }
}
