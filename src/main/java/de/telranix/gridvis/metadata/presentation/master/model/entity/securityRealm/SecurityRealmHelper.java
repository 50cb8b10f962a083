/*
 * Converts SPI security realms into SecurityRealm entities and turns a possibly nested
 * SecurityRealmFilter into a single predicate. The filter's own id conditions are ANDed onto the
 * caller's predicate. AND entries are then built recursively and must all hold, and OR entries are
 * built recursively and need only one to hold.
 */
package de.telranix.gridvis.metadata.presentation.master.model.entity.securityRealm;

import de.telranix.gridvis.metadata.presentation.master.model.entity.AbstractEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.IEntityHelper;
import de.telranix.gridvis.metadata.presentation.master.model.entity.securityRealm.query.ESecurityRealmOrderBy;
import de.telranix.gridvis.metadata.presentation.master.model.entity.securityRealm.query.SecurityRealmFilter;
import de.telranix.pasw.security.spi.ISecurityRealm;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

public class SecurityRealmHelper
        extends AbstractEntityHelper<SecurityRealm, SecurityRealmFilter, ESecurityRealmOrderBy>
        implements IEntityHelper<SecurityRealm, SecurityRealmFilter, ESecurityRealmOrderBy> {

    /**
     * Builds a {@link SecurityRealm} from a {@link ISecurityRealm}
     * 
     * @param spiSecurityRealm
     *                             the spi realm to build from
     * @return {@link SecurityRealm}
     */
    public SecurityRealm buildFromSpiSecurityRealm(final ISecurityRealm spiSecurityRealm) {
        // The realm's UUID becomes the entity id, and it is the only field copied.
        return new SecurityRealm(spiSecurityRealm.getUUID());
    }

    /**
     * Build a list containing functions for the filters
     * 
     * @param filter
     *                   the user filters as provided by the user
     * @return a list of filter functions or empty list
     */
    private List<Function<SecurityRealm, Boolean>> getFilterFunctions(final SecurityRealmFilter filter) {
        final List<Function<SecurityRealm, Boolean>> ret = new ArrayList<>();

        // id filters
        filter.idIs().ifPresent(f -> ret.add(e -> e.id().equals(f)));
        // This is an exact, case-sensitive membership test, so an empty list matches no realm.
        filter.idIsIn().ifPresent(f -> ret.add(e -> f.contains(e.id())));

        return ret;
    }

    @Override
    public Predicate<SecurityRealm> getInputFilterPredicate(final SecurityRealmFilter filter,
            final Predicate<SecurityRealm> predicate) {

        final List<Function<SecurityRealm, Boolean>> funcs = getFilterFunctions(filter);
        // Records whether any condition is set yet, which decides below whether a group is joined
        // to ret or replaces it.
        Boolean isFilterApplied = !funcs.isEmpty();

        // create the user defined predicate together in an AND fashion (apply all
        // inputs)
        Predicate<SecurityRealm> ret = predicate.and(
                funcs.stream()
                        .map((Function<SecurityRealm, Boolean> f) -> (Predicate<SecurityRealm>) e -> f
                                .apply(e))
                        .reduce(
                                t -> true,
                                Predicate::and));

        if (filter.AND().isPresent()) {
            final Predicate<SecurityRealm> andPredicate = filter.AND().get().stream()
                    .map(and -> getInputFilterPredicate(and, e -> true))
                    .reduce(e -> true, Predicate::and);

            // When neither idIs nor idIsIn was given, the AND group replaces ret outright, so the
            // predicate passed in is not part of the result.
            ret = isFilterApplied ? ret.and(andPredicate) : andPredicate;
            isFilterApplied = true;
        }

        if (filter.OR().isPresent()) {
            // The identity is e -> false, so an empty OR list on its own rejects every realm. When
            // combined with earlier conditions through or, it leaves them unchanged.
            final Predicate<SecurityRealm> orPredicate = filter.OR().get().stream()
                    .map(or -> getInputFilterPredicate(or, e -> true))
                    .reduce(e -> false, Predicate::or);

            // Example: {idIs: "a", OR: [{idIs: "b"}]} yields (predicate and id equals "a") or (id
            // equals "b"), so realm "b" passes without the caller's predicate.
            ret = isFilterApplied ? ret.or(orPredicate) : orPredicate;
            isFilterApplied = true;
        }

        return ret;
    }
}
