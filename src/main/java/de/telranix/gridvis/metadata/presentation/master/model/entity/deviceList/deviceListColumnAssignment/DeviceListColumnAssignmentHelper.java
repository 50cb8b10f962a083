/*
 * Maps persisted device list column assignments into read models and turns a
 * DeviceListColumnAssignmentFilter into a Predicate for in-memory filtering.
 * getInputFilterPredicate gathers the direct id conditions from getFilterFunctions and ands them
 * onto the caller's predicate. It then recurses into the AND and OR sub-filter lists, each
 * sub-filter starting from an accept-all predicate.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.query.DeviceListColumnAssignmentFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.deviceListColumnAssignment.query.EDeviceListColumnAssignmentOrderBy;
import de.telranix.pasw.metadata.api.entity.deviceList.deviceListColumnAssignment.IPersistedDeviceListColumnAssignment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class DeviceListColumnAssignmentHelper
    extends AbstractEntityHelper<DeviceListColumnAssignment, DeviceListColumnAssignmentFilter,
    EDeviceListColumnAssignmentOrderBy>
    implements IEntityHelper<DeviceListColumnAssignment, DeviceListColumnAssignmentFilter,
    EDeviceListColumnAssignmentOrderBy> {

  /**
   * Copies the four fields one to one from the persisted entity.
   */
  public DeviceListColumnAssignment buildFromPersisted(
      final IPersistedDeviceListColumnAssignment persisted
  ) {
    return new DeviceListColumnAssignment(
        persisted.deviceListColumnId(),
        persisted.deviceListId(),
        persisted.id(),
        persisted.position()
    );
  }

  /**
   * Builds one check per present id condition, where idIs needs an exact equals match and idIsIn
   * needs membership in the list; an empty result means the filter has no direct condition.
   */
  private List<Function<DeviceListColumnAssignment, Boolean>> getFilterFunctions(
      final DeviceListColumnAssignmentFilter filter
  ) {
    List<Function<DeviceListColumnAssignment,Boolean>> ret = new ArrayList<>();

    filter.idIs().ifPresent(f -> ret.add((e -> e.id().equals(f))));
    filter.idIsIn().ifPresent(f -> ret.add((e -> f.contains(e.id()))));
    return ret;
  }

  @Override
  public Predicate<DeviceListColumnAssignment> getInputFilterPredicate(
      final DeviceListColumnAssignmentFilter filter,
      final Predicate<DeviceListColumnAssignment> predicate
  ) {
    // Get the list of filter functions
    List<Function<DeviceListColumnAssignment,Boolean>> funcs = getFilterFunctions(filter);

    // Collect functions into 1 predicate, first one passes all
    Boolean isFilterApplied = !funcs.isEmpty();
    // The reduce identity t -> true means that with no direct conditions the caller's predicate
    // passes through unchanged.
    Predicate<DeviceListColumnAssignment> ret = predicate.and(funcs.stream()
        .map(f -> (Predicate<DeviceListColumnAssignment>) (e -> f.apply(e)))
        .reduce(t -> true, (a, b) -> a.and(b)));

    // Do nested queries
    if (filter.AND().isPresent())
    {
      // AND always defaults to true unless false is found
      Predicate<DeviceListColumnAssignment> andPredicate = filter.AND().get()
          .stream().map(and -> this.getInputFilterPredicate(and, e -> true))
          .reduce(e -> true, (a, b) -> a.and(b));
      // Only apply AND if there is really something to filter
      ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
      // Any later OR group is now or-ed onto the combined result; an empty AND list contributes an
      // always-true predicate.
      isFilterApplied = true;
    }

    // Once direct conditions or an AND group exist, OR is joined with or, so idIs "a" plus OR
    // [idIs "b"] accepts ids a and b; an empty OR list reduces to always-false.
    if (filter.OR().isPresent())
    {
      // OR always defaults to false unless true is found
      Predicate<DeviceListColumnAssignment> orPredicate = filter.OR().get()
          .stream().map(or -> this.getInputFilterPredicate(or, e -> true))
          .reduce(e -> false, (a, b) -> a.or(b));

      // Only apply OR if there is really something to filter
      ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
      isFilterApplied = true;
    }

    return ret;
  }


}
