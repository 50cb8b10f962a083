/*
 * Turns persisted date assignments into view records and translates a nested query filter into one
 * predicate. getFilterFunctions gives one check per set field; getInputFilterPredicate joins those
 * checks with AND, then folds in the AND list and the OR list by calling itself on each nested
 * filter.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.query.CustomDateMetadataAssignmentFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.customMetadata.customMetadataAssignment.customDateMetadataAssignment.query.ECustomDateMetadataAssignmentOrderBy;
import de.telranix.pasw.metadata.api.entity.customMetadata.customDateMetadata.assignment.IPersistedCustomDateMetadataAssignment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class CustomDateMetadataAssignmentHelper extends
        AbstractEntityHelper<CustomDateMetadataAssignment, CustomDateMetadataAssignmentFilter, ECustomDateMetadataAssignmentOrderBy>
        implements
        IEntityHelper<CustomDateMetadataAssignment, CustomDateMetadataAssignmentFilter, ECustomDateMetadataAssignmentOrderBy> {

  public CustomDateMetadataAssignment buildFromPersisted(final IPersistedCustomDateMetadataAssignment persisted) {
    return new CustomDateMetadataAssignment(persisted.id(), persisted.value(), persisted.metadataId(), persisted.assigneeId(),
      persisted.assigneeType());
  }

  /**
   * Builds one check per present field, in the order idIs, idIsIn, valueIs; an absent field adds
   * nothing, so a filter with no field set yields an empty list.
   */
  private List<Function<CustomDateMetadataAssignment, Boolean>> getFilterFunctions(final CustomDateMetadataAssignmentFilter filter) {

    final List<Function<CustomDateMetadataAssignment, Boolean>> ret = new ArrayList<>();
    filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
    filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));
    // Compares the stored date text exactly, so values that differ only in zero padding do not
    // match.
    filter.valueIs().ifPresent(f -> ret.add(e -> e.value().equals(f)));
    return ret;
  }

  @Override
  public Predicate<CustomDateMetadataAssignment> getInputFilterPredicate(final CustomDateMetadataAssignmentFilter filter,
          final Predicate<CustomDateMetadataAssignment> predicate) {

    final List<Function<CustomDateMetadataAssignment, Boolean>> funcs = this.getFilterFunctions(filter);

    // Records whether any field check exists; below it decides whether the AND and OR groups are
    // joined to what was built so far or replace it.
    Boolean isFilterApplied = !funcs.isEmpty();

    // Folding starts from an always-true predicate, so with no field checks the result is just the
    // incoming predicate.
    Predicate<CustomDateMetadataAssignment> ret = predicate.and(funcs.stream().map(f -> (Predicate<CustomDateMetadataAssignment>)e -> f.apply(e))
            .reduce(t -> true, Predicate::and));

    if (filter.AND().isPresent()) {

      // Each nested filter is evaluated with an always-true base; an empty AND list reduces to
      // always true.
      final Predicate<CustomDateMetadataAssignment> andPredicate = filter.AND().get().stream().map((final CustomDateMetadataAssignmentFilter and) -> this.getInputFilterPredicate(and, e -> { return true; }))
              .reduce(e -> true, Predicate::and);
      ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
      isFilterApplied = true;
    }

    if (filter.OR().isPresent()) {

      final Predicate<CustomDateMetadataAssignment> orPredicate = filter.OR().get().stream().map((final CustomDateMetadataAssignmentFilter or) -> this.getInputFilterPredicate(or, e -> { return true; }))
              .reduce(e -> false, Predicate::or);
      // Field checks and the OR group are alternatives: with idIs "a" and OR [valueIs "x"], an
      // entry matches if its id is "a" or its value is "x". An empty OR list reduces to always
      // false.
      ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
      isFilterApplied = true;
    }

    return ret;
  }

}
