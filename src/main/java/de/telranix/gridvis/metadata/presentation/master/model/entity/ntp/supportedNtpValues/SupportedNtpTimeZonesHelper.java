/*
 * Turns a SupportedNtpTimeZonesFilter into a predicate over DisplayableNtpValue. The filter's own
 * fields become conditions that are ANDed together, nested AND filters are ANDed onto them, and
 * nested OR filters are ORed on last. Each nested filter is built by a recursive call that starts
 * from an always-true base predicate.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpValues;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpValues.query.ESupportedNtpTimeZonesOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.ntp.supportedNtpValues.query.SupportedNtpTimeZonesFilter;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class SupportedNtpTimeZonesHelper extends AbstractEntityHelper<DisplayableNtpValue, SupportedNtpTimeZonesFilter, ESupportedNtpTimeZonesOrderBy> {

  /**
   * Each field that is set adds one condition, and unset fields add nothing. Equality and contains
   * are case-sensitive here, unlike the case-insensitive sort orders.
   */
  private List<Function<DisplayableNtpValue, Boolean>> getFilterFunctions(final SupportedNtpTimeZonesFilter filter) {
    final List<Function<DisplayableNtpValue, Boolean>> ret = new ArrayList<>();

    filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
    filter.displayNameIs().ifPresent(f -> ret.add(e -> e.displayName().equals(f)));
    filter.displayNameContains().ifPresent(f -> ret.add(e -> e.displayName().contains(f)));

    return ret;
  }

  @Override
  public Predicate<DisplayableNtpValue> getInputFilterPredicate(final SupportedNtpTimeZonesFilter filter,
                                                                final Predicate<DisplayableNtpValue> predicate) {
    final List<Function<DisplayableNtpValue, Boolean>> funcs   = getFilterFunctions(filter);
    Boolean                                            isFilterApplied = !funcs.isEmpty();

    // Reducing from an always-true predicate means that an empty condition list leaves only the
    // incoming predicate.
    Predicate<DisplayableNtpValue> ret = predicate.and(funcs.stream().map(f -> (Predicate<DisplayableNtpValue>) f::apply).reduce(t -> true, Predicate::and));


    if (filter.AND().isPresent()) {
      // An empty AND list reduces to always-true.
      final Predicate<DisplayableNtpValue> andPredicate =
        filter.AND().get()
              .stream()
              .map(and -> getInputFilterPredicate(and, e -> true))
              .reduce(e -> true, Predicate::and);

      ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
      isFilterApplied = true;
    }

    if (filter.OR().isPresent()) {
      final Predicate<DisplayableNtpValue> orPredicate =
        filter.OR().get()
              .stream()
              .map(or -> getInputFilterPredicate(or, e -> true))
              .reduce(e -> false, Predicate::or);

      // OR runs after AND, so it binds loosest. With an always-true base, idIs "Europe/Berlin"
      // plus OR [{displayNameIs "UTC"}] matches either value. An empty OR list reduces to
      // always-false, so on its own it matches nothing.
      ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
      isFilterApplied = true;
    }

    return ret;
  }

}
