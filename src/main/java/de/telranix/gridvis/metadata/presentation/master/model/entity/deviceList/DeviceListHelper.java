/*
 * Turns persisted device lists into DeviceList view objects and builds in-memory predicates from
 * GraphQL filter input. buildFromPersisted copies each persisted field into the DeviceList
 * constructor, and getDummy makes a placeholder marked as deleted. getInputFilterPredicate asks
 * getFilterFunctions for one check per filter field that is set and ANDs those checks with the
 * caller's predicate. It then folds in nested AND and OR filters by calling itself on each one.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.query.DeviceListGraphQLFilter;
import de.telranix.gridvis.metadata.presentation.master.model.entity.deviceList.query.EDeviceListOrderBy;
import de.telranix.pasw.metadata.api.entity.deviceList.IPersistedDeviceList;
import de.telranix.pasw.time.core.api.relativeTimePeriod.ERelativeTimePeriod;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Predicate;

public class DeviceListHelper extends AbstractEntityHelper<DeviceList, DeviceListGraphQLFilter, EDeviceListOrderBy> implements IEntityHelper<DeviceList, DeviceListGraphQLFilter, EDeviceListOrderBy> {

  /**
   * Each timestamp comes from a separate Instant.now() call, so start, end and creation time can
   * differ slightly. The positional arguments mark the entity as deleted and not public, name it
   * "Deleted entity", and give it no relative period and no last update.
   */
  public DeviceList getDummy(final String id) {
    final var timeIntervalStart = Instant.now().toString();
    final var timeIntervalEnd = Instant.now().toString();
    final var createdAt = Instant.now().toString();
    final Optional<String> lastUpdatedAt = Optional.empty();
    final Optional<ERelativeTimePeriod> relativeTimePeriod = Optional.empty();
    return new DeviceList(
        createdAt,
        "",
        id,
        true,
        false,
        lastUpdatedAt,
        "Deleted entity",
        relativeTimePeriod,
        false,
        timeIntervalEnd,
        timeIntervalStart);
  }

  public DeviceList buildFromPersisted(final IPersistedDeviceList persisted) {
    final var id = persisted.id();
    final var name = persisted.name();
    final var isPublic = persisted.isPublic();
    final var isDeleted = persisted.isDeleted();
    final var timeIntervalStart = persisted.timeIntervalStart();
    final var timeIntervalEnd = persisted.timeIntervalEnd();
    final var relativeTimePeriod = persisted.relativeTimePeriod();
    // Parsing and re-serialising puts the creation time into ISO-8601 UTC form. A value that
    // Instant.parse cannot read throws DateTimeParseException, and then no DeviceList is built.
    final var createdAt = Instant.parse(persisted.createdAt());
    final var lastUpdatedAt = persisted.lastUpdatedAt();
    final var createdByUserId = persisted.createdByUserId();
    final var shouldContainAllDevices = persisted.shouldContainAllDevices();

    // The arguments are positional and follow the DeviceList constructor order, which is
    // alphabetical by field name. Neighbours of the same type, such as isDeleted/isPublic or
    // timeIntervalEnd/timeIntervalStart, would still compile if swapped.
    return new DeviceList(
        createdAt.toString(),
        createdByUserId,
        id,
        isDeleted,
        isPublic,
        lastUpdatedAt,
        name,
        relativeTimePeriod,
        shouldContainAllDevices,
        timeIntervalEnd,
        timeIntervalStart);
  }

  /**
   * Adds one check for each filter field that is present and nothing for absent fields, so an
   * empty filter yields an empty list. Name matching is case-sensitive: nameContains "Grid"
   * matches "Main Grid" but not "main grid".
   */
  private List<Function<DeviceList, Boolean>> getFilterFunctions(DeviceListGraphQLFilter filter) {
    List<Function<DeviceList, Boolean>> ret = new ArrayList<>();
    filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
    filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));
    filter.nameIs().ifPresent(f -> ret.add(e -> e.name().equals(f)));
    filter.nameContains().ifPresent(f -> ret.add(e -> e.name().contains(f)));
    filter.isPublicIs().ifPresent(f -> ret.add(e -> e.isPublic().equals(f)));
    filter.isDeletedIs().ifPresent(f -> ret.add(e -> e.isDeleted().equals(f)));
    return ret;
  }

  @Override
  public Predicate<DeviceList> getInputFilterPredicate(final DeviceListGraphQLFilter filter, final Predicate<DeviceList> predicate) {
    final List<Function<DeviceList, Boolean>> funcs = getFilterFunctions(filter);
    boolean isFilterApplied = !funcs.isEmpty();
    // The reduction starts from x -> true, so an empty list leaves only the incoming predicate.
    // Otherwise every field check must hold as well.
    Predicate<DeviceList> ret = predicate.and(
        funcs.stream()
            .map(f -> (Predicate<DeviceList>) f::apply)
            .reduce(
                x -> true,
                Predicate::and)
    );
    // Each nested filter is built on an always-true base and the results are ANDed together. When
    // there is no field condition, this AND result becomes ret on its own.
    if (filter.AND().isPresent()) {
      final Predicate<DeviceList> andPredicate = filter.AND().get().stream()
          .map(and -> getInputFilterPredicate(and, e -> true))
          .reduce(
              e -> true,
              Predicate::and
          );
      ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
      isFilterApplied = true;
    }
    // OR terms are reduced from an always-false start, so an empty OR list with no other condition
    // rejects every entry. With earlier conditions the result is (earlier) OR any term. For
    // example, with isPublicIs true and OR [nameIs "A"], a private list named "A" passes.
    if (filter.OR().isPresent()) {
      final Predicate<DeviceList> orPredicate = filter.OR().get().stream()
          .map(or -> getInputFilterPredicate(or, e -> true))
          .reduce(
              e -> false,
              Predicate::or
          );
      ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
      isFilterApplied = true;
    }
    return ret;
  }
}
