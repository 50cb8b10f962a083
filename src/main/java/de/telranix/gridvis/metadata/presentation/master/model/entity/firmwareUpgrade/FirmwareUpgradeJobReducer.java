/*
 * Filters, sorts and pages firmware upgrade jobs for queries. getReducedList first converts each
 * service job into a record with a shared builder, then passes the list and query arguments to the
 * inherited reduceListByDefaultArgs. getInputFilterPredicate overrides the base class hook and
 * turns a filter tree into a predicate, recursing into nested AND and OR filters.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade;

import de.telranix.gridvis.metadata.presentation.master.model.IDefaultQueryArgs;
import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade.query.EFirmwareUpgradeJobOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.firmwareUpgrade.query.FirmwareUpgradeJobFilter;
import de.telranix.gridvis.metadata.presentation.master.service.deviceFirmwareUpgrade.IFirmwareUpgradeJob;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class FirmwareUpgradeJobReducer extends AbstractEntityHelper<FirmwareUpgradeJob, FirmwareUpgradeJobFilter, EFirmwareUpgradeJobOrderBy> {

  /**
   * Static, so the builder's service lookup runs once, when this class is initialized.
   */
  private final static FirmwareUpgradeJobBuilder FIRMWARE_UPGRADE_JOB_BUILDER = new FirmwareUpgradeJobBuilder();

  public List<FirmwareUpgradeJob> getReducedList(
      final IDefaultQueryArgs<EFirmwareUpgradeJobOrderBy, FirmwareUpgradeJobFilter> defaultArgs,
      final Collection<IFirmwareUpgradeJob> input) {
    return reduceListByDefaultArgs(input.stream()
            .map(FIRMWARE_UPGRADE_JOB_BUILDER::buildFirmwareUpgradeJob)
            .toList()
        , defaultArgs);
  }

  /**
   * Each present field adds one test, and all tests added here are later required together. For
   * example, idIs "a" plus deviceIdIsIn ["a", "b"] add two tests.
   */
  private List<Function<FirmwareUpgradeJob, Boolean>> getFilterFunctions(final FirmwareUpgradeJobFilter filter) {
    final List<Function<FirmwareUpgradeJob, Boolean>> ret = new ArrayList<>();
    filter.idIs().ifPresent(s -> ret.add(e -> e.id().equals(s)));
    filter.idIsIn().ifPresent(s ->
        ret.add(e -> s.contains(e.id()))
    );
    filter.deviceIdIs().ifPresent(s -> ret.add(e -> e.deviceId().equals(s)));
    filter.deviceIdIsIn().ifPresent(s -> ret.add(e -> s.contains(e.deviceId())));
    return ret;
  }

  @Override
  public Predicate<FirmwareUpgradeJob> getInputFilterPredicate(final FirmwareUpgradeJobFilter filter, final Predicate<FirmwareUpgradeJob> predicate) {
    final List<Function<FirmwareUpgradeJob, Boolean>> funcs = getFilterFunctions(filter);

    boolean isFilterApplied = !funcs.isEmpty();
    // The field tests are folded into one predicate starting from an always-true seed, so a filter
    // with no field tests leaves only the incoming predicate.
    Predicate<FirmwareUpgradeJob> ret = predicate.and(funcs.stream().map(f -> (Predicate<FirmwareUpgradeJob>) f::apply).reduce(t -> true, Predicate::and));

    // Each nested AND filter is built against an always-true base and the results are joined with
    // and; an empty AND list matches everything. If no field test was added, the AND predicate
    // replaces ret and the incoming predicate is no longer part of it.
    if (filter.AND().isPresent()) {
      final Predicate<FirmwareUpgradeJob> andPredicate = filter.AND().get().stream()
          .map(and -> getInputFilterPredicate(and, e -> true))
          .reduce(e -> true, Predicate::and);
      ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
      isFilterApplied = true;
    }
    // OR children are joined from an always-false seed, so an empty OR list matches nothing. When
    // field tests or AND were applied, the result is ret or any OR child; for example, idIs "a"
    // with OR [deviceIdIs "b"] matches jobs with id a or device b.
    if (filter.OR().isPresent()) {
      final Predicate<FirmwareUpgradeJob> orPredicate = filter.OR().get().stream()
          .map(or -> getInputFilterPredicate(or, e -> true))
          .reduce(e -> false, Predicate::or);
      ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
      isFilterApplied = true;
    }
    return ret;
  }
}
